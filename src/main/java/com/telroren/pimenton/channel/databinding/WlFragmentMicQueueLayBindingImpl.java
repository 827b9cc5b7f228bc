/*
 * Has nothing besides a constructor, so RootOnlyBinding governs all binding behaviour.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_fragment_mic_queue_lay, named only by the channel DataBinderMapperImpl. */
public class WlFragmentMicQueueLayBindingImpl extends RootOnlyBinding {

    /**
     * Forwards the nullable component and the non-null root unchanged to RootOnlyBinding.
     */
    public WlFragmentMicQueueLayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
