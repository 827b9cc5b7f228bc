/*
 * Adds paging driven by data size on top of scroll-driven load-more. An observer is registered on
 * the RecyclerView's adapter, but only when that adapter is a ListLineAdapter. After each full
 * data change, while more pages exist and the list holds fewer rows than the threshold, it asks
 * for the next page. The observer is removed in onDestroyView.
 */
package com.telroren.listframe.feature;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telroren.listframe.RefreshListener;
import com.telroren.listframe.adapter.ListLineAdapter;

/**
 * 使用支持headerView/footerView的Adapter包装recycleview,达到加载更多的功能.
 *
 */
public class ListLoadMoreFeature extends LoadMoreFeature {

    private ListLineAdapter adapter;

    public ListLoadMoreFeature(int scrollableViewId, RefreshListener listener) {
        super(scrollableViewId, listener);
    }

    /**
     * The threshold is set after super() but before onViewReady, so the scroll listener built in
     * bindRecyclerView also receives this value.
     */
    public ListLoadMoreFeature(int scrollableViewId,
                               int loadMoreThreshold,
                               RefreshListener listener) {
        super(scrollableViewId, listener);
        this.loadMoreThreshold = loadMoreThreshold;
    }

    // 监听adapter数据的变化,在变化后,如果当前数据条数小于阈值,那么再次加载下一页.
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            // Example: threshold 3, a page returns 2 rows; onChanged sees size 2 < 3 and calls
            // loadNextPage, which still returns early if a load is already in flight.
            if (hasMore && null != adapter) {
                int size = adapter.getDataList().size();
                if (size < loadMoreThreshold) {
                    loadNextPage();
                }
            }
        }
    };

    @Override
    protected void bindRecyclerView(View view) {
        super.bindRecyclerView(view);
        // The adapter must already be set on the RecyclerView when the view becomes ready;
        // otherwise no observer is registered and only scrolling triggers paging.
        if (null != recyclerView && recyclerView.getAdapter() instanceof ListLineAdapter) {
            adapter = ((ListLineAdapter) recyclerView.getAdapter());
            adapter.registerAdapterDataObserver(observer);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != adapter) {
            adapter.unregisterAdapterDataObserver(observer);
        }
    }
}
