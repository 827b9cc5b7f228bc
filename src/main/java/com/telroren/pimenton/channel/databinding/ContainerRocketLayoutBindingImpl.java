/*
 * Wraps an inflated container_rocket_layout root in a binding that tracks no fields and sets no
 * views, so it offers the root alone.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for container_rocket_layout, named only by the channel DataBinderMapperImpl. */
public class ContainerRocketLayoutBindingImpl extends RootOnlyBinding {

    /**
     * The root must be the layout's inflated root view; the superclass retags it with this
     * binding.
     */
    public ContainerRocketLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
