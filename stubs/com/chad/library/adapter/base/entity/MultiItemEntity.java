// Stands in for com.chad.library.adapter.base.entity.MultiItemEntity of BaseRecyclerViewAdapterHelper 2.9 (not served by Maven).
package com.chad.library.adapter.base.entity;

/** A list item that says which row kind shows it. */
public interface MultiItemEntity {
    int getItemType();
}
