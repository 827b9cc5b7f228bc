/*
 * The constructor hands the binding component and the root view to RootOnlyBinding untouched, and
 * this class declares no views, variables or binding steps of its own.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_layout_function_banner_container, named only by the channel DataBinderMapperImpl. */
public class WlLayoutFunctionBannerContainerBindingImpl extends RootOnlyBinding {

    public WlLayoutFunctionBannerContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
