/*
 * Contract for a list screen, combining IBaseListView and ListFrameHost. It adds data setting by
 * RefreshMode, enabling, message and status display, single-item insert and removal, and adapter
 * observer registration.
 */
package com.telroren.listframe;

import android.app.Activity;
import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import com.telroren.listframe.component.BaseLineEvent;
import com.telroren.listframe.component.LineItem;

import java.util.List;

public interface ListView extends IBaseListView, ListFrameHost {
    /**
     * The mode decides whether the items replace the list or are added to its head or tail.
     */
    void setData(List<LineItem<? extends Parcelable, ? extends BaseLineEvent>> listItems, RefreshMode refreshMode);

    void  setEnabled(boolean enable);

    @Override
    Activity getActivity();

    @Override
    void showMessage(String msg, RefreshMode refreshMode);

    void showStatusText(String statusText, int imageResId, RefreshMode refreshMode);

    void removeAndNotify(LineItem<? extends Parcelable, ? extends BaseLineEvent> item);

    void insert(LineItem<? extends Parcelable, ? extends BaseLineEvent> item, int position);

    void insertAndNotify(LineItem<? extends Parcelable, ? extends BaseLineEvent> item, int position);

    void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer);

    void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer);
}
