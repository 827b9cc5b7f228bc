/*
 * Only a constructor appears here, and all remaining behaviour belongs to RootOnlyBinding.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_fragment_voi_main_layout, named only by the channel DataBinderMapperImpl. */
public class WlFragmentVoiMainLayoutBindingImpl extends RootOnlyBinding {

    /**
     * Passes both arguments through untouched, and the root is required while the component is
     * optional.
     */
    public WlFragmentVoiMainLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
