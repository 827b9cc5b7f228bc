/*
 * Holds an inflated container_voi_pk_control_layout root as a binding with no observed fields, so
 * executing bindings changes nothing.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for container_voi_pk_control_layout, named only by the channel DataBinderMapperImpl. */
public class ContainerVoiPkControlLayoutBindingImpl extends RootOnlyBinding {

    /**
     * The superclass clears any existing tag on root, then tags root with this binding object.
     */
    public ContainerVoiPkControlLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
