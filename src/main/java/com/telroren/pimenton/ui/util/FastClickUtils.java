/*
 * Filters repeated clicks by time and by button id, using static state shared by all callers.
 * Calls without an id use -1, so they share one slot. A click on a different id always passes and
 * replaces the stored id and time.
 */
package com.telroren.pimenton.ui.util;

import android.view.View;

import com.telroren.wtp.log.LoggerFacade;

/**
 * 防止快速点击的一些工具类
 */
public class FastClickUtils {
    private static int lastButtonId = -1;
    private static long lastClickTime;
    private static long defaultIntervalMillis = 1000L;

    public static boolean isFastClick() {
        // Uses the shared id -1 with the default 1000 ms window.
        return checkFastClick(-1, defaultIntervalMillis);
    }

    /**
     * 判断是不是快速点击，允许自定义间隔
     */
    public static boolean isFastClickWithin(long intervalMillis) {
        return checkFastClick(-1, intervalMillis);
    }

    /**
     * 设置默认的快速点击实现
     */
    public static void setFastClickListener(View view, View.OnClickListener clickListener) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The time check runs, and may reset the stored click, even when clickListener is
                // null.
                if (!isFastClick() && clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
    }

    public static boolean checkFastClick(int buttonId, long intervalMillis) {
        boolean isFastClick = false;
        long clickTime = System.currentTimeMillis();
        long timeInterval = lastClickTime;
        // lastClickTime starts at 0, so the first call never counts as fast. Fast clicks do not
        // move the window. For example, id 5 at 0 then id 5 at 400 is fast, but id 7 at 400
        // passes.
        if (lastButtonId == buttonId && timeInterval > 0 && clickTime - timeInterval < intervalMillis) {
            isFastClick = true;
            LoggerFacade.logDebugPlain("isFastDoubleClick","短时间内按钮多次触发");
        } else {
            lastClickTime = clickTime;
            lastButtonId = buttonId;
        }
        return isFastClick;
    }

    public static boolean isFastClickForId(int buttonId) {
        return checkFastClick(buttonId, defaultIntervalMillis);
    }
}
