package com.fm.openinstall.E;

import androidx.annotation.Nullable;

/**
 * OpenInstall 获取<span class = 'highlight'>app数据</span>后的回调
 */

public interface A_2 {
    /**
     * @param data App的数据
     * @param error 错误信息
     */
    void Code(@Nullable com.fm.openinstall.V.Code_2 data, @Nullable com.fm.openinstall.V.A_2 error);
}
