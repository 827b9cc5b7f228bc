/*
 * The constructor passes its two arguments, the binding component and the root view, directly to
 * RootOnlyBinding, so this class holds no views or variables itself.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_item_list_package_gift_item, named only by the channel DataBinderMapperImpl. */
public class WlItemListPackageGiftItemBindingImpl extends RootOnlyBinding {

    public WlItemListPackageGiftItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
