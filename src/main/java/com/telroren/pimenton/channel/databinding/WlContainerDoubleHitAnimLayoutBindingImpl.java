/*
 * Wraps the wl_container_double_hit_anim_layout root in a binding that exposes no child views.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_container_double_hit_anim_layout, named only by the channel DataBinderMapperImpl. */
public class WlContainerDoubleHitAnimLayoutBindingImpl extends RootOnlyBinding {

    /**
     * executeBindings inherited from RootOnlyBinding is empty, so rebinding has no effect on this
     * layout.
     */
    public WlContainerDoubleHitAnimLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
