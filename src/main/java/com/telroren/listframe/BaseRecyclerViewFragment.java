/*
 * List fragment that shows items in a RecyclerView. initViews finds the content view in
 * base_fragment_rcv, gives it a LinearLayoutManager, turns off item animation, installs the
 * adapter from createAdapter and forwards scroll events to two overridable hooks. flushToData
 * applies loaded data to the adapter according to the RefreshMode, and the item add, insert,
 * update and observer methods delegate to the same adapter. The adapter is null until the view is
 * created, so those methods need the view to exist.
 */
package com.telroren.listframe;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.listframe.adapter.ListRcvAdapter;
import com.telroren.listframe.component.BaseLineEvent;
import com.telroren.listframe.component.LineItem;
import com.telroren.listframe.utils.RcvSmoothScroller;
import com.telroren.wtp.common.util.LogSink;

import java.util.List;

/**
 * 基础RecyclerView数据列表展示，层级关系：
 * Activity -> Fragment(list) -> RecyclerView -> Adapter
 */
public abstract class BaseRecyclerViewFragment<T extends BaseListPresenter, K extends ListRcvAdapter> extends BaseFeatureConfigFragment<T> {
    private static final String TAG2 = BaseRecyclerViewFragment.class.getSimpleName();
    protected RecyclerView recyclerView;
    protected K adapter;

    /**
     * Created on the first smoothScrollTo call and reused for later calls.
     */
    private RecyclerView.SmoothScroller smoothScroller;


    @Override
    public void addItem(LineItem<? extends Parcelable, ? extends BaseLineEvent> item) {
        adapter.add(item);
    }

    @Override
    protected @LayoutRes
    int getLayoutId() {
        return R.layout.base_fragment_rcv;
    }

    @Override
    protected void initViews(View v) {
        recyclerView = v.findViewById(R.id.content_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With no ItemAnimator, adapter changes show up immediately, without change animations.
        recyclerView.setItemAnimator(null);
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                onScrollStateChangedHook(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                onScrolledHook(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Only REPLACE_ALL replaces the items; ADD_TO_HEADER inserts them at the top in order, and
     * ADD_TO_TAIL appends through addItems.
     */
    @Override
    protected void flushToData(List data, RefreshListener.RefreshMode mode) {
        if (mode == RefreshListener.RefreshMode.REPLACE_ALL) {
            adapter.setItems(data);
        } else if (mode == RefreshListener.RefreshMode.ADD_TO_HEADER && data != null) {
            // Inserting each item at its own index keeps the incoming order. Example: data [a, b]
            // onto [x] puts a at 0 and then b at 1, giving [a, b, x].
            for (int i = 0; i < data.size(); i++) {
                adapter.insert((LineItem<? extends Parcelable, ? extends BaseLineEvent>) data.get(i), i);
            }
        } else {
            // Handles ADD_TO_TAIL, and also ADD_TO_HEADER when data is null, which then passes
            // null to addItems.
            adapter.addItems(data);
        }
    }

    @Override
    public void insertItem(@NonNull LineItem<? extends Parcelable, ? extends BaseLineEvent> item, int position) {
        adapter.insert(item, position);
    }

    @Override
    public void addAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        adapter.registerAdapterDataObserver(observer);
    }

    /**
     * The cast is unchecked, so a subclass whose K is a specific ListRcvAdapter subtype must
     * override this.
     */
    protected K createAdapter() {
        return (K) new ListRcvAdapter(getActivity());
    }

    public List<LineItem<? extends Parcelable, ? extends BaseLineEvent>> getItems() {
        return adapter.getItems();
    }

    @Override
    public void updateItem(LineItem<? extends Parcelable, ? extends BaseLineEvent> item, int position) {
        adapter.update(item, position);
    }


    /**
     * Falls back to 0 without a RecyclerView or without a LinearLayoutManager. Otherwise it may
     * return RecyclerView.NO_POSITION when no item is visible.
     */
    protected int getFirstVisiblePosition() {
        if (recyclerView == null) {
            LogSink.logMessage(TAG2, "getFirstVisiblePosition RecyclerView is null");
            return 0;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }
        return 0;
    }

    /**
     * Uses the same fallbacks as getFirstVisiblePosition.
     */
    protected int getLastVisiblePosition() {
        if (recyclerView == null) {
            LogSink.logMessage(TAG2, "getLastVisiblePosition RecyclerView is null");
            return 0;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        return 0;
    }

    /**
     * The payload is passed to the adapter for a partial rebind of that position.
     */
    public void notifyItemChangedAt(int position, int playLoad) {
        adapter.notifyItemChanged(position, playLoad);
    }


    @Override
    public List<LineItem<? extends Parcelable, ? extends BaseLineEvent>> getDataSource() {
        return adapter.getData();
    }

    @Override
    public void removeAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        adapter.unregisterAdapterDataObserver(observer);
    }


    /**
     * @param newState 滚动状态：
     *                 RecyclerView.SCROLL_STATE_IDLE         静止不动,触摸滑动停止
     *                 RecyclerView.SCROLL_STATE_DRAGGING     触摸滑动中
     *                 RecyclerView.SCROLL_STATE_SETTLING     触摸滑动停后后续惯性滑动
     */
    protected void onScrollStateChangedHook(RecyclerView recyclerView, int newState) {
        LogSink.logFormat(TAG2, "onScrollStateChanged newState = %d", newState);
    }

    protected void onScrolledHook(RecyclerView recyclerView, int dx, int dy) {
        LogSink.logMessage(TAG2, "onScrolled");
    }

    @Override
    public boolean isEmpty() {
        // The list counts as empty when the adapter is not created yet, or when its data is null
        // or has no items.
        return adapter == null || adapter.getData() == null || adapter.getData().size() == 0;
    }

    protected void smoothScrollTo(int position) {
        // Needs recyclerView to be set. Without a layout manager the call does nothing.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        if (smoothScroller == null) {
            smoothScroller = new RcvSmoothScroller(getActivity());
        }
        smoothScroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(smoothScroller);
    }


    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // Same inflation as the base class: the layout comes from getLayoutId, and initViews runs
        // on the new root.
        View v = inflater.inflate(getLayoutId(), container, false);
        initViews(v);
        return v;
    }
}
