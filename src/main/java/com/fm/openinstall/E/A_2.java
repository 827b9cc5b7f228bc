package com.fm.openinstall.E;

import androidx.annotation.Nullable;

import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

/**
 * OpenInstall 获取<span class = 'highlight'>app数据</span>后的回调
 */

public interface A_2 {
    /**
     * @param data App的数据
     * @param error 错误信息
     */
    void Code(@Nullable AppData data, @Nullable Error error);
}
