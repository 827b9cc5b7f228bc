/*
 * A constructor is its only member, so it binds exactly as RootOnlyBinding does.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_dialog_room_recharge_lay, named only by the channel DataBinderMapperImpl. */
public class WlDialogRoomRechargeLayBindingImpl extends RootOnlyBinding {

    /**
     * Forwards the component, possibly null, and the non-null root to RootOnlyBinding untouched.
     */
    public WlDialogRoomRechargeLayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
