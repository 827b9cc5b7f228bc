/*
 * Nothing but a constructor is added, which leaves every binding step to RootOnlyBinding.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_container_span_text_banner_layout, named only by the channel DataBinderMapperImpl. */
public class WlContainerSpanTextBannerLayoutBindingImpl extends RootOnlyBinding {

    /**
     * Component and root travel unchanged to RootOnlyBinding, and the component may be null while
     * the root may not.
     */
    public WlContainerSpanTextBannerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
