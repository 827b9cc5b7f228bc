/*
 * Adds footer views after all lines. Positions below items.size() are lines, and each later
 * position is one footer, whose offset is encoded as FOOTER_TYPE_BASE plus that offset in the view
 * type. onCreateViewHolder decodes the offset back to the footer view, and onBindViewHolder binds
 * only lines, so footers are shown as given.
 */
package com.telroren.listframe.adapter;

import android.app.Activity;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.listframe.component.BaseLineEvent;
import com.telroren.listframe.component.LineItem;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link ListRcvAdapter} with footer views shown after the lines (the load-more footer).
 */
public class ListLineAdapter extends ListRcvAdapter {

    private static final int FOOTER_TYPE_BASE = Integer.MIN_VALUE / 2;

    private final List<View> footerViews = new ArrayList<>();

    public ListLineAdapter(Activity activity) {
        super(activity);
    }

    public List<LineItem<? extends Parcelable, ? extends BaseLineEvent>> getDataList() {
        return items;
    }

    public int getFooterViewsCount() {
        return footerViews.size();
    }

    public void addFooterView(View footer) {
        footerViews.add(footer);
        // The new footer takes the last position: with 10 lines and one footer already present,
        // the second is inserted at 11.
        notifyItemInserted(items.size() + footerViews.size() - 1);
    }

    public void removeFooterView(View footer) {
        int index = footerViews.indexOf(footer);
        if (index >= 0) {
            footerViews.remove(index);
            // Later footers shift down by one, and notifyItemRemoved tells RecyclerView so.
            notifyItemRemoved(items.size() + index);
        }
    }

    @Override
    public int getItemCount() {
        return items.size() + footerViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= items.size()) {
            // Footer i gets FOOTER_TYPE_BASE + i; for example, with 10 lines, position 11 gives
            // base + 1.
            return FOOTER_TYPE_BASE + position - items.size();
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int footerIndex = viewType - FOOTER_TYPE_BASE;
        if (footerIndex >= 0 && footerIndex < footerViews.size()) {
            View footer = footerViews.get(footerIndex);
            // A view can have only one parent, so a footer still attached elsewhere is detached
            // first; otherwise adding it would throw IllegalStateException.
            if (footer.getParent() instanceof ViewGroup) {
                ((ViewGroup) footer.getParent()).removeView(footer);
            }
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position < items.size()) {
            super.onBindViewHolder(holder, position);
        }
    }
}
