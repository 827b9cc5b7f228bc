/*
 * Wraps the list's data view in a SmartRefreshLayout and turns pull-down and pull-up gestures into
 * refresh requests. onViewReady finds the data view from the config's view or container id, then
 * builds the layout with the header, footer and enable flags set from ListConfig. It then swaps
 * the layout into the data view's place in its parent. Gestures go to the RefreshListener, and
 * finishLoading closes the header or footer that matches the mode. Until the layout exists, the
 * other methods do nothing, and the query methods return false.
 */
package com.telroren.listframe.feature;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.listframe.ListConfig;
import com.telroren.listframe.RefreshListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.telroren.wtp.util.ServiceLocator;

/**
 * 处理下拉刷新,上拉加载的动作,具体动作的触发交由外部实现
 */
public class RefreshLayoutFeature extends BaseFeature implements RefreshControl {

    private static final String TAG = "W";

    @Nullable
    private RefreshListener refreshListener;

    private SmartRefreshLayout smartRefreshLayout;

    private View refreshView;

    private ListConfig config;

    /**
     * The config is read for the layout's enable flags, header and footer, and for where to find
     * the data view.
     */
    public RefreshLayoutFeature(ListConfig config) {
        this.config = config;
    }

    /**
     * Header and rebound settings apply only when isAutoRefresh is true; the footer and auto
     * load-more apply only when isShowStatusView is true, matching the enable flags set in
     * createLayout.
     */
    private void configureLayout(SmartRefreshLayout smartRefreshLayout, Context context) {
        if (config.isAutoRefresh()) {
            if (null != config.getRefreshHeader()) {
                smartRefreshLayout.setRefreshHeader(config.getRefreshHeader());
            } else {
                smartRefreshLayout.setRefreshHeader(new ClassicsHeader(context));
            }
            if (config.getPageSize() > 0) {
                smartRefreshLayout.setReboundDuration(config.getPageSize());
            }
        }
        // 上拉是否加载
        if (config.isShowStatusView()) {
            smartRefreshLayout.setRefreshFooter(null != config.getRefreshFooter() ?
                    config.getRefreshFooter() : new ClassicsFooter(context));
            smartRefreshLayout.setEnableAutoLoadMore(config.isEnableLoadMore());
        }
    }

    @NonNull
    private SmartRefreshLayout createLayout(Context context) {
        SmartRefreshLayout layout = new SmartRefreshLayout(context);
        layout.setEnableRefresh(config.isAutoRefresh());
        layout.setEnableLoadMore(config.isShowStatusView());
        configureLayout(layout, context);
        attachLayout(refreshView, layout);
        return layout;
    }

    /**
     * A view given in the config wins over the container id, which is looked up under the root
     * only when no view was given.
     */
    private View findRefreshView(View rootView) {
        View refreshView = null;
        if (null != config.getView()) {
            refreshView = config.getView();
        }
        if (null == refreshView) {
            refreshView = rootView.findViewById(config.getContainerId());
        }
        return refreshView;
    }

    // copy数据目标view到新建的refreshlayout中,然后添加refreshlayout进入数据目标view父布局中,
    private void attachLayout(View refreshView, SmartRefreshLayout smartRefreshLayout) {
        // The layout takes the data view's index in its parent, so sibling order stays the same; a
        // data view without a parent is never wrapped, and the layout is not added to any view,
        // though its listener is still set.
        if (null != refreshView && null != refreshView.getParent()) {
            ViewGroup parent = (ViewGroup) refreshView.getParent();
            int index = parent.indexOfChild(refreshView);
            parent.removeView(refreshView);
            smartRefreshLayout.addView(refreshView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(smartRefreshLayout, index, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // The onLoadMore override forwards as ADD_TO_TAIL and the onRefresh override as
        // REPLACE_ALL. Both go through refresh, marked REFRESH_BY_USER.
        smartRefreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refresh(RefreshListener.RefreshMode.ADD_TO_TAIL);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh(RefreshListener.RefreshMode.REPLACE_ALL);
            }

            @Override
            public void onHeaderFinish(RefreshHeader headerComponent, boolean isDragging) {
                super.onHeaderFinish(headerComponent, isDragging);
                String tag = TAG;
            }

            @Override
            public void onHeaderMoving(RefreshHeader headerComponent, boolean isDragging, float eventY, int eventPoint, int baseHeight, int changingHeight) {
                super.onHeaderMoving(headerComponent, isDragging, eventY, eventPoint, baseHeight, changingHeight);
            }

            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState from, @NonNull RefreshState to) {
                super.onStateChanged(refreshLayout, from, to);
                String tag = TAG;
                String.format("onStateChanged, oldState=%s, newState=%s", from, to);
            }
        });
    }


    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        // Load-more stays off when the config has no footer, whatever is requested here.
        if (null == smartRefreshLayout || !config.isShowStatusView()) {
            return;
        }
        smartRefreshLayout.setEnableLoadMore(enabled);
    }

    @Override
    public void refresh(RefreshListener.RefreshMode refreshMode) {
        if (null != refreshListener) {
            refreshListener.refresh(refreshMode, RefreshListener.RefreshOrigin.REFRESH_BY_USER);
        }
    }

    @Override
    public void finishLoading(RefreshListener.RefreshMode refreshMode) {
        if (null == smartRefreshLayout) {
            return;
        }
        // Modes other than ADD_TO_TAIL and REPLACE_ALL close nothing.
        if (refreshMode == RefreshListener.RefreshMode.ADD_TO_TAIL) {
            smartRefreshLayout.finishLoadMore();
        } else if (refreshMode == RefreshListener.RefreshMode.REPLACE_ALL) {
            smartRefreshLayout.finishRefresh();
        }
    }


    /**
     * isRefreshing is true only with a non-null layout, so the layout is never null when it is
     * used here.
     */
    public void finishRefreshIfNeeded() {
        if (isRefreshing()) {
            smartRefreshLayout.closeHeaderOrFooter();
        }
    }

    @Override
    public void onViewReady(View view, @Nullable Bundle savedInstanceState, String tag) {
        super.onViewReady(view, savedInstanceState, tag);
        // Skips setup when the root is not a ViewGroup, there is no config, or the config gives
        // neither a container id nor a view.
        if (!(view instanceof ViewGroup) || null == config || (config.getContainerId() == -1 && null == config.getView())) {
            return;
        }
        refreshView = findRefreshView(view);
        if (null == refreshView) {
            ServiceLocator.logSink.warn(TAG, "refreshView can not is null");
            return;
        }
        smartRefreshLayout = createLayout(view.getContext());
    }

    @Override
    public void setRefreshEnabled(boolean enable) {
        if (null != smartRefreshLayout) {
            smartRefreshLayout.setEnableRefresh(enable);
        }
    }

    /**
     * @return 是否空闲, 目前只有在处于没有刷新的情况下才是空闲
     */
    public boolean isIdle() {
        // False before onViewReady has built the layout, as well as during any refresh or
        // load-more state.
        return (null != smartRefreshLayout && smartRefreshLayout.getState() == RefreshState.None);
    }

    public void setRefreshListener(@Nullable RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setRefreshHeader(RefreshHeader component) {
        if (null != smartRefreshLayout) {
            smartRefreshLayout.setRefreshHeader(component);
        }
    }

    public void setRefreshComponent(RefreshHeader component, int width, int height) {
        if (null != smartRefreshLayout) {
            smartRefreshLayout.setRefreshHeader(component, width, height);
        }

    }

    @Override
    public boolean isRefreshing() {
        return null != smartRefreshLayout && smartRefreshLayout.getState() == RefreshState.Refreshing;
    }

}
