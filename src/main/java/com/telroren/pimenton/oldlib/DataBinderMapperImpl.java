/*
 * Resolves data binding lookups for one layout only: getDataBinder and getLayoutId recognise it by
 * layout id or root tag, and every other id or tag yields null or 0.
 */
package com.telroren.pimenton.oldlib;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.oldlib.databinding.WlCommonLabelUserCharmLayBindingImpl;

/**
 * Maps this module's one binding layout (the charm label that rank rows include) to its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String CHARM_TAG = "layout/wl_common_label_user_charm_lay_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.wl_common_label_user_charm_lay) {
            return null;
        }
        // A root view without the expected tag cannot be this layout's binding, so the mismatch
        // throws instead of building one.
        if (!CHARM_TAG.equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for wl_common_label_user_charm_lay is invalid. Received: " + view.getTag());
        }
        return new WlCommonLabelUserCharmLayBindingImpl(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here binds several root views, so this always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return CHARM_TAG.equals(tag) ? R.layout.wl_common_label_user_charm_lay : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR id 0, named _all, is known here; any other id gives null.
        return localId == 0 ? "_all" : null;
    }
}
