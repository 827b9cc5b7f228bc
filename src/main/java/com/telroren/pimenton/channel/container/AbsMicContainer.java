package com.telroren.pimenton.channel.container;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.telroren.pimenton.channel.core.base.container.BaseContainer;

/** A container the mic fragment lays over its seats (added to LiveMainView's mic layout). */
public abstract class AbsMicContainer<VM extends ViewModel, B extends ViewDataBinding> extends BaseContainer<VM, B> {

    public AbsMicContainer(View containerView, LifecycleOwner lifecycleOwner) {
        super(containerView, lifecycleOwner);
    }
}
