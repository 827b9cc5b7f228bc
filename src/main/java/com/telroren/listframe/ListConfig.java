/*
 * Fluent settings for a list fragment's refresh layout. Each setter stores one value and returns
 * this, so calls can be chained. build() then gives the config to a new RefreshLayoutFeature,
 * which reads it through the getters. Defaults are: auto refresh and load more on, status view
 * off, containerId and pageSize -1, targetId 0, and the header, footer and view null.
 */
package com.telroren.listframe;

import android.view.View;

import androidx.annotation.IdRes;

import com.telroren.listframe.feature.RefreshLayoutFeature;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

/**
 * Fragment list frame settings.
 */

public class ListConfig {


    @IdRes
    private int targetId;
    /**
     * -1 means no container has been chosen; useDefaultContainer sets the bundled container_view
     * id.
     */
    @IdRes
    private int containerId = -1;

    private boolean autoRefresh = true;
    /**
     * -1 until setPageSize is called; this class makes no range check.
     */
    private int pageSize = -1;

    private RefreshFooter refreshFooter;
    private RefreshHeader refreshHeader;

    /**
     * Null unless setView is called.
     */
    private View view;

    /* <------------------- StatusView ------------------->*/
    private boolean showStatusView = false;


    /* <------------------- LoadMore ------------------->*/
    private boolean enableLoadMore = true;

    public ListConfig setEnableLoadMore(boolean enableLoadMore) {
        this.enableLoadMore = enableLoadMore;
        return this;
    }

    public ListConfig setTargetId(@IdRes int targetId) {
        this.targetId = targetId;
        return this;
    }

    public ListConfig setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public ListConfig setShowStatusView(boolean show) {
        this.showStatusView = show;
        return this;
    }

    public ListConfig setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
        return this;
    }


    public ListConfig setRefreshHeader(RefreshHeader refreshHeader) {
        this.refreshHeader = refreshHeader;
        return this;
    }

    public ListConfig setRefreshFooter(RefreshFooter refreshFooter) {
        this.refreshFooter = refreshFooter;
        return this;
    }

    public ListConfig setView(View view) {
        this.view = view;
        return this;
    }

    public ListConfig setContainerId(int containerId) {
        this.containerId = containerId;
        return this;
    }

    public ListConfig useDefaultContainer() {
        // Goes through setContainerId, so whichever of the two calls runs last decides the
        // container.
        return setContainerId(R.id.container_view);
    }

    /**
     * Call after the setters; each call creates a new feature from this config.
     */
    public RefreshLayoutFeature build() {
        return new RefreshLayoutFeature(this);
    }

    public RefreshHeader getRefreshHeader() {
        return refreshHeader;
    }

    public int getPageSize() {
        return pageSize;
    }

    public boolean isShowStatusView() {
        return showStatusView;
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    public int getContainerId() {
        return containerId;
    }

    public RefreshFooter getRefreshFooter() {
        return refreshFooter;
    }

    public View getView() {
        return view;
    }

    @IdRes
    public int getTargetId() {
        return targetId;
    }

    public boolean isAutoRefresh() {
        return autoRefresh;
    }
}
