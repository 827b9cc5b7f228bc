/*
 * A list line for one visited room. onBindView copies the cover, name, time and status visibility
 * from the ViewObject into the row. It also sends a tap to the line's Event through
 * ComponentViewModel. The ViewObject holds four parameter sets and writes them to a Parcel in a
 * fixed order, which its Parcel constructor reads back.
 */
package com.telroren.pimenton.mine.listframe.component;

import android.content.Context;
import android.os.Parcel;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solvobex.voice.listframe.binding.ImageViewBindingAdaptersKt;
import com.telroren.listframe.component.BaseListLineComponent;
import com.telroren.listframe.component.BaseViewObject;
import com.telroren.listframe.component.BindingViewHolder;
import com.telroren.listframe.component.ClickHandler;
import com.telroren.listframe.component.ComponentViewModel;
import com.telroren.listframe.component.LineItem;
import com.telroren.listframe.params.BaseViewParams;
import com.telroren.listframe.params.ImageViewParams;
import com.telroren.listframe.params.TextViewParams;
import com.telroren.pimenton.mine.R;

/**
 * A room the user visited (item_viewed_room_history): cover, name, time of the visit and a live
 * mark; a tap goes to the line's event.
 */
public class HistoryRoomItemComponent extends BaseListLineComponent<HistoryRoomItemComponent.ViewHolder,
        HistoryRoomItemComponent.ViewObject, HistoryRoomItemComponent.Event> {

    public HistoryRoomItemComponent(@NonNull LineItem<ViewObject, Event> lineItem, int lineIndex) {
        super(lineItem, lineIndex);
    }

    @Override
    protected void onBindView(ViewHolder holder) {
        ViewObject vo = getViewObject();
        // ic_default_cover_bg is passed to loadImage as the fallback image for the cover.
        ImageViewBindingAdaptersKt.loadImage(holder.itemView.findViewById(R.id.iv_cover), vo.cover.imageUrl,
                R.mipmap.ic_default_cover_bg);
        ((TextView) holder.itemView.findViewById(R.id.tv_room_name)).setText(vo.roomName.text);
        ((TextView) holder.itemView.findViewById(R.id.tv_update_time)).setText(vo.updateTime.text);
        // UNSET means the data gave no visibility for the live mark, so the view keeps whatever it
        // had before, from the layout or from an earlier use of this recycled row.
        if (vo.status.visibility != BaseViewParams.UNSET) {
            holder.itemView.findViewById(R.id.iv_status).setVisibility(vo.status.visibility);
        }
        // Each tap wraps the line's Event in a new ComponentViewModel, which receives the clicked
        // view, this ViewObject and the line index.
        holder.itemView.setOnClickListener(v -> new ComponentViewModel(getEvent()).onItemClick(v, vo, getLineIndex()));
    }

    /** What a tap on a visited room does; the list's page gives it. */
    public static class Event extends ClickHandler {
    }

    public static class ViewHolder extends BindingViewHolder {
        public ViewHolder(Context context, int layoutResId, ViewGroup parent, boolean useDataBinding) {
            super(context, layoutResId, parent, useDataBinding);
        }
    }

    public static class ViewObject extends BaseViewObject {
        /**
         * All four fields start as empty parameter objects, so binding a freshly built ViewObject
         * never hits a null field.
         */
        public ImageViewParams cover = new ImageViewParams();
        public TextViewParams roomName = new TextViewParams();
        public TextViewParams updateTime = new TextViewParams();
        public BaseViewParams status = new BaseViewParams();

        public ViewObject() {
        }

        public ViewObject(Parcel in) {
            super(in);
            ClassLoader loader = getClass().getClassLoader();
            // The read order cover, roomName, updateTime, status must match the write order below;
            // a new field has to be added at the same place in both.
            cover = in.readParcelable(loader);
            roomName = in.readParcelable(loader);
            updateTime = in.readParcelable(loader);
            status = in.readParcelable(loader);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // Written after the base fields, as the Parcel constructor expects.
            dest.writeParcelable(cover, flags);
            dest.writeParcelable(roomName, flags);
            dest.writeParcelable(updateTime, flags);
            dest.writeParcelable(status, flags);
        }
    }
}
