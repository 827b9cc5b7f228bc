package com.telroren.pimenton.oldlib.Utils;

import android.app.Dialog;
import android.content.Context;

/**
 * Base of the old code's dialogs, in the theme given.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
