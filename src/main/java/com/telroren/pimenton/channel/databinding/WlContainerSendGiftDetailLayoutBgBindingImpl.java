/*
 * Declares no fields, variables or overrides, so all behaviour after construction comes from
 * RootOnlyBinding.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_container_send_gift_detail_layout_bg, named only by the channel DataBinderMapperImpl. */
public class WlContainerSendGiftDetailLayoutBgBindingImpl extends RootOnlyBinding {

    /**
     * Passes both arguments on untouched, and only the root carries a non-null contract here.
     */
    public WlContainerSendGiftDetailLayoutBgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
