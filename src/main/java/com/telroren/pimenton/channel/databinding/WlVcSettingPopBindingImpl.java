/*
 * The constructor forwards the binding component and the root view to RootOnlyBinding unchanged,
 * so this class adds no fields or logic.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_vc_setting_pop, named only by the channel DataBinderMapperImpl. */
public class WlVcSettingPopBindingImpl extends RootOnlyBinding {

    public WlVcSettingPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
