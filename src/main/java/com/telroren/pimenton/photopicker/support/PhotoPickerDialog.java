/*
 * Builds a titleless dialog from photopicker_dialog_choose, pinned to the bottom of the screen at
 * full width, but does not show it. The caller attaches the click handlers and calls show.
 */
package com.telroren.pimenton.photopicker.support;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.telroren.pimenton.photopicker.R;

/**
 * A bottom panel offering "album" (R.id.ll_photo) and "camera" (R.id.ll_camera); the caller sets
 * what each does.
 */
public final class PhotoPickerDialog {

    private PhotoPickerDialog() {
    }

    public static Dialog create(Activity activity) {
        Dialog dialog = new Dialog(activity);
        // Window features must be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.photopicker_dialog_choose);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full width with content height makes the panel span the bottom edge. This step is
            // skipped when the dialog has no window.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}
