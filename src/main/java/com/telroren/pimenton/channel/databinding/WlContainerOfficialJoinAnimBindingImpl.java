/*
 * Declares nothing beyond a constructor, so every override and field comes from RootOnlyBinding.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_container_official_join_anim, named only by the channel DataBinderMapperImpl. */
public class WlContainerOfficialJoinAnimBindingImpl extends RootOnlyBinding {

    /**
     * The nullable component and the non-null root pass straight through to RootOnlyBinding.
     */
    public WlContainerOfficialJoinAnimBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
