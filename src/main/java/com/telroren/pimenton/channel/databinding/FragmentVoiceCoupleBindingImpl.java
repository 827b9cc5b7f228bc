/*
 * Supplies fragment_voice_couple with a binding that keeps the root only and has no rebinding
 * work.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for fragment_voice_couple, named only by the channel DataBinderMapperImpl. */
public class FragmentVoiceCoupleBindingImpl extends RootOnlyBinding {

    /**
     * invalidateAll and executeBindings inherited from RootOnlyBinding do nothing for this layout.
     */
    public FragmentVoiceCoupleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
