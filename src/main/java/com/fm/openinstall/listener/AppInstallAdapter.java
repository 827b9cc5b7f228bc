package com.fm.openinstall.listener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

/**
 * OpenInstall获取app数据后的回调适配器
 */

public abstract class AppInstallAdapter implements AppInstallListener {
    /**
     * @param appData App的数据，不为null
     */
    public abstract void onInstall(@NonNull AppData appData);

    /**
     * A null result becomes an empty object so onInstall always gets a non-null value. The error is
     * ignored.
     */
    @Override
    public void onInstallFinish(@Nullable AppData data, @Nullable Error error) {
        if(null == data){
            data = new AppData();
        }
        onInstall(data);
    }
}
