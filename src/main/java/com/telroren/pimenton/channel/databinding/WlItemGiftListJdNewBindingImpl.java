/*
 * The constructor passes the binding component and inflated root straight to RootOnlyBinding and
 * adds nothing, so all behaviour comes from that base class.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_item_gift_list_jd_new, named only by the channel DataBinderMapperImpl. */
public class WlItemGiftListJdNewBindingImpl extends RootOnlyBinding {

    public WlItemGiftListJdNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
