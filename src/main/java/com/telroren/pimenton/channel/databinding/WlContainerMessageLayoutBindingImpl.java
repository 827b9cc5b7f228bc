/*
 * Provides a binding for wl_container_message_layout that keeps only the root view.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_container_message_layout, named only by the channel DataBinderMapperImpl. */
public class WlContainerMessageLayoutBindingImpl extends RootOnlyBinding {

    /**
     * Everything comes from RootOnlyBinding; invalidateAll and executeBindings do nothing.
     */
    public WlContainerMessageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
