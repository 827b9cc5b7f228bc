package com.fm.openinstall.E;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

/**
 * 只在没有错误且数据不为空时才回调A方法
 */

public abstract class O_2 implements E_2 {
    /**
     * @param appData App的数据，不为null
     */
    public abstract void A(@NonNull AppData appData);

    @Override
    public void Code(@Nullable AppData appData, @Nullable Error error) {
        // Any error suppresses A, even when data came with it.
        if(null != error) {
            return;
        }

        // Null data is dropped, and so is data whose channel and data are both empty.
        if(null == appData || appData.isEmpty()) {
            return;
        }
        A(appData);
    }
}
