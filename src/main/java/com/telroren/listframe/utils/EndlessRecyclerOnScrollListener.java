/*
 * Detects when a RecyclerView scroll comes to rest at the bottom or top of its data, then calls
 * onLoadBottom or onLoadTop, which do nothing here and are meant to be overridden. onScrolled
 * records the first and last visible adapter positions for linear, grid or staggered layouts.
 * onScrollStateChanged compares those positions with the item count whenever the state changes to
 * idle. Both positions are 0 until onScrolled has run once.
 */
package com.telroren.listframe.utils;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener implements OnLoadListener {

    /**
     * recycler_view_state_idle
     */
    private int scrollState = 0;

    /**
     * The minimum amount of items to have below your current scroll position
     * before loading more.
     */
    private int visibleThreshold = 1;

    /**
     * 瀑布流可以是几行，所以有这么一个临时变量来记录所有瀑布流的最后一个item
     */
    private int[] lastPositions;

    /**
     * 屏幕上最后一个展示的item
     */
    private int lastVisibleItem;

    /**
     * 一屏上的第一个item
     */
    private int firstVisibleItem;

    /**
     * 瀑布流可以是几行，所以有这么一个临时变量来记录所有瀑布流的第一个item
     */
    private int[] firstPositions;

    /**
     * Resolved from the LayoutManager on the first onScrolled and then kept; it is protected, so a
     * subclass may set it beforehand.
     */
    protected LayoutManagerType layoutManagerType;

    public enum LayoutManagerType {
        LinearLayout,
        StaggeredGridLayout,
        GridLayout
    }

    public EndlessRecyclerOnScrollListener() {
    }

    public EndlessRecyclerOnScrollListener(int visibleThreshold) {
        this.visibleThreshold = visibleThreshold;
    }

    /**
     * 找到瀑布流的所有item中的最大值
     *
     * @param lastPositions 瀑布流的所有item的排列
     * @return 最大值
     */
    private int findMax(int[] lastPositions) {
        // Reads index 0 first, so the array must be non-empty; the staggered case sizes it by span
        // count.
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * 找到瀑布流的所有item中的最小值
     *
     * @param lastPositions 瀑布流的所有item的排列
     * @return 最小值
     */
    private int findMin(int[] lastPositions) {
        int min = lastPositions[0];
        for (int value : lastPositions) {
            if (value < min) {
                min = value;
            }
        }
        return min;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        scrollState = newState;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // getChildCount counts laid-out child views, so with nothing on screen neither callback
        // fires.
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();

        // Bottom is checked first: in a 3-item list that shows all its rows, first is 0 and last
        // is 2, 2 >= 3 - 1 holds, and only onLoadBottom fires.
        if (visibleItemCount > 0 && scrollState == recyclerView.SCROLL_STATE_IDLE && lastVisibleItem >= totalItemCount - visibleThreshold) {
            onLoadBottom(recyclerView);
        } else if (visibleItemCount > 0 && scrollState == recyclerView.SCROLL_STATE_IDLE && firstVisibleItem <= 0) {
            onLoadTop(recyclerView);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManagerType == null) {
            // GridLayoutManager extends LinearLayoutManager, so it must be tested first or grids
            // would be classed as linear.
            if (layoutManager instanceof GridLayoutManager) {
                layoutManagerType = LayoutManagerType.GridLayout;
            } else if (layoutManager instanceof LinearLayoutManager) {
                layoutManagerType = LayoutManagerType.LinearLayout;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                layoutManagerType = LayoutManagerType.StaggeredGridLayout;
            } else {
                // Thrown on the first scroll with any other LayoutManager.
                throw new RuntimeException(
                        "Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
            }
        }


        switch (layoutManagerType) {
            case LinearLayout:
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                break;
            case GridLayout:
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
                firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();
                break;
            case StaggeredGridLayout:
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                // Allocated once from the span count at the first scroll and refilled on later
                // calls.
                if (lastPositions == null) {
                    lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                }
                if (firstPositions == null) {
                    firstPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                }
                staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
                // Largest last position across spans, e.g. spans ending at 17 and 19 give 19.
                lastVisibleItem = findMax(lastPositions);

                staggeredGridLayoutManager.findFirstVisibleItemPositions(firstPositions);
                // Smallest first position across spans, so the top is reached only when some span
                // shows position 0.
                firstVisibleItem = findMin(firstPositions);
                break;
        }
    }

    @Override
    public void onLoadTop(View view) {

    }

    @Override
    public void onLoadBottom(View view) {

    }


}
