/*
 * Contains only a constructor, so it acts as RootOnlyBinding in every respect.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_fragment_voice_3, named only by the channel DataBinderMapperImpl. */
public class WlFragmentVoice3BindingImpl extends RootOnlyBinding {

    /**
     * The optional component and the inflated root are forwarded unchanged.
     */
    public WlFragmentVoice3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
