/*
 * Shows one room of the home list as a data-bound strip. The list frame calls onBindView with a
 * holder; onBindView gives the generated ListComponentStripRoomBinding the line's ViewObject, its
 * index and a new ViewModel that wraps the line's ClickHandler, then flushes the binding at once.
 * ViewObject holds one params object per view of the strip. It writes itself to a Parcel and reads
 * itself back field by field, so both sides must keep the same order.
 */
package com.telroren.pimenton.home.component;

import android.content.Context;
import android.os.Parcel;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telroren.listframe.component.BaseListLineComponent;
import com.telroren.listframe.component.BaseViewObject;
import com.telroren.listframe.component.BindingViewHolder;
import com.telroren.listframe.component.ClickHandler;
import com.telroren.listframe.component.ComponentViewModel;
import com.telroren.listframe.component.LineItem;
import com.telroren.listframe.params.BaseViewParams;
import com.telroren.listframe.params.ImageViewParams;
import com.telroren.listframe.params.TextViewParams;
import com.telroren.pimenton.home.databinding.ListComponentStripRoomBinding;

import listframe.annotation.view.component.ViewHolderType;

/**
 * One room of the home room list as a strip (list_component_strip_room): cover, title, host,
 * tag, label, room name and ID; a tap goes to the line's event.
 */
public class StripRoomItemComponent extends BaseListLineComponent<StripRoomItemComponent.ViewHolder,
        StripRoomItemComponent.ViewObject, ClickHandler> {

    /**
     * The line item carries the ViewObject and ClickHandler that onBindView reads back through
     * getViewObject and getEvent; lineIndex becomes the binding's position.
     */
    public StripRoomItemComponent(@NonNull LineItem<ViewObject, ClickHandler> lineItem, int lineIndex) {
        super(lineItem, lineIndex);
    }

    /**
     * A new ViewModel is made on every bind, so a recycled holder sends taps to the event of the
     * line it shows now. executePendingBindings applies the values right away instead of waiting
     * for the next frame, so a reused row does not briefly show the previous room.
     */
    @Override
    protected void onBindView(ViewHolder holder) {
        ListComponentStripRoomBinding binding = holder.getBinding();
        binding.setItem(getViewObject());
        binding.setPosition(getLineIndex());
        binding.setViewModel(new ViewModel(getEvent()));
        binding.executePendingBindings();
    }

    /** Passes the strip's taps to the line's event. */
    public static class ViewModel extends ComponentViewModel {
        public ViewModel(ClickHandler event) {
            super(event);
        }
    }

    /** The strip's holder: its layout is always inflated with its binding. */
    @ViewHolderType
    public static class ViewHolder extends BindingViewHolder {
        /**
         * The useDataBinding argument is ignored and true is passed instead, because onBindView
         * calls holder.getBinding() on every bind and needs a binding to be there.
         */
        public ViewHolder(Context context, int layoutResId, ViewGroup parent, boolean useDataBinding) {
            super(context, layoutResId, parent, true);
        }
    }

    /**
     * Each field starts as a fresh params object, so a ViewObject made with the no-argument
     * constructor can be bound without any field being null.
     */
    public static class ViewObject extends BaseViewObject {
        public ImageViewParams roomCover = new ImageViewParams();
        public ImageViewParams background = new ImageViewParams();
        public ImageViewParams roomIcon = new ImageViewParams();
        public ImageViewParams gifCover = new ImageViewParams();
        public ImageViewParams badge = new ImageViewParams();
        public TextViewParams label = new TextViewParams();
        public TextViewParams tag = new TextViewParams();
        public TextViewParams title = new TextViewParams();
        public TextViewParams roomTag = new TextViewParams();
        public TextViewParams roomName = new TextViewParams();
        public TextViewParams userId = new TextViewParams();
        public TextViewParams hostName = new TextViewParams();
        public BaseViewParams avatar = new BaseViewParams();

        public ViewObject() {
        }

        /**
         * Reads the fields after the base class's data, in the order writeToParcel writes them.
         * Adding, removing or moving a field needs the same change in both methods, or every later
         * field gets the wrong data.
         */
        public ViewObject(Parcel in) {
            super(in);
            // This class's loader is handed to readParcelable so it can find the params classes
            // when it rebuilds them.
            ClassLoader loader = getClass().getClassLoader();
            roomCover = in.readParcelable(loader);
            background = in.readParcelable(loader);
            roomIcon = in.readParcelable(loader);
            gifCover = in.readParcelable(loader);
            badge = in.readParcelable(loader);
            label = in.readParcelable(loader);
            tag = in.readParcelable(loader);
            title = in.readParcelable(loader);
            roomTag = in.readParcelable(loader);
            roomName = in.readParcelable(loader);
            userId = in.readParcelable(loader);
            hostName = in.readParcelable(loader);
            avatar = in.readParcelable(loader);
        }

        /**
         * The base class writes first, to match the super(in) call in the Parcel constructor. The
         * thirteen fields follow in declaration order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeParcelable(roomCover, flags);
            dest.writeParcelable(background, flags);
            dest.writeParcelable(roomIcon, flags);
            dest.writeParcelable(gifCover, flags);
            dest.writeParcelable(badge, flags);
            dest.writeParcelable(label, flags);
            dest.writeParcelable(tag, flags);
            dest.writeParcelable(title, flags);
            dest.writeParcelable(roomTag, flags);
            dest.writeParcelable(roomName, flags);
            dest.writeParcelable(userId, flags);
            dest.writeParcelable(hostName, flags);
            dest.writeParcelable(avatar, flags);
        }

        public ImageViewParams getRoomCover() {
            return roomCover;
        }

        public ImageViewParams getBackground() {
            return background;
        }

        public ImageViewParams getRoomIcon() {
            return roomIcon;
        }

        public ImageViewParams getGifCover() {
            return gifCover;
        }

        public ImageViewParams getBadge() {
            return badge;
        }

        public TextViewParams getLabel() {
            return label;
        }

        public TextViewParams getTag() {
            return tag;
        }

        public TextViewParams getTitle() {
            return title;
        }

        public TextViewParams getRoomTag() {
            return roomTag;
        }

        public TextViewParams getRoomName() {
            return roomName;
        }

        public TextViewParams getUserId() {
            return userId;
        }

        public TextViewParams getHostName() {
            return hostName;
        }

        public BaseViewParams getAvatar() {
            return avatar;
        }
    }
}
