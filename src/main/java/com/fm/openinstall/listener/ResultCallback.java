package com.fm.openinstall.listener;

import androidx.annotation.Nullable;

import com.fm.openinstall.model.Error;

/**
 * 带结果的回调
 */
public interface ResultCallback<Result> {
    /**
     * @param result 获取到的结果
     * @param error 有错误时候error对象不为null
     */
    void onResult(@Nullable Result result, @Nullable Error error);
}
