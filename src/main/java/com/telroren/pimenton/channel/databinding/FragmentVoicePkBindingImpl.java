/*
 * Wraps the fragment_voice_pk root in a binding without view handles or variables.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for fragment_voice_pk, named only by the channel DataBinderMapperImpl. */
public class FragmentVoicePkBindingImpl extends RootOnlyBinding {

    /**
     * Construction only registers the binding on the root, via RootOnlyBinding.
     */
    public FragmentVoicePkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
