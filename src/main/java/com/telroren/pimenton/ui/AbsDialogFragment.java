/*
 * Sets up a dialog fragment in steps tied to the fragment lifecycle: onCreateDialog, onCreateView,
 * onViewCreated and then onStart. Each step calls hooks that subclasses override.
 */
package com.telroren.pimenton.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;

/**
 * A dialog fragment of one binding layout: arguments are parsed before the dialog is made, the
 * view model and views are set up once the view exists, and the window is laid out (full width,
 * wrapped height, at {@link #getDialogGravity()}) when it starts.
 */
public abstract class AbsDialogFragment<VM extends ViewModel, B extends ViewDataBinding> extends DialogFragment {

    protected B binding;
    protected VM viewModel;

    /**
     * Runs inside onCreateDialog before createDialog, so fields it parses can already be used when
     * the dialog is built.
     */
    protected void parseArguments() {
    }

    protected Dialog createDialog(Bundle savedInstanceState) {
        // Uses the fragment's theme, so a subclass that sets a style through DialogFragment gets
        // it here.
        return new Dialog(requireContext(), getTheme());
    }

    protected abstract VM createViewModel(Context context);

    protected abstract int getLayoutId();

    protected abstract void initView();

    /**
     * Also used as the fragment tag in showDialog, so every instance of a subclass shares one tag
     * unless this is overridden.
     */
    protected String getPageTag() {
        return getClass().getSimpleName();
    }

    protected int getDialogGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Called from onStart after the gravity is set; the default fills the width and wraps the
     * height.
     */
    protected void applyWindowParams(Window window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        parseArguments();
        Dialog dialog = createDialog(savedInstanceState);
        // Must run before the dialog's content is set, which DialogFragment does only after this
        // method returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment itself puts the returned root into the
        // dialog.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before initView so that initView can use both binding and viewModel.
        viewModel = createViewModel(requireContext());
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, and the window may also be
        // null, so both cases skip the window setup.
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own background and shape show at
            // the edges.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(getDialogGravity());
            applyWindowParams(window);
        }
    }

    public void showDialog(FragmentManager manager) {
        // Tags the transaction with getPageTag, so the fragment can later be found through
        // findFragmentByTag under that name.
        show(manager, getPageTag());
    }
}
