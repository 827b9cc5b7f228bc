package com.telroren.pimenton.channel.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Typed handle over R.layout.wl_layout_diy_gift_desc_tips, which binds no variables and names no views.
 */
public abstract class WlLayoutDiyGiftDescTipsBinding extends ViewDataBinding {

    protected WlLayoutDiyGiftDescTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
