package com.telroren.pimenton.ui.dialog.confirm;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.telroren.pimenton.ui.R;
import com.telroren.pimenton.ui.databinding.WlCommonContentPopBinding;

import kotlin.jvm.functions.Function0;

/**
 * Asks the user to confirm with the common content popup: the message, a cancel button that only
 * closes the dialog, and an OK button that closes it and runs the confirmed action.
 */
public class ConfirmDialogHelper {

    public static void showConfirmDialog(Activity activity, String message, Function0<?> onConfirm) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WlCommonContentPopBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(),
                R.layout.wl_common_content_pop, null, false);
        binding.contentText.setText(message);
        binding.cancelBut.setOnClickListener(v -> dialog.dismiss());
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
