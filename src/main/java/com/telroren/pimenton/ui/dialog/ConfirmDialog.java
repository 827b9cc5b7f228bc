/*
 * Each call builds and shows a new dialog with the message. Each button closes it first and then
 * runs its own callback, if one was given.
 */
package com.telroren.pimenton.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.telroren.pimenton.ui.R;
import com.telroren.pimenton.ui.databinding.WlCommonContentPopBinding;
import com.telroren.pimenton.ui.util.UiUtils;

import kotlin.jvm.functions.Function0;

/** The common content popup with the message: OK runs onConfirm, cancel runs onCancel; both close it. */
public class ConfirmDialog {

    public static void show(Context context, String message, Function0<?> onConfirm, Function0<?> onCancel) {
        Activity activity = UiUtils.scanForActivity(context);
        // When the context leads to no live activity, nothing is shown and neither callback runs.
        if (UiUtils.isActivityDead(activity)) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WlCommonContentPopBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(),
                R.layout.wl_common_content_pop, null, false);
        binding.contentText.setText(message);
        binding.cancelBut.setOnClickListener(v -> {
            // The dialog is closed before the callback runs, and a null callback makes the button
            // only close it. Back or outside touches close the dialog without running onCancel.
            dialog.dismiss();
            if (onCancel != null) {
                onCancel.invoke();
            }
        });
        // Same order as cancel: close, then onConfirm.
        binding.okBut.setOnClickListener(v -> {
            dialog.dismiss();
            if (onConfirm != null) {
                onConfirm.invoke();
            }
        });
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }
}
