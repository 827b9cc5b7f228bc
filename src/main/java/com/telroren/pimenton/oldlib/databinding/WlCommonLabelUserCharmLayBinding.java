package com.telroren.pimenton.oldlib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Typed handle over R.layout.wl_common_label_user_charm_lay (the charm label of a user row), which
 * binds no variables.
 */
public abstract class WlCommonLabelUserCharmLayBinding extends ViewDataBinding {

    protected WlCommonLabelUserCharmLayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
