package com.telroren.pimenton.oldlib.display;

import android.content.res.Resources;

/**
 * Density conversions on the system's display metrics.
 */
public class DisplayUtils {

    public static int dp(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
