/*
 * The only code is a constructor that passes the binding component and the root view on to
 * RootOnlyBinding, so this class adds nothing beyond it.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_layout_diy_gift_desc_container, named only by the channel DataBinderMapperImpl. */
public class WlLayoutDiyGiftDescContainerBindingImpl extends RootOnlyBinding {

    public WlLayoutDiyGiftDescContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
