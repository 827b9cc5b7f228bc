/*
 * Consists of a constructor alone, so this binding behaves as RootOnlyBinding does in every other
 * respect.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_container_room_status_layout_bg, named only by the channel DataBinderMapperImpl. */
public class WlContainerRoomStatusLayoutBgBindingImpl extends RootOnlyBinding {

    /**
     * Forwards the component, which may be null, and the required root to RootOnlyBinding.
     */
    public WlContainerRoomStatusLayoutBgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
