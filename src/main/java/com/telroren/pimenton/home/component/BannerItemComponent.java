/*
 * A list line for the banner of the home room list. It passes its line item and index to the list
 * frame's base line component unchanged. Its holder passes its layout, parent and data-binding
 * flag straight to the base holder.
 */
package com.telroren.pimenton.home.component;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telroren.listframe.component.BaseListLineComponent;
import com.telroren.listframe.component.BaseViewObject;
import com.telroren.listframe.component.BindingViewHolder;
import com.telroren.listframe.component.ClickHandler;
import com.telroren.listframe.component.LineItem;

/**
 * The banner line of the home room list (list_component_banner_item).
 */
public class BannerItemComponent extends BaseListLineComponent<BannerItemComponent.ViewHolder,
        BaseViewObject, ClickHandler> {

    /**
     * The line item supplies the view object and click handler that the base component hands out.
     */
    public BannerItemComponent(@NonNull LineItem<BaseViewObject, ClickHandler> lineItem, int lineIndex) {
        super(lineItem, lineIndex);
    }

    /**
     * The caller's useDataBinding flag decides whether the banner layout is bound.
     */
    public static class ViewHolder extends BindingViewHolder {
        public ViewHolder(Context context, int layoutResId, ViewGroup parent, boolean useDataBinding) {
            super(context, layoutResId, parent, useDataBinding);
        }
    }
}
