/*
 * A list line for the teenager-mode home list, built from a LineItem and its index. Its ViewHolder
 * wraps a BindingViewHolder made from a layout id and a parent, with an option for data binding.
 */
package com.telroren.pimenton.teenager.home.component;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telroren.listframe.component.BaseListLineComponent;
import com.telroren.listframe.component.BaseViewObject;
import com.telroren.listframe.component.BindingViewHolder;
import com.telroren.listframe.component.ClickHandler;
import com.telroren.listframe.component.LineItem;

/**
 * A line of the teenager-mode home list (list_component_teenagers_item).
 */
public class TeenagersItemComponent extends BaseListLineComponent<TeenagersItemComponent.ViewHolder,
        BaseViewObject, ClickHandler> {

    /**
     * Passes the line's data and its position straight to BaseListLineComponent; this class adds
     * no state of its own.
     */
    public TeenagersItemComponent(@NonNull LineItem<BaseViewObject, ClickHandler> lineItem, int lineIndex) {
        super(lineItem, lineIndex);
    }

    public static class ViewHolder extends BindingViewHolder {
        /**
         * Passes the layout id, parent and useDataBinding straight to BindingViewHolder, which
         * inflates the row.
         */
        public ViewHolder(Context context, int layoutResId, ViewGroup parent, boolean useDataBinding) {
            super(context, layoutResId, parent, useDataBinding);
        }
    }
}
