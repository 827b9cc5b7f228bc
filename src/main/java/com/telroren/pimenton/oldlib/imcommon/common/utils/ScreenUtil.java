/*
 * Gives the display height in raw pixels, as the context's resources report it.
 */
package com.telroren.pimenton.oldlib.imcommon.common.utils;

import android.content.Context;

/**
 * Screen measures in pixels.
 */
public class ScreenUtil {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
