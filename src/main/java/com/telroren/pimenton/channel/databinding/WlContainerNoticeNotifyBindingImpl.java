/*
 * Holds no state of its own, and everything past construction is inherited from RootOnlyBinding.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_container_notice_notify, named only by the channel DataBinderMapperImpl. */
public class WlContainerNoticeNotifyBindingImpl extends RootOnlyBinding {

    /**
     * Hands the component, which may be null, and the inflated root to RootOnlyBinding unchanged.
     */
    public WlContainerNoticeNotifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
