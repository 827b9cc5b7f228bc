/*
 * Watches a RecyclerView while it scrolls and calls onLoadBottom once the last visible position
 * comes within visibleThreshold of the item count, so a subclass can fetch the next page.
 * onScrollStateChanged records the scroll state, and onScrolled checks it first. onScrolled then
 * works out the visible positions for the layout manager in use, compares the item count with
 * previousTotal and fires the hook. The loading flag blocks repeat calls until the item count
 * grows or shrinks, or until finishLoading is called.
 */
package com.solvobex.voice.listframe;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.telroren.listframe.utils.OnLoadListener;
import com.telroren.wtp.log.LoggerFacade;

/**
 * RecyclerView滚动时加载更多基类
 */
public class GJEndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener implements OnLoadListener {

    private static final String TAG = "GJEndlessRecyclerOnScrollListener";

    /**
     * 判断是否数据加载中
     */
    private boolean loading = true;
    /**
     * 最后可见view的poi
     */
    private int lastVisibleItem;
    /**
     * 第一个可见view的poi
     */
    private int firstVisibleItem;
    /**
     * 总数据个数
     */
    private int previousTotal = 0;

    /**
     * 当前滑动的状态
     */
    private int currentScrollState = 0;

    /**
     * 最后一个就开始加载更多
     */
    private int visibleThreshold = 1;

    /**
     * 布局管理器的类型
     */
    protected LayoutManagerType layoutManagerType;

    /**
     * Per-span last visible positions for a staggered grid. The array is allocated from the span
     * count on first use and reused on later scrolls.
     */
    private int[] lastPositions;

    /**
     * Per-span first visible positions, allocated and reused in the same way as lastPositions.
     */
    private int[] firstPositions;

    public enum LayoutManagerType {
        LinearLayout,
        StaggeredGridLayout,
        GridLayout
    }

    /**
     * Default ： 滑倒最后一个时触发
     */
    public GJEndlessRecyclerOnScrollListener() {
    }

    /**
     * 自定义距离底部还有几个ITEM时触发加载更多
     *
     * @param lastIndex ：距离底部还有几个ITEM时触发
     */
    public GJEndlessRecyclerOnScrollListener(int lastIndex) {
        // With lastIndex 3 and 50 items, the hook fires once the last visible position reaches 47
        // (50 - 3).
        visibleThreshold = lastIndex;
    }

    /**
     * Reads element 0 first, so the array must not be empty. Returns the largest per-span
     * position, which is the furthest item shown in any column.
     */
    private int getMax(int[] lastpositions) {
        int max = lastpositions[0];
        for (int value : lastpositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * Returns the smallest per-span position, which is the earliest item shown in any column. Like
     * getMax, it needs a non-empty array.
     */
    private int getMin(int[] firstPositions) {
        int min = firstPositions[0];
        for (int value : firstPositions) {
            if (value < min) {
                min = value;
            }
        }
        return min;
    }

    /**
     * Clears the guard, so the next qualifying scroll fires onLoadBottom even when the item count
     * did not change, for instance after a page that added nothing.
     */
    public void finishLoading() {
        loading = false;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Stored for onScrolled, which handles scrolling only while this value is above 0.
        currentScrollState = newState;
        LoggerFacade.logFormat("scroll_trace", "onScrollStateChanged state = %s", newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        LoggerFacade.logFormat("scroll_trace", "onScrolled state = %s", currentScrollState);
        // State 0 is RecyclerView's idle state. Scroll callbacks that arrive while no drag or
        // fling is under way, such as those from layout or scrollToPosition, are therefore
        // ignored.
        if (currentScrollState <= 0) {
            LoggerFacade.log(TAG, "onScrolled currentScrollState is invalid");
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The manager type is detected once and cached. GridLayoutManager is tested before
        // LinearLayoutManager because it is a subclass of it and would otherwise be taken as a
        // plain linear list.
        if (layoutManagerType == null) {
            if (layoutManager instanceof GridLayoutManager) {
                layoutManagerType = LayoutManagerType.GridLayout;
            } else if (layoutManager instanceof LinearLayoutManager) {
                layoutManagerType = LayoutManagerType.LinearLayout;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                layoutManagerType = LayoutManagerType.StaggeredGridLayout;
            } else {
                throw new RuntimeException("Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
            }
        }

        switch (layoutManagerType) {
            case LinearLayout:
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                }
                break;
            case GridLayout: {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
                firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();
                break;
            }
            case StaggeredGridLayout:
                if (layoutManager instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                    if (lastPositions == null) {
                        lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                    }
                    if (firstPositions == null) {
                        firstPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                    }
                    // Each span reports its own position. The maximum of the last positions and
                    // the minimum of the first positions give the range across all columns.
                    staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
                    lastVisibleItem = getMax(lastPositions);
                    staggeredGridLayoutManager.findFirstVisibleItemPositions(firstPositions);
                    firstVisibleItem = getMin(firstPositions);
                }
                break;
        }
        // 获取当前 列表可见个数
        int visibleItemCount = layoutManager.getChildCount();
        // 获取list所有的item个数
        int totalItemCount = layoutManager.getItemCount();
        // A shrinking count, as after a refresh that replaced the list, resets the baseline and
        // clears loading, so the shorter list can trigger again.
        if (previousTotal > totalItemCount) {
            loading = false;
            previousTotal = totalItemCount;
        }

        if (loading) {
            // Growth past the baseline means the requested page arrived. Trace with threshold 1:
            // at start loading is true and previousTotal is 0. With 20 items, loading clears and
            // previousTotal becomes 20. When position 19 shows, 19 >= 20 - 1 fires onLoadBottom
            // and sets loading. When the count reaches 40, the guard clears again.
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }
        // visibleItemCount > 0 stops an empty list from firing, since there lastVisibleItem -1
        // would still meet the bound -1 (0 - 1).
        if (!loading && visibleItemCount > 0 && lastVisibleItem >= totalItemCount - visibleThreshold) {
            // 数据集最后一项可见
            previousTotal = totalItemCount;
            LoggerFacade.log("scroll_trace", "onLoadNextPage");
            onLoadBottom(recyclerView);
            // Set after onLoadBottom so the same position cannot fire again until the count changes
            // or finishLoading is called.
            loading = true;
        }
    }

    /**
     * Empty hook, and nothing in this class calls it.
     */
    @Override
    public void onLoadTop(View view) {
    }

    /**
     * Empty by default. Subclasses override it to request the next page, and it receives the
     * RecyclerView that scrolled.
     */
    @Override
    public void onLoadBottom(View view) {
    }
}
