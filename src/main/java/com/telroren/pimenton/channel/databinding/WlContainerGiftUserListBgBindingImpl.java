/*
 * Supplies wl_container_gift_user_list_bg with a root-only binding that has no variables or
 * handles.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_container_gift_user_list_bg, named only by the channel DataBinderMapperImpl. */
public class WlContainerGiftUserListBgBindingImpl extends RootOnlyBinding {

    /**
     * onFieldChange, inherited, always returns false, so no observable can trigger a rebind.
     */
    public WlContainerGiftUserListBgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
