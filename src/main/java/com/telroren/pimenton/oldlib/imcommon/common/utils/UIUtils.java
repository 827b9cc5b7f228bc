/*
 * Wraps LayoutInflater and the utilcode long toast, so the chat views can inflate a layout or show
 * a message in one call.
 */
package com.telroren.pimenton.oldlib.imcommon.common.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Layout inflation and long toasts for the chat and room message views.
 */
public class UIUtils {

    /**
     * With a non-null parent, the layout is attached to it and the parent is returned, not the new
     * view.
     */
    public static View inflate(Context context, int layoutId, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutId, parent);
    }

    public static View inflate(Context context, int layoutId, ViewGroup parent, boolean attachToRoot) {
        return LayoutInflater.from(context).inflate(layoutId, parent, attachToRoot);
    }

    public static void toastLongMessage(String message) {
        ToastUtils.showLong(message);
    }
}
