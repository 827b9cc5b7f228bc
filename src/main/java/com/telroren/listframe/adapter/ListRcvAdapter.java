/*
 * Keeps the lines in one list and maps them onto RecyclerView. getItemViewType reads each line's
 * view type, onCreateViewHolder asks the installed IViewComponentContext for a holder of that
 * type, and onBindViewHolder asks it for a component that fills the holder. setItems and its
 * aliases replace everything and redraw all, add, addItems, insert and update(item, position)
 * notify just their range, and appendItem notifies nothing.
 */
package com.telroren.listframe.adapter;

import android.app.Activity;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.listframe.component.BaseLineEvent;
import com.telroren.listframe.component.IViewComponentContext;
import com.telroren.listframe.component.LineItem;
import com.telroren.listframe.component.IListLineComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over {@link LineItem}s: each line's view type picks its view holder and
 * its component in the installed {@link IViewComponentContext}.
 */
public class ListRcvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final Activity activity;

    /**
     * Returned as is by getItems, getData and getDataList, so edits made through those lists send
     * no change notice.
     */
    protected final List<LineItem<? extends Parcelable, ? extends BaseLineEvent>> items = new ArrayList<>();

    public ListRcvAdapter(Activity activity) {
        this.activity = activity;
    }

    public void add(LineItem<? extends Parcelable, ? extends BaseLineEvent> item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    /**
     * Adds without notifying; the caller notifies once it has added all.
     */
    public void appendItem(LineItem<? extends Parcelable, ? extends BaseLineEvent> item) {
        items.add(item);
    }

    public void setItems(List<? extends LineItem<? extends Parcelable, ? extends BaseLineEvent>> list) {
        items.clear();
        // A null list just clears the adapter.
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setData(List<? extends LineItem<? extends Parcelable, ? extends BaseLineEvent>> list) {
        setItems(list);
    }

    public void update(List<? extends LineItem<? extends Parcelable, ? extends BaseLineEvent>> list) {
        setItems(list);
    }

    public void addItems(List<? extends LineItem<? extends Parcelable, ? extends BaseLineEvent>> list) {
        // With nothing to insert, it returns before any range notice.
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = items.size();
        items.addAll(list);
        // For example, 20 lines plus 5 new ones notify positions 20 to 24.
        notifyItemRangeInserted(start, list.size());
    }

    public void insert(LineItem<? extends Parcelable, ? extends BaseLineEvent> item, int position) {
        // position may range from 0 to size; beyond that, List.add throws
        // IndexOutOfBoundsException.
        items.add(position, item);
        notifyItemInserted(position);
    }

    public void update(LineItem<? extends Parcelable, ? extends BaseLineEvent> item, int position) {
        items.set(position, item);
        notifyItemChanged(position);
    }

    public List<LineItem<? extends Parcelable, ? extends BaseLineEvent>> getItems() {
        return items;
    }

    public List<LineItem<? extends Parcelable, ? extends BaseLineEvent>> getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return IViewComponentContext.get().createRecycleViewHolder(activity, parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A new component is built on every bind for the line and its position. A null component
        // leaves the holder as it was.
        IListLineComponent component = IViewComponentContext.get().createLineItemStrategy(items.get(position), position);
        if (component != null) {
            component.bindView(holder);
        }
    }
}
