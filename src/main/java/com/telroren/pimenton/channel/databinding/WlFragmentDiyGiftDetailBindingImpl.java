/*
 * Only a constructor is defined, so the class inherits all of its binding behaviour from
 * RootOnlyBinding.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_fragment_diy_gift_detail, named only by the channel DataBinderMapperImpl. */
public class WlFragmentDiyGiftDetailBindingImpl extends RootOnlyBinding {

    /**
     * Forwards both arguments to RootOnlyBinding without inspecting either.
     */
    public WlFragmentDiyGiftDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
