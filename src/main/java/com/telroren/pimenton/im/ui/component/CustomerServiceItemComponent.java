/*
 * A message-list line with no row data of its own. It uses the plain BaseViewObject and
 * ClickHandler and does not override onBindView, so binding and clicks are left to
 * BaseListLineComponent.
 */
package com.telroren.pimenton.im.ui.component;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telroren.listframe.component.BaseListLineComponent;
import com.telroren.listframe.component.BaseViewObject;
import com.telroren.listframe.component.BindingViewHolder;
import com.telroren.listframe.component.ClickHandler;
import com.telroren.listframe.component.LineItem;

/**
 * The customer-service line of the message list (item_im_customer_service_component).
 */
public class CustomerServiceItemComponent extends BaseListLineComponent<CustomerServiceItemComponent.ViewHolder,
        BaseViewObject, ClickHandler> {

    public CustomerServiceItemComponent(@NonNull LineItem<BaseViewObject, ClickHandler> lineItem, int lineIndex) {
        super(lineItem, lineIndex);
    }

    /**
     * Only forwards its arguments; the layout id and the data-binding choice come from the caller.
     */
    public static class ViewHolder extends BindingViewHolder {
        public ViewHolder(Context context, int layoutResId, ViewGroup parent, boolean useDataBinding) {
            super(context, layoutResId, parent, useDataBinding);
        }
    }
}
