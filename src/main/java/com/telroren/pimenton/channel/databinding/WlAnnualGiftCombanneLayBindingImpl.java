/*
 * Gives wl_annual_gift_combanne_lay a binding that holds its root view and performs no bindings.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_annual_gift_combanne_lay, named only by the channel DataBinderMapperImpl. */
public class WlAnnualGiftCombanneLayBindingImpl extends RootOnlyBinding {

    /**
     * The superclass clears the root tag and attaches this binding; nothing else runs.
     */
    public WlAnnualGiftCombanneLayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
