package com.telroren.pimenton.ui.pop;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

/** A tips dialog; subclasses hear of its showing through {@link #onShow()}. */
public class BaseTipsDialog extends Dialog {

    public BaseTipsDialog(@NonNull Context context) {
        super(context);
        setOnShowListener(dialog -> onShow());
    }

    protected void onShow() {
    }
}
