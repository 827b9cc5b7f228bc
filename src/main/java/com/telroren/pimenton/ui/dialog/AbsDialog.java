/*
 * Base for dialogs built on one data-binding layout. onCreate inflates getLayoutId() into
 * mDataBinding and makes it the content, then clears the window background and sizes the window
 * through setLayoutWindow; subclasses should fill their views in initView or later.
 */
package com.telroren.pimenton.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

/** A dialog showing one binding layout on a transparent window, wrapped to its content unless setLayoutWindow says otherwise. */
public abstract class AbsDialog<B extends ViewDataBinding> extends Dialog {

    protected final FragmentActivity activity;
    protected B mDataBinding;

    public AbsDialog(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
    }

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android refuses window features once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDataBinding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), null, false);
        setContentView(mDataBinding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // Drops the default dialog frame so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setLayoutWindow(window);
        }
        // Runs last, once mDataBinding and the window are ready.
        initView();
    }

    protected void initView() {
    }

    protected void setLayoutWindow(Window window) {
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
