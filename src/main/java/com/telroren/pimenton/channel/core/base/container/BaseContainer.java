package com.telroren.pimenton.channel.core.base.container;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

/**
 * A part of the room page built on its own view: the page adds the view to its layout and then
 * calls onAttach, and calls onDetach after taking it out.
 */
public abstract class BaseContainer<M extends ViewModel, B extends ViewDataBinding> {

    protected final View containerView;
    protected final LifecycleOwner lifecycleOwner;
    private boolean attached;

    public BaseContainer(View containerView, LifecycleOwner lifecycleOwner) {
        this.containerView = containerView;
        this.lifecycleOwner = lifecycleOwner;
    }

    public View getContainerView() {
        return containerView;
    }

    public boolean isAttached() {
        return attached;
    }

    public void onAttach() {
        attached = true;
    }

    public void onDetach() {
        attached = false;
    }
}
