/*
 * Sizes and labels a MsgView badge by editing its RelativeLayout params in dp scaled by screen
 * density. show() picks a dot, a round single digit, a padded wider count or a capped label from
 * the count, and setSize() forces a square of a given pixel size. Both return quietly on a null
 * view but assume the parent is a RelativeLayout, since the params cast fails otherwise.
 */
package com.flyco.tablayout.utils;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.flyco.tablayout.widget.MsgView;

public class UnreadMsgUtils {
    /**
     * 设置MsgView显示数字
     */
    public static void show(MsgView v, int num) {
        if (v == null) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) v.getLayoutParams();
        DisplayMetrics dm = v.getResources().getDisplayMetrics();
        v.setVisibility(View.VISIBLE);
        // Zero or negative counts show a blank 5dp dot with no stroke, for example 10 px wide and
        // high at density 2.
        if (num <= 0) {
            v.setStrokeWidth(0);
            v.setText("");
            params.width = ((int) (5 * dm.density));
            params.height = ((int) (5 * dm.density));
            v.setLayoutParams(params);
        } else {
            params.height = ((int) (18 * dm.density));
            if (num > 0 && num < 10) {
                params.width = ((int) (18 * dm.density));
                v.setText(num + "");
            } else if (num > 9 && num < 100) {
                // -2 is WRAP_CONTENT, so two-digit counts grow to fit their text plus 6dp of
                // padding on each side, while 100 and above show the fixed label.
                params.width = (-2);
                v.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                v.setText(num + "");
            } else {
                params.width = (-2);
                v.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                v.setText("99+");
            }
            v.setLayoutParams(params);
        }
    }

    /**
     * 设置MsgView大小
     */
    public static void setSize(MsgView v, int size) {
        if (v == null) {
            return;
        }
        RelativeLayout.LayoutParams vParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
        vParams.width = size;
        vParams.height = size;
        v.setLayoutParams(vParams);
    }
}
