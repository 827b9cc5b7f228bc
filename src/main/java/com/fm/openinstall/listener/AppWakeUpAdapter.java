package com.fm.openinstall.listener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

/**
 * 只在没有错误且数据不为空时才回调onWakeUp方法
 */

public abstract class AppWakeUpAdapter implements AppWakeUpListener {
    /**
     * @param appData App的数据，不为null
     */
    public abstract void onWakeUp(@NonNull AppData appData);

    @Override
    public void onWakeUpFinish(@Nullable AppData appData, @Nullable Error error) {
        // Any error suppresses onWakeUp, even when data came with it.
        if(null != error) {
            return;
        }

        // Null data is dropped, and so is data whose channel and data are both empty.
        if(null == appData || appData.isEmpty()) {
            return;
        }
        onWakeUp(appData);
    }
}
