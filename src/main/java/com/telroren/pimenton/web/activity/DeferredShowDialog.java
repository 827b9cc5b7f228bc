/*
 * A Dialog whose inherited show() does nothing, so it appears only when showNow() is called and a
 * caller can keep it hidden until content is ready.
 */
package com.telroren.pimenton.web.activity;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

public class DeferredShowDialog extends Dialog {
    public DeferredShowDialog(@NonNull Context context) {
        super(context);
    }

    public DeferredShowDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        //永远不调用
    }


    public void showNow() {
        super.show();
    }
}
