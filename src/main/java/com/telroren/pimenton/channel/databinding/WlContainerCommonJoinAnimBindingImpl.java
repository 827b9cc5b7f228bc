/*
 * Gives wl_container_common_join_anim a root-only binding with no view lookups or rebinds.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_container_common_join_anim, named only by the channel DataBinderMapperImpl. */
public class WlContainerCommonJoinAnimBindingImpl extends RootOnlyBinding {

    /**
     * All setup, including clearing the layout tag on the root, is done by RootOnlyBinding.
     */
    public WlContainerCommonJoinAnimBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
