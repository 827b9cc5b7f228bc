/*
 * Declares nothing but its constructor, so each behaviour after construction is inherited from
 * RootOnlyBinding.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_include_personal_elegance_level_lay, named only by the channel DataBinderMapperImpl. */
public class WlIncludePersonalEleganceLevelLayBindingImpl extends RootOnlyBinding {

    /**
     * The nullable component and the non-null root are forwarded to RootOnlyBinding exactly as
     * received.
     */
    public WlIncludePersonalEleganceLevelLayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
