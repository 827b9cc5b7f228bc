package com.telroren.pimenton.ui.util;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.BarUtils;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Home-style screens draw under a transparent status bar: their top views are moved down by the
 * status bar's height, once per view however often a screen re-applies it.
 */
public class HomeLayoutAdjuster {

    private static final Map<View, Boolean> ADJUSTED = Collections.synchronizedMap(new WeakHashMap<>());

    /** Adds the status bar height to the view's top padding. */
    public static void adjust(View view) {
        if (view == null || ADJUSTED.put(view, Boolean.TRUE) != null) {
            return;
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + BarUtils.getStatusBarHeight(),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /** A toolbar of fixed height also grows by the status bar height, so its content keeps its room. */
    public static void adjustToolbar(View toolbar) {
        if (toolbar == null || ADJUSTED.containsKey(toolbar)) {
            return;
        }
        ViewGroup.LayoutParams params = toolbar.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += BarUtils.getStatusBarHeight();
            toolbar.setLayoutParams(params);
        }
        adjust(toolbar);
    }
}
