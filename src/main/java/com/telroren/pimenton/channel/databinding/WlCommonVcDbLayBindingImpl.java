/*
 * Binds wl_common_vc_db_lay with a root-only binding that never has pending work.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_common_vc_db_lay, named only by the channel DataBinderMapperImpl. */
public class WlCommonVcDbLayBindingImpl extends RootOnlyBinding {

    /**
     * Every setup step comes from RootOnlyBinding; no child view is cast or stored.
     */
    public WlCommonVcDbLayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
