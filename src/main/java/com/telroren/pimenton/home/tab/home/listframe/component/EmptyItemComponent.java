/*
 * A list row component whose view object carries a single image-parameter object and whose click
 * filter never ignores a click. The constructor only hands the line item and its index to
 * BaseListLineComponent. The nested holder, filter and view object are the three type arguments
 * that tie this row to the list framework. The view object parcels only its base fields, so
 * imageParams comes back as a fresh default after a Parcel round trip.
 */
package com.telroren.pimenton.home.tab.home.listframe.component;

import listframe.annotation.view.component.ViewComponent;
import listframe.annotation.view.component.ViewHolderType;

import android.content.Context;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telroren.listframe.component.BaseListLineComponent;
import com.telroren.listframe.component.BaseViewObject;
import com.telroren.listframe.component.BindingViewHolder;
import com.telroren.listframe.component.ClickHandler;
import com.telroren.listframe.component.LineItem;
import com.telroren.listframe.params.ImageViewParams;

@ViewComponent(6409)
public class EmptyItemComponent extends BaseListLineComponent<EmptyItemComponent.ViewHolder,
        EmptyItemComponent.ViewObject, EmptyItemComponent.ClickFilter> {


    public EmptyItemComponent(@NonNull LineItem<ViewObject, ClickFilter> viewObjectClickFilterLineItem,
                              int lineIndex) {
        super(viewObjectClickFilterLineItem, lineIndex);
    }


    public static class ClickFilter extends ClickHandler {

        /**
         * Returns false for every view, view object and click type, so no click on this row is
         * filtered out.
         */
        public boolean shouldIgnoreClick(View v, BaseViewObject viewObject, int clickType) {
            return false;
        }
    }

    @ViewHolderType
    public static class ViewHolder extends BindingViewHolder {
        public ViewHolder(Context context, int layoutResId, ViewGroup parent, boolean useDataBinding) {
            super(context, layoutResId, parent, useDataBinding);
        }
    }

    public static class ViewObject extends BaseViewObject {
        /**
         * Created for each instance, including one rebuilt from a Parcel, so it is never null.
         */
        public final ImageViewParams imageParams =new ImageViewParams();

        public ViewObject(Parcel in) {
            super(in);
        }
        /**
         * Writes only base-class fields; imageParams is not part of the parcel.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
        }

        /**
         * No-argument constructor for building the row in code rather than from a Parcel.
         */
        public ViewObject() {
        }

        @Override
        public int describeContents() {
            // 0 declares no special parcel contents, such as file descriptors, per the Parcelable
            // contract.
            return 0;
        }
    }


}
