/*
 * The only member is a constructor that hands the binding component and root view to
 * RootOnlyBinding, so the base class decides every binding behaviour.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_item_list_gift_box_bg, named only by the channel DataBinderMapperImpl. */
public class WlItemListGiftBoxBgBindingImpl extends RootOnlyBinding {

    public WlItemListGiftBoxBgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
