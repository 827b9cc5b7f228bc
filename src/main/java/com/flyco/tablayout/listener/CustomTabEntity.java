package com.flyco.tablayout.listener;

import androidx.annotation.DrawableRes;

/**
 * Tab内容
 */
public interface CustomTabEntity {
    String getTabTitle();

    /**
     * getTabSelectedIcon and getTabUnselectedIcon must return drawable resource ids, which lint
     * checks.
     */
    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();
}
