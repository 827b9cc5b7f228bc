package com.telroren.pimenton.ui.pop;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.telroren.pimenton.ui.R;
import com.telroren.pimenton.ui.databinding.WlCommonContentPopBinding;

/**
 * A tips dialog on the common content popup: the tips text, a cancel and an OK button, each of
 * which runs its action (if set) after closing the dialog. Subclasses hear of its showing through
 * {@link #onShow()}.
 */
public class BaseTipsDialog extends Dialog {

    private final WlCommonContentPopBinding binding;
    private Runnable onOk;
    private Runnable onCancel;

    public BaseTipsDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wl_common_content_pop, null, false);
        binding.okBut.setOnClickListener(v -> close(onOk));
        binding.cancelBut.setOnClickListener(v -> close(onCancel));
        setContentView(binding.getRoot());
        setOnShowListener(dialog -> onShow());
    }

    private void close(Runnable action) {
        dismiss();
        if (action != null) {
            action.run();
        }
    }

    protected void setTips(CharSequence tips) {
        binding.contentText.setText(tips);
    }

    protected void setOnOk(Runnable action) {
        this.onOk = action;
    }

    protected void setOnCancel(Runnable action) {
        this.onCancel = action;
    }

    protected void onShow() {
    }
}
