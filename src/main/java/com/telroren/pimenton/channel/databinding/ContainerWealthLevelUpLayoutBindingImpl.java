/*
 * Binds container_wealth_level_up_layout by its root view only: setVariable reports success and
 * nothing is ever pending or rebound.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for container_wealth_level_up_layout, named only by the channel DataBinderMapperImpl. */
public class ContainerWealthLevelUpLayoutBindingImpl extends RootOnlyBinding {

    /**
     * Passing the inflated root registers this binding on it through the superclass's root
     * tagging.
     */
    public ContainerWealthLevelUpLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
