/*
 * Gives container_voi_bottom_menu a data binding holding only its root view; variables passed to
 * it are accepted and ignored.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for container_voi_bottom_menu, named only by the channel DataBinderMapperImpl. */
public class ContainerVoiBottomMenuBindingImpl extends RootOnlyBinding {

    /**
     * The root view gets this binding as its tag, so a lookup on that view finds it.
     */
    public ContainerVoiBottomMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
