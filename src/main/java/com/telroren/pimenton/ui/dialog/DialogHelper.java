package com.telroren.pimenton.ui.dialog;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public class DialogHelper {

    /** Asks to confirm; cancelling only closes the dialog. */
    public static void showConfirmDialog(Context context, String message, Function0<?> onConfirm) {
        ConfirmDialog.show(context, message, onConfirm, null);
    }
}
