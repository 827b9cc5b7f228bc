/*
 * Appends pages when the list scrolls near its end. onViewReady finds the RecyclerView by id and
 * attaches a scroll listener that calls loadNextPage. That method asks the listener for an
 * ADD_TO_TAIL refresh and sets isLoadingMore until finishRefresh receives that mode. setHasMore
 * and finishRefresh add or remove a single footer view, which is inflated lazily. The footer can
 * only be added when the adapter is a ListLineAdapter.
 */
package com.telroren.listframe.feature;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.listframe.R;
import com.telroren.listframe.RefreshListener;
import com.telroren.listframe.adapter.ListLineAdapter;
import com.telroren.listframe.utils.EndlessRecyclerOnScrollListener;
import com.telroren.wtp.util.ServiceLocator;
import com.telroren.wtp.utils.thread.UiThreadUtils;

/**
 * 用于列表底部加入footerView,当滚动到列表底部时,触发加载更多的行为.
 */
public class LoadMoreFeature extends BaseFeature {

    private static final String TAG = "E";

    protected RecyclerView recyclerView;

    /**
     * Read once when bindRecyclerView builds the scroll listener, so changing it after the view is
     * ready does not affect scrolling.
     */
    protected int loadMoreThreshold = 3;

    @Nullable
    protected RefreshListener listener;

    protected @IdRes
    int scrollableViewId;

    protected View footerView;

    protected boolean hasMore;

    /**
     * Stops duplicate page requests; it is set after each request and cleared only by
     * finishRefresh with ADD_TO_TAIL.
     */
    private boolean isLoadingMore = false;

    public LoadMoreFeature(@IdRes int scrollableViewId, RefreshListener listener) {
        this.listener = listener;
        this.scrollableViewId = scrollableViewId;
    }

    private void setHasMoreInner(boolean hasMore) {
        ServiceLocator.logSink.debug(TAG, "setHasMoreInner %b", hasMore);
        this.hasMore = hasMore;
        if (hasMore) {
            addFooterView();
        } else {
            removeFooterView();
        }
    }

    public void setHasMore(final boolean hasMore) {
        // Footer changes touch views, so calls from other threads are posted to the UI thread,
        // while calls already on the main looper run at once.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            UiThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setHasMoreInner(hasMore);
                }
            });
        } else {
            setHasMoreInner(hasMore);
        }
    }

    public void finishRefresh(RefreshListener.RefreshMode refreshMode) {
        ServiceLocator.logSink.debug(TAG, "finishRefresh hasMore is = %s isLoadMore = %s refreshMode = %s", hasMore, isLoadingMore, refreshMode);
        //当前操作是加载下一页的时候
        if (refreshMode == RefreshListener.RefreshMode.ADD_TO_TAIL) {
            isLoadingMore = false;
            if (!hasMore) {
                removeFooterView();
            }
        }
    }

    protected void bindRecyclerView(View view) {
        // -1 means no scrollable view was configured; nothing is bound and later footer calls only
        // log.
        if (scrollableViewId == -1) {
            ServiceLocator.logSink.info(TAG, "onViewCreated scrollableViewId is error");
            return;
        }
        View scrollableView = view.findViewById(scrollableViewId);
        if (scrollableView instanceof RecyclerView) {
            recyclerView = (RecyclerView) scrollableView;
            recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(loadMoreThreshold) {
                @Override
                public void onLoadBottom(View current) {
                    loadNextPage();
                }
            });
        }

    }

    protected void addFooterView() {
        if (null == recyclerView) {
            ServiceLocator.logSink.info(TAG, "addFooterView scrollableView is null");
            return;
        }
        // The footer is inflated once with the RecyclerView as parent for layout params, without
        // being attached, and reused afterwards.
        if (null == footerView) {
            footerView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.refresh_footer, recyclerView, false);
        }
        if (recyclerView.getAdapter() instanceof ListLineAdapter) {
            ListLineAdapter adapter = (ListLineAdapter) recyclerView.getAdapter();
            // Adds only when the adapter has no footer yet, so repeated calls leave exactly one.
            if (adapter.getFooterViewsCount() <= 0) {
                adapter.addFooterView(footerView);
            }
        }
    }

    @Override
    public void onViewReady(View view, @Nullable Bundle savedInstanceState, String tag) {
        super.onViewReady(view, savedInstanceState, tag);
        bindRecyclerView(view);
    }

    protected void loadNextPage() {
        ServiceLocator.logSink.debug(TAG, "onLoadNextPage hasMore is = %s isLoadMore = %s", hasMore, isLoadingMore);
        if (isLoadingMore) {
            return;
        }

        // With hasMore false nothing is requested and the flag stays clear.
        if (hasMore) {
            addFooterView();
            listener.refresh(RefreshListener.RefreshMode.ADD_TO_TAIL, RefreshListener.RefreshOrigin.REFRESH_BY_USER);
            isLoadingMore = true;
        }
    }

    protected void removeFooterView() {
        if (null == recyclerView) {
            ServiceLocator.logSink.info(TAG, "removeFooterView scrollableView is null");
            return;
        }
        if (recyclerView.getAdapter() instanceof ListLineAdapter) {
            ListLineAdapter adapter1 = (ListLineAdapter) recyclerView.getAdapter();
            // Removes the cached footer only while the adapter reports at least one.
            if (adapter1.getFooterViewsCount() > 0) {
                adapter1.removeFooterView(footerView);
            }
        }
    }
}
