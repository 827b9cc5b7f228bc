/*
 * Models one second-level template tile for the line framework. The component passes its LineItem
 * and index to BoundLineComponent and wraps its Event in a new ViewModel. ViewObject holds params
 * for the container, cover, name and love value, plus the RoomTemplate behind the tile.
 * ItemTemplateSecondaryComponentBindingImpl reads those four params fields directly to paint the
 * tile.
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
import com.telroren.pimenton.protocol.idl.RoomTemplate;

/**
 * A second-level template tile: cover, name and love value.
 */
public class SecondaryTemplateComponent extends BoundLineComponent<SecondaryTemplateComponent.ViewObject, SecondaryTemplateComponent.Event> {

    public SecondaryTemplateComponent(@NonNull LineItem<ViewObject, Event> lineItem, int lineIndex) {
        super(lineItem, lineIndex);
    }

    @Override
    ComponentViewModel viewModel(Event event) {
        // A new ViewModel is made on each call.
        return new ViewModel(event);
    }

    /** What a tap on the line does; the default does nothing. */
    public static class Event extends ClickHandler {
    }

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
         * The binding applies only this object's background, to the tile's root view.
         */
        public final BaseViewParams container = new BaseViewParams();
        public final ImageViewParams icon = new ImageViewParams();
        public final TextViewParams name = new TextViewParams();
        /**
         * The binding shows an UNSET visibility here as visible and applies any other value as is.
         */
        public final TextViewParams loveValue = new TextViewParams();
        /** What the line was made from. */
        public RoomTemplate source;


        /**
         * Defaults for all params, source null.
         */
        public ViewObject() {
        }

        public ViewObject(Parcel in) {
            // Field initializers run after super(in), so the params here start as new default
            // objects.
            super(in);
        }

        public BaseViewParams getContainer() {
            return container;
        }

        public ImageViewParams getIcon() {
            return icon;
        }

        public TextViewParams getName() {
            return name;
        }

        public TextViewParams getLoveValue() {
            return loveValue;
        }
    }
}
