package com.fm.openinstall.E;

import androidx.annotation.Nullable;

/**
 * OpenInstall 获取<span class = 'highlight'>app数据</span>后的回调
 */

public interface E_2 {
    /**
     * @param data App的数据
     * @param error 有错误时候error对象不为null
     */
    void Code(@Nullable com.fm.openinstall.V.Code_2 data, @Nullable com.fm.openinstall.V.A_2 error);
}
