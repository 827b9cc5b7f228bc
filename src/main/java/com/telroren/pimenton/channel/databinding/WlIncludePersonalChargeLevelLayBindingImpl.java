/*
 * Only a constructor is declared, which leaves every binding behaviour to RootOnlyBinding.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_include_personal_charge_level_lay, named only by the channel DataBinderMapperImpl. */
public class WlIncludePersonalChargeLevelLayBindingImpl extends RootOnlyBinding {

    /**
     * Passes the component, which may be null, and the required root straight to RootOnlyBinding.
     */
    public WlIncludePersonalChargeLevelLayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
