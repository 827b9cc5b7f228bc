package com.telroren.pimenton.oldlib.imcommon.common.utils;

import java.util.Locale;

/**
 * Time text for countdowns.
 */
public class DateTimeUtil {

    /** Milliseconds left as "mm:ss", rounded up to the whole second (90000 gives "01:30"). */
    public static String formatTime(long millis) {
        long seconds = (Math.max(millis, 0) + 999) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
