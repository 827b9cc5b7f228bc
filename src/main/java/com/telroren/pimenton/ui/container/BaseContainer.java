package com.telroren.pimenton.ui.container;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.telroren.pimenton.ui.util.UiUtils;

/**
 * A part of a screen: the binding of the view {@link #getContainerId()} inside the root, plus a
 * model, following the owner's resume and destroy. Nothing happens before {@link #init()}.
 */
public abstract class BaseContainer<M, B extends ViewDataBinding> {

    protected final View root;
    private final LifecycleOwner lifecycleOwner;
    protected B binding;
    protected M model;

    private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_RESUME) {
            onResume();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    };

    public BaseContainer(View root, LifecycleOwner lifecycleOwner) {
        this.root = root;
        this.lifecycleOwner = lifecycleOwner;
    }

    protected abstract int getContainerId();

    protected abstract void onInitData();

    protected abstract M createModel(Context context);

    /** Looks up the views; {@code view} is the root the container was made with. */
    protected void initViews(View view) {
    }

    public void init() {
        binding = DataBindingUtil.bind(root.findViewById(getContainerId()));
        model = createModel(root.getContext());
        initViews(root);
        onInitData();
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
        }
    }

    public void onResume() {
    }

    public void onDestroy() {
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
        }
    }

    public Activity getActivity() {
        return UiUtils.scanForActivity(root.getContext());
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }
}
