/*
 * A list line with a single text. onBindView copies the text from the ViewObject into tv_tips. The
 * ViewObject is parcelable: writeToParcel writes the base fields and then the text parameters, and
 * the Parcel constructor reads them back in that same order.
 */
package com.telroren.pimenton.mine.listframe.component;

import android.content.Context;
import android.os.Parcel;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telroren.listframe.component.BaseLineEvent;
import com.telroren.listframe.component.BaseListLineComponent;
import com.telroren.listframe.component.BaseViewObject;
import com.telroren.listframe.component.BindingViewHolder;
import com.telroren.listframe.component.LineItem;
import com.telroren.listframe.params.TextViewParams;
import com.telroren.pimenton.mine.R;

/**
 * The footer line of the browsing history (item_viewed_history_browse_tips): one notice text.
 */
public class HistoryBrowseTipsComponent extends BaseListLineComponent<HistoryBrowseTipsComponent.ViewHolder,
        HistoryBrowseTipsComponent.ViewObject, BaseLineEvent> {

    public HistoryBrowseTipsComponent(@NonNull LineItem<ViewObject, BaseLineEvent> lineItem, int lineIndex) {
        super(lineItem, lineIndex);
    }

    /**
     * Looks up tv_tips on every bind instead of caching the view in the holder.
     */
    @Override
    protected void onBindView(ViewHolder holder) {
        ((TextView) holder.itemView.findViewById(R.id.tv_tips)).setText(getViewObject().textParams.text);
    }

    public static class ViewHolder extends BindingViewHolder {
        public ViewHolder(Context context, int layoutResId, ViewGroup parent, boolean useDataBinding) {
            super(context, layoutResId, parent, useDataBinding);
        }
    }

    public static class ViewObject extends BaseViewObject {
        /**
         * Starts as an empty TextViewParams, so a line built with the no-argument constructor can
         * be bound without a null check.
         */
        public TextViewParams textParams = new TextViewParams();

        public ViewObject() {
        }

        public ViewObject(Parcel in) {
            super(in);
            // Must run after super(in) and follow the order used by writeToParcel; otherwise the
            // field reads the wrong part of the parcel.
            textParams = in.readParcelable(getClass().getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeParcelable(textParams, flags);
        }
    }
}
