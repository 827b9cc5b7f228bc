/*
 * Supplies wl_container_big_gift_anim_layout with a binding that holds the root and does no
 * binding work.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_container_big_gift_anim_layout, named only by the channel DataBinderMapperImpl. */
public class WlContainerBigGiftAnimLayoutBindingImpl extends RootOnlyBinding {

    /**
     * hasPendingBindings stays false, since the inherited invalidateAll never marks anything
     * dirty.
     */
    public WlContainerBigGiftAnimLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
