/*
 * Declares a constructor and no other member, so it inherits every binding step from
 * RootOnlyBinding.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_fragment_voice_1, named only by the channel DataBinderMapperImpl. */
public class WlFragmentVoice1BindingImpl extends RootOnlyBinding {

    /**
     * Both arguments go to RootOnlyBinding without checks.
     */
    public WlFragmentVoice1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
