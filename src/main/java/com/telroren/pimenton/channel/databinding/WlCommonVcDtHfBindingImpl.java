/*
 * Provides a binding for wl_common_vc_dt_hf that keeps only the root view.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_common_vc_dt_hf, named only by the channel DataBinderMapperImpl. */
public class WlCommonVcDtHfBindingImpl extends RootOnlyBinding {

    /**
     * Any variable set on it is accepted and ignored, per RootOnlyBinding.
     */
    public WlCommonVcDtHfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
