/*
 * Adds a constructor alone, and all fields and overrides are inherited from RootOnlyBinding.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_fragment_gift_tab_new_bg, named only by the channel DataBinderMapperImpl. */
public class WlFragmentGiftTabNewBgBindingImpl extends RootOnlyBinding {

    /**
     * Gives the component and root to RootOnlyBinding exactly as received, and the component may
     * be null.
     */
    public WlFragmentGiftTabNewBgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
