/*
 * Binds fragment_room_outer_message with a root-only binding; unlike the inner message layout, no
 * child views get handles.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for fragment_room_outer_message, named only by the channel DataBinderMapperImpl. */
public class FragmentRoomOuterMessageBindingImpl extends RootOnlyBinding {

    /**
     * Setup is inherited from RootOnlyBinding unchanged.
     */
    public FragmentRoomOuterMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
