/*
 * Runs a panel's setup in fragment-lifecycle order: onAttach keeps the context, onCreateView
 * inflates the binding, and onViewCreated builds the view model from that kept context before
 * calling initView and then initData. Subclasses share mDataBinding, mBaseViewModel and mContext
 * as state, so both hooks can rely on all three being set. Window styling waits for onStart, when
 * the dialog window exists, and subclasses tune it through setLayoutWindow, setupGravity and
 * isBackgroundDimEnable.
 */
package com.telroren.pimenton.channel.core.base.container;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;

/**
 * A panel of the room page as a dialog fragment: the binding of getContainerId() and the view
 * model are made with the view, then initView and initData run; the window takes its size
 * (setLayoutWindow), gravity and dim when the dialog starts.
 */
public abstract class BasePanelDialogFragment<VM extends ViewModel, B extends ViewDataBinding> extends DialogFragment {

    protected B mDataBinding;
    /**
     * Null until onViewCreated, so code running in onCreateView or earlier must not read it.
     */
    protected VM mBaseViewModel;
    protected Context mContext;

    protected abstract VM createViewModel(Context context);

    protected abstract int getContainerId();

    /** The tag the dialog is shown under. */
    public abstract String getManagerTag();

    protected void initView() {
    }

    protected void initData() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment adds the returned root to the container
        // itself.
        mDataBinding = DataBindingUtil.inflate(inflater, getContainerId(), container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBaseViewModel = createViewModel(mContext);
        initView();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A missing dialog or window skips all the styling below.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setLayoutWindow(window);
            window.setGravity(setupGravity());
            if (!isBackgroundDimEnable()) {
                // Clearing FLAG_DIM_BEHIND removes the default dark scrim behind the panel.
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
    }

    protected void setLayoutWindow(Window window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    protected boolean isBackgroundDimEnable() {
        return true;
    }

    protected int setupGravity() {
        return Gravity.BOTTOM;
    }
}
