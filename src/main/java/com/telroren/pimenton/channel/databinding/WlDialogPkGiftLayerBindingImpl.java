/*
 * Holds nothing of its own, and every behaviour beyond construction is inherited from
 * RootOnlyBinding.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_dialog_pk_gift_layer, named only by the channel DataBinderMapperImpl. */
public class WlDialogPkGiftLayerBindingImpl extends RootOnlyBinding {

    /**
     * Both arguments go to RootOnlyBinding unchanged, and no checks are made here.
     */
    public WlDialogPkGiftLayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
