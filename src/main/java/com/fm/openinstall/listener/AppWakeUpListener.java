package com.fm.openinstall.listener;

import androidx.annotation.Nullable;

import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

/**
 * OpenInstall 获取<span class = 'highlight'>app数据</span>后的回调
 */

public interface AppWakeUpListener {
    /**
     * @param data App的数据
     * @param error 有错误时候error对象不为null
     */
    void onWakeUpFinish(@Nullable AppData data, @Nullable Error error);
}
