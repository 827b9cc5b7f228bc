/*
 * The constructor forwards the binding component and the inflated root view unchanged to
 * RootOnlyBinding, so every binding behaviour of this class comes from that base.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for wl_layout_chat_hall_headline_container, named only by the channel DataBinderMapperImpl. */
public class WlLayoutChatHallHeadlineContainerBindingImpl extends RootOnlyBinding {

    public WlLayoutChatHallHeadlineContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
