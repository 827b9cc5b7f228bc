/*
 * Wraps an inflated container_couple_flow root in a binding by passing it unchanged to
 * RootOnlyBinding.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for container_couple_flow, named only by the channel DataBinderMapperImpl. */
public class ContainerCoupleFlowBindingImpl extends RootOnlyBinding {

    public ContainerCoupleFlowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Adds nothing of its own, so all binding behaviour comes from RootOnlyBinding.
        super(bindingComponent, root);
    }
}
