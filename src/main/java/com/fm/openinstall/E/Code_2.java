package com.fm.openinstall.E;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

/**
 * OpenInstall获取app数据后的回调适配器
 */

public abstract class Code_2 implements A_2 {
    /**
     * @param appData App的数据，不为null
     */
    public abstract void A(@NonNull AppData appData);

    /**
     * A null result becomes an empty object so A always gets a non-null value. The error is
     * ignored.
     */
    @Override
    public void Code(@Nullable AppData data, @Nullable Error error) {
        if(null == data){
            data = new AppData();
        }
        A(data);
    }
}
