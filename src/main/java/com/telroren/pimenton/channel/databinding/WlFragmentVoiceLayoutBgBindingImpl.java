/*
 * Has no fields or overrides of its own, so all binding work is inherited from RootOnlyBinding.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_fragment_voice_layout_bg, named only by the channel DataBinderMapperImpl. */
public class WlFragmentVoiceLayoutBgBindingImpl extends RootOnlyBinding {

    /**
     * Hands both arguments to RootOnlyBinding without change.
     */
    public WlFragmentVoiceLayoutBgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
