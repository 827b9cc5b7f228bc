/*
 * Describes one line of the couple list as plain parameter objects and ties it to the shared line
 * framework. The component hands its LineItem and index to BoundLineComponent and builds a
 * ViewModel around its Event when asked. ViewObject holds one params object per view, plus the
 * Couple the line was made from, and its getters hand out those same objects.
 */
package com.telroren.pimenton.channel.core.component;

import android.content.Context;
import android.os.Parcel;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telroren.listframe.component.BaseLineEvent;
import com.telroren.listframe.component.BaseViewObject;
import com.telroren.listframe.component.ClickHandler;
import com.telroren.listframe.component.ComponentViewModel;
import com.telroren.listframe.component.LineItem;
import com.telroren.listframe.params.BaseViewParams;
import com.telroren.listframe.params.ImageViewParams;
import com.telroren.listframe.params.TextViewParams;
import com.telroren.pimenton.protocol.idl.room.marry.Couple;

/**
 * A couple of the CP list: both avatars with their mic numbers and labels, their love value and the show button (a tap on it goes to the event).
 */
public class CoupleListComponent extends BoundLineComponent<CoupleListComponent.ViewObject, CoupleListComponent.Event> {

    /**
     * Passes the line item and its index straight to the base class; nothing is kept here.
     */
    public CoupleListComponent(@NonNull LineItem<ViewObject, Event> lineItem, int lineIndex) {
        super(lineItem, lineIndex);
    }

    @Override
    ComponentViewModel viewModel(Event event) {
        // Builds a fresh ViewModel on each call, so no view model is shared between calls; a null
        // event is passed on as it is.
        return new ViewModel(event);
    }

    /** What a tap on the line does; the default does nothing. */
    public static class Event extends ClickHandler {
    }

    /**
     * Adds nothing to ComponentViewModel; it gives the component a type of its own for the event
     * wrapper.
     */
    public static class ViewModel extends ComponentViewModel {
        public ViewModel(BaseLineEvent event) {
            super(event);
        }
    }

    public static class ViewHolder extends BoundLineComponent.Holder {
        public ViewHolder(Context context, int layoutResId, ViewGroup parent, boolean useDataBinding) {
            super(context, layoutResId, parent, useDataBinding);
        }
    }

    public static class ViewObject extends BaseViewObject {
        /**
         * Every params field is final: the object is fixed for the life of the view object, and
         * only its contents are set.
         */
        public final BaseViewParams container = new BaseViewParams();
        public final ImageViewParams leftAvatar = new ImageViewParams();
        public final ImageViewParams rightAvatar = new ImageViewParams();
        /** The head frames; this line shows none of them. */
        public final ImageViewParams leftFrame = new ImageViewParams();
        public final ImageViewParams rightFrame = new ImageViewParams();
        public final TextViewParams leftLabel = new TextViewParams();
        public final TextViewParams rightLabel = new TextViewParams();
        public final TextViewParams leftNum = new TextViewParams();
        public final TextViewParams rightNum = new TextViewParams();
        public final TextViewParams coupleLove = new TextViewParams();
        public final TextViewParams showHeart = new TextViewParams();
        /** What the line was made from. */
        public Couple source;


        /**
         * Leaves every params object at its default state and source null.
         */
        public ViewObject() {
        }

        public ViewObject(Parcel in) {
            // Field initializers run after the super call returns, so each params field declared
            // here is a new default object and source is null.
            super(in);
        }

        /**
         * The getters return the same final objects, so a caller that changes their contents
         * changes this view object; the two frame fields have no getter.
         */
        public BaseViewParams getContainer() {
            return container;
        }

        public ImageViewParams getLeftAvatar() {
            return leftAvatar;
        }

        public ImageViewParams getRightAvatar() {
            return rightAvatar;
        }

        public TextViewParams getLeftLabel() {
            return leftLabel;
        }

        public TextViewParams getRightLabel() {
            return rightLabel;
        }

        public TextViewParams getLeftNum() {
            return leftNum;
        }

        public TextViewParams getRightNum() {
            return rightNum;
        }

        public TextViewParams getCoupleLove() {
            return coupleLove;
        }

        public TextViewParams getShowHeart() {
            return showHeart;
        }
    }
}
