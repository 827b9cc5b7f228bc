/*
 * Binds dialog_voi_pk_dogfall with a root-only binding that exposes no views and never rebinds.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for dialog_voi_pk_dogfall, named only by the channel DataBinderMapperImpl. */
public class DialogVoiPkDogfallBindingImpl extends RootOnlyBinding {

    /**
     * The superclass tags the root for this binding; no child views are looked up.
     */
    public DialogVoiPkDogfallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
