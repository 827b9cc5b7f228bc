package com.telroren.pimenton.channel.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Typed handle over R.layout.wl_activity_channel_page, which binds no variables and names no views.
 */
public abstract class WlActivityChannelPageBinding extends ViewDataBinding {

    protected WlActivityChannelPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
