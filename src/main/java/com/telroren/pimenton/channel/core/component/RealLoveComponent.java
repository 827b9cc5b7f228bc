/*
 * Models one gift record line of the real-love list for the line framework. The component gives
 * its LineItem and index to BoundLineComponent and wraps its Event in a new ViewModel on each
 * call. ViewObject keeps five image params and four text params, each final and each with a
 * getter. Unlike the template tiles, it keeps no source object.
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
import com.telroren.listframe.params.ImageViewParams;
import com.telroren.listframe.params.TextViewParams;

/**
 * A gift record of the real-love list: sender and receiver with their icons and names, the gift, its text and time.
 */
public class RealLoveComponent extends BoundLineComponent<RealLoveComponent.ViewObject, RealLoveComponent.Event> {

    public RealLoveComponent(@NonNull LineItem<ViewObject, Event> lineItem, int lineIndex) {
        // Passes the line item and index on unchanged.
        super(lineItem, lineIndex);
    }

    @Override
    ComponentViewModel viewModel(Event event) {
        // Nothing is cached; each call returns a new ViewModel.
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
         * The avatars, the gift icon and the two side icons are image params, so each can carry
         * either a URL or a resource.
         */
        public final ImageViewParams sendAvatar = new ImageViewParams();
        public final ImageViewParams acceptAvatar = new ImageViewParams();
        public final ImageViewParams giftIcon = new ImageViewParams();
        public final ImageViewParams sendIcon = new ImageViewParams();
        public final ImageViewParams acceptIcon = new ImageViewParams();
        /**
         * The four text params hold display text only; the time is not formatted here.
         */
        public final TextViewParams sendName = new TextViewParams();
        public final TextViewParams acceptName = new TextViewParams();
        public final TextViewParams giftText = new TextViewParams();
        public final TextViewParams giftTime = new TextViewParams();


        /**
         * All params start at their defaults.
         */
        public ViewObject() {
        }

        public ViewObject(Parcel in) {
            // Field initializers run after super(in), so every params field here starts as a new
            // default object.
            super(in);
        }

        /**
         * The getters hand out the live field objects, so changing their contents changes this
         * view object.
         */
        public ImageViewParams getSendAvatar() {
            return sendAvatar;
        }

        public ImageViewParams getAcceptAvatar() {
            return acceptAvatar;
        }

        public ImageViewParams getGiftIcon() {
            return giftIcon;
        }

        public ImageViewParams getSendIcon() {
            return sendIcon;
        }

        public ImageViewParams getAcceptIcon() {
            return acceptIcon;
        }

        public TextViewParams getSendName() {
            return sendName;
        }

        public TextViewParams getAcceptName() {
            return acceptName;
        }

        public TextViewParams getGiftText() {
            return giftText;
        }

        public TextViewParams getGiftTime() {
            return giftTime;
        }
    }
}
