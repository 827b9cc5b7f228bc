/*
 * Models one row of the room rank and binds part of that row by hand. The component passes its
 * LineItem and index to BoundLineComponent and wraps its Event in a new ViewModel. onBindView lets
 * the base bind first, then reads the ViewObject and writes the name text, the count text and the
 * head image straight into the row's views, found by id.
 */
package com.telroren.pimenton.channel.core.component;

import android.content.Context;
import android.os.Parcel;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.telroren.listframe.component.BaseLineEvent;
import com.telroren.listframe.component.BaseViewObject;
import com.telroren.listframe.component.ClickHandler;
import com.telroren.listframe.component.ComponentViewModel;
import com.telroren.listframe.component.LineItem;
import com.telroren.listframe.params.ImageViewParams;
import com.telroren.listframe.params.TextViewParams;
import com.telroren.pimenton.channel.core.R;

/**
 * A row of the room rank: order number (position + 1), head, name and count; a tap on the row goes to the event.
 */
public class RoomRankItemComponent extends BoundLineComponent<RoomRankItemComponent.ViewObject, RoomRankItemComponent.Event> {

    public RoomRankItemComponent(@NonNull LineItem<ViewObject, Event> lineItem, int lineIndex) {
        // The arguments go to the base class unchanged.
        super(lineItem, lineIndex);
    }

    @Override
    ComponentViewModel viewModel(Event event) {
        return new ViewModel(event);
    }

    /** The layout binds the order number and the tap; head, name and count are set here. */
    @Override
    protected void onBindView(Holder holder) {
        // The base bind runs first, so the values set below are the last ones written to these
        // views.
        super.onBindView(holder);
        // Read on each bind, so a recycled holder shows the current row's values.
        ViewObject item = getViewObject();
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(item.name.text);
        ((TextView) holder.itemView.findViewById(R.id.tv_count)).setText(item.count.text);
        // The row layout must contain tv_name, tv_count and img_head; findViewById returns null
        // for an id the layout lacks.
        ImageView head = holder.itemView.findViewById(R.id.img_head);
        // Glide's into() replaces any earlier request on this view, so a recycled row does not
        // keep loading the previous head; a null URL is handed to Glide as is.
        Glide.with(head).load(item.head.imageUrl).into(head);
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
        public final ImageViewParams head = new ImageViewParams();
        public final TextViewParams name = new TextViewParams();
        public final TextViewParams count = new TextViewParams();


        public ViewObject() {
        }

        public ViewObject(Parcel in) {
            super(in);
        }

        public ImageViewParams getHead() {
            return head;
        }

        public TextViewParams getName() {
            return name;
        }

        public TextViewParams getCount() {
            return count;
        }
    }
}
