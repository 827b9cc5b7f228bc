/*
 * Provides wl_container_gift_combo with a root-only binding that does no binding work.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_container_gift_combo, named only by the channel DataBinderMapperImpl. */
public class WlContainerGiftComboBindingImpl extends RootOnlyBinding {

    /**
     * The inherited constructor does the only setup; no fields are filled.
     */
    public WlContainerGiftComboBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
