package com.telroren.pimenton.channel.core.base.container;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

/**
 * A panel of the room page shown as a dialog over it: its binding (layout getContainerId()) and
 * view model are made when it is built, so a subclass can fill the views from its constructor;
 * the window (a bottom sheet by default) is set up when it is first shown. It closes with its
 * owner (the room page unless another is given).
 */
public abstract class BasePanelDialog<VM extends ViewModel, B extends ViewDataBinding> extends Dialog {

    protected final FragmentActivity activity;
    protected final B binding;
    protected final VM viewModel;

    private final LifecycleOwner owner;
    private final LifecycleEventObserver ownerObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
        }
    };

    public BasePanelDialog(Context context) {
        this(context, 0, null);
    }

    public BasePanelDialog(Context context, int style, LifecycleOwner lifecycleOwner) {
        super(context, style);
        activity = findActivity(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getContainerId(), null, false);
        viewModel = createViewModel(context);
        owner = lifecycleOwner != null ? lifecycleOwner : activity;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (owner != null) {
            owner.getLifecycle().addObserver(ownerObserver);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (owner != null) {
            owner.getLifecycle().removeObserver(ownerObserver);
        }
    }

    protected abstract int getContainerId();

    protected abstract VM createViewModel(Context context);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            configureWindow(window);
        }
        adjustSoftInput();
        bindViews();
    }

    /** Full width at the bottom of the screen. */
    protected void configureWindow(Window window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    protected void adjustSoftInput() {
    }

    protected void bindViews() {
    }

    /** The room page the panel was opened from. */
    public FragmentActivity getHostContext() {
        return activity;
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof FragmentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof FragmentActivity ? (FragmentActivity) context : null;
    }
}
