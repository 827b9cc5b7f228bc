/*
 * Rejects repeat calls that come too soon after the last accepted call. One static timestamp is
 * shared by every caller and only moves when a call is accepted.
 */
package com.telroren.pimenton.ui.util;

/**
 * 防止快速点击的一些工具类
 */
public class DoubleClickDefender {
    private static final String TAG = "DoubleClickDefender";
    private static long lastCallTime = 0;

    /**
     * @param checkInterval ms
     * @return 被检测为 double click 时返回 true
     */
    public static boolean checkDoubleClick(int checkInterval) {
        // A negative interval becomes 0, so no call is treated as a double click.
        checkInterval = checkInterval < 0 ? 0 : checkInterval;
        long curTime = System.currentTimeMillis();
        long allowableInterval = curTime - lastCallTime;
        // With a 1000 ms interval, a call accepted at 1000 blocks a call at 1500 and accepts one
        // at 2100. A gap of 0 or less is not counted as a double click.
        if (0L < allowableInterval && allowableInterval < checkInterval) {
            return true;
        }
        lastCallTime = curTime;
        return false;
    }

    public static boolean isDoubleClick() {
        return checkDoubleClick(1000);
    }
}
