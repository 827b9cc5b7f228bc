/*
 * Only a constructor is declared here, so this binding behaves exactly as RootOnlyBinding does.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_container_notify_list_layout, named only by the channel DataBinderMapperImpl. */
public class WlContainerNotifyListLayoutBindingImpl extends RootOnlyBinding {

    /**
     * Forwards the optional component and the required root view to RootOnlyBinding without
     * change.
     */
    public WlContainerNotifyListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
