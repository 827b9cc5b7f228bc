/*
 * The constructor forwards the binding component and the root view unchanged to RootOnlyBinding,
 * so this class adds no fields and no binding logic.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_voice_wedding_head_lay, named only by the channel DataBinderMapperImpl. */
public class WlVoiceWeddingHeadLayBindingImpl extends RootOnlyBinding {

    public WlVoiceWeddingHeadLayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
