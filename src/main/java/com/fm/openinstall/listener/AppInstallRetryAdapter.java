package com.fm.openinstall.listener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

/**
 * OpenInstall获取app数据后的回调适配器
 */

public abstract class AppInstallRetryAdapter implements AppInstallListener {
    /**
     * @param appData App的数据，不为null
     * @param retry   有错误且其错误码为 -1、-4 或 -8 时为true
     */
    public abstract void onInstall(@NonNull AppData appData, boolean retry);

    @Override
    public void onInstallFinish(@Nullable AppData data, @Nullable Error error) {
        if(null == data){
            data = new AppData();
        }

        // Retry is false when there is no error. An error with any other code still calls onInstall, with
        // retry false.
        boolean retry = error != null && error.shouldRetry();
        onInstall(data, retry);
    }

}
