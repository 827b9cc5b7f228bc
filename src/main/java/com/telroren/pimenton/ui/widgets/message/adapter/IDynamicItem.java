package com.telroren.pimenton.ui.widgets.message.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** A list item that makes its own view holder: items with the same holder factory class share a view type. */
public interface IDynamicItem<VH extends RecyclerView.ViewHolder> {

    IHolderFactory<VH> createFactory();

    interface IHolderFactory<VH extends RecyclerView.ViewHolder> {
        VH create(Context context, ViewGroup parent);
    }
}
