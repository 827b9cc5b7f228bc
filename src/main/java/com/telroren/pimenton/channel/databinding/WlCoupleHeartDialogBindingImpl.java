/*
 * Has no members besides its constructor, and all binding logic is inherited from RootOnlyBinding.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_couple_heart_dialog, named only by the channel DataBinderMapperImpl. */
public class WlCoupleHeartDialogBindingImpl extends RootOnlyBinding {

    /**
     * Supplies the possibly null component and the non-null root to RootOnlyBinding as given.
     */
    public WlCoupleHeartDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
