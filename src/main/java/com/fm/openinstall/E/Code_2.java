package com.fm.openinstall.E;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * OpenInstall获取app数据后的回调适配器
 */

public abstract class Code_2 implements A_2 {
    /**
     * @param appData App的数据，不为null
     */
    public abstract void A(@NonNull com.fm.openinstall.V.Code_2 appData);

    /**
     * A null result becomes an empty object so A always gets a non-null value. The error is
     * ignored.
     */
    @Override
    public void Code(@Nullable com.fm.openinstall.V.Code_2 data, @Nullable com.fm.openinstall.V.A_2 error) {
        if(null == data){
            data = new com.fm.openinstall.V.Code_2();
        }
        A(data);
    }
}
