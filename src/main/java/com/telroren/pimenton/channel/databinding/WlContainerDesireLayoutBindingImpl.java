/*
 * Binds wl_container_desire_layout with a binding that keeps the root and nothing more.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_container_desire_layout, named only by the channel DataBinderMapperImpl. */
public class WlContainerDesireLayoutBindingImpl extends RootOnlyBinding {

    /**
     * Nothing here beyond the superclass call; the root is registered there.
     */
    public WlContainerDesireLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
