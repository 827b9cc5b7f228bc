package com.telroren.listframe.feature;

import com.telroren.listframe.RefreshListener;

/**
 * 刷新的动作接口,能够触发刷新，加载更多、完成刷新
 */


public interface RefreshControl {

    /**
     * 是否能够加载更多
     */
    void setLoadMoreEnabled(boolean enabled);

    /**
     * 触发刷新
     */
    void refresh(RefreshListener.RefreshMode refreshMode);

    /**
     * 结束刷新/加载动画
     */
    void finishLoading(RefreshListener.RefreshMode refreshMode);

    /**
     * 是否能够刷新
     */
    void setRefreshEnabled(boolean enabled);


    /**
     * 是否正在刷新
     */
    boolean isRefreshing();

}
