/*
 * Only the constructor lives here, and every field and override comes from RootOnlyBinding.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_couple_operator_pop, named only by the channel DataBinderMapperImpl. */
public class WlCoupleOperatorPopBindingImpl extends RootOnlyBinding {

    /**
     * Hands its two arguments to RootOnlyBinding with no checks or changes of its own.
     */
    public WlCoupleOperatorPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
