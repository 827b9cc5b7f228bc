package com.fm.openinstall.E;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 只在没有错误且数据不为空时才回调A方法
 */

public abstract class O_2 implements E_2 {
    /**
     * @param appData App的数据，不为null
     */
    public abstract void A(@NonNull com.fm.openinstall.V.Code_2 appData);

    @Override
    public void Code(@Nullable com.fm.openinstall.V.Code_2 appData, @Nullable com.fm.openinstall.V.A_2 error) {
        // Any error suppresses A, even when data came with it.
        if(null != error) {
            return;
        }

        // Null data is dropped, and so is data whose channel and data are both empty.
        if(null == appData || appData.Z()) {
            return;
        }
        A(appData);
    }
}
