package com.telroren.listframe;

import android.app.Activity;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.listframe.component.BaseLineEvent;
import com.telroren.listframe.component.LineItem;
import com.telroren.listframe.lifecycle.LifecycleListener;

import java.util.List;

/**
 * A host that shows a list of {@link LineItem}s.
 */

public interface ListFrameHost {

    boolean isVisibleToUser();

    boolean isEmpty();

    void addItem(LineItem<? extends Parcelable, ? extends BaseLineEvent> item);

    void insertItem(@NonNull LineItem<? extends Parcelable, ? extends BaseLineEvent> item, int index);

    void updateItem(LineItem<? extends Parcelable, ? extends BaseLineEvent> item, int index);

    Activity getActivity();

    /**
     * Items use the same bounds as the add, insert and update methods: a Parcelable payload with
     * a BaseLineEvent.
     */
    List<LineItem<? extends Parcelable, ? extends BaseLineEvent>> getDataSource();

    void addAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer);

    void removeAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer);

    void addListStateListener(LifecycleListener listener);

    void removeListStateListener(LifecycleListener listener);
}
