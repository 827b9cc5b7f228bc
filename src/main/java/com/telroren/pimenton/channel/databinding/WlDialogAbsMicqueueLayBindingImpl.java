/*
 * Declares only a constructor, so instances act exactly like RootOnlyBinding.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_dialog_abs_micqueue_lay, named only by the channel DataBinderMapperImpl. */
public class WlDialogAbsMicqueueLayBindingImpl extends RootOnlyBinding {

    /**
     * The component, which is allowed to be null, and the root view go straight to
     * RootOnlyBinding.
     */
    public WlDialogAbsMicqueueLayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
