package com.fm.openinstall.E;

import androidx.annotation.Nullable;

import com.fm.openinstall.model.Error;

/**
 * 带结果的回调
 */
public interface V_2<Result> {
    /**
     * @param result 获取到的结果
     * @param error 有错误时候error对象不为null
     */
    void Code(@Nullable Result result, @Nullable Error error);
}
