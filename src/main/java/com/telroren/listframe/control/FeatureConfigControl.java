/*
 * Routes list refresh results from the fragment to the features held by a PluginHost, which bind
 * builds and stores in the inherited pluginHost field. Every refresh* method first calls
 * updateRefreshMode so the pull-down or load-more animation stops, then passes the result to the
 * view-status feature, if any, to pick the visible page. Until bind runs, each feature getter
 * returns null, and each caller skips that step. The one exception is getRefreshLayoutFeature,
 * which can return a feature given through setRefreshLayoutFeature. checkRefreshable, isRefreshing
 * and setEnableRefresh give defaults when their feature is missing.
 */
package com.telroren.listframe.control;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.listframe.BaseListFragment;
import com.telroren.listframe.BaseListPresenter;
import com.telroren.listframe.FeatureContainer;
import com.telroren.listframe.PluginHost;
import com.telroren.listframe.RefreshListener;
import com.telroren.listframe.feature.LoadMoreFeature;
import com.telroren.listframe.feature.RefreshDataFeature;
import com.telroren.listframe.feature.RefreshLayoutFeature;
import com.telroren.listframe.feature.ViewStatusFeature;
import com.telroren.wtp.util.ServiceLocator;

/**
 * 该类是Fragment内容部分View的总控制类，封装了各项控制细节
 * 外部需要控制列表view的时候，通过该类进行功能配置<br>
 * 协作类：{@link RefreshLayoutFeature}  下拉刷新/加载更多<br>
 * {@link ViewStatusFeature}  根据状态配置View状态<br>
 * {@link RefreshDataFeature}  选项卡内数据刷新<br>
 * {@link LoadMoreFeature}     加载更多<br>
 */
public class FeatureConfigControl extends FeatureContainer {

    private static final String TAG = "FragmentConfigControl";
    /**
     * 上拉刷新所需的数据(smartRefreshLayout).
     */
    private RefreshLayoutFeature refreshLayoutFeature;

    /**
     * A feature set through setRefreshLayoutFeature wins over the host's refresh plugin. With
     * neither present the result is null, so callers must check it.
     */
    @Override
    @Nullable
    public RefreshLayoutFeature getRefreshLayoutFeature() {
        if (refreshLayoutFeature != null) {
            return refreshLayoutFeature;
        }
        if (pluginHost == null) {
            return null;
        }
        return pluginHost.getRefreshPlugin();
    }

    /**
     * Stops the loading animation for the given mode and then, only for REPLACE_ALL, switches the
     * status view to the content page; ADD_TO_TAIL results leave the page as it is.
     */
    public void refresh(RefreshListener.RefreshMode refreshMode) {
        updateRefreshMode(refreshMode);
        if (getViewStatusFeature() != null) {
            getViewStatusFeature().showContentOnRefresh(refreshMode);
        }
    }

    /**
     * Example: refreshEmpty("none", REPLACE_ALL) makes the layout call finishRefresh, leaves the
     * load-more flag alone because the mode is not ADD_TO_TAIL, and shows the empty page with
     * "none" as its tips.
     */
    public void refreshEmpty(String tips, RefreshListener.RefreshMode refreshMode) {
        updateRefreshMode(refreshMode);
        if (getViewStatusFeature() != null) {
            getViewStatusFeature().showEmpty(tips, refreshMode);
        }
    }

    public RefreshDataFeature getRefreshDataFeature() {
        if (pluginHost == null) {
            return null;
        }
        return pluginHost.getScrollPlugin();
    }

    public ViewStatusFeature getViewStatusFeature() {
        if (pluginHost == null) {
            return null;
        }
        return pluginHost.getStatusPlugin();
    }

    /**
     * finish loading status.
     */
    public void updateRefreshMode(RefreshListener.RefreshMode refreshMode) {
        // Both steps are keyed on the mode: the layout finishes its header for REPLACE_ALL or its
        // footer for ADD_TO_TAIL, while the load-more feature clears its in-progress flag only for
        // ADD_TO_TAIL.
        if (getRefreshLayoutFeature() != null) {
            getRefreshLayoutFeature().finishLoading(refreshMode);
        }
        if (getLoadMoreFeature() != null) {
            getLoadMoreFeature().finishRefresh(refreshMode);
        }
    }

    /**
     * The drawable and tips are shown only for REPLACE_ALL, but the animation is stopped for every
     * mode.
     */
    public void refreshNetworkError(@DrawableRes int drawableRes,
                                    String tips,
                                    RefreshListener.RefreshMode refreshMode) {
        updateRefreshMode(refreshMode);
        if (getViewStatusFeature() != null) {
            getViewStatusFeature().showNetworkError(drawableRes, tips, refreshMode);
        }
    }

    public void refreshError(String tips, RefreshListener.RefreshMode refreshMode) {
        updateRefreshMode(refreshMode);
        if (getViewStatusFeature() != null) {
            getViewStatusFeature().showError(tips, refreshMode);
        }
    }

    /**
     * 检查当前是否可以进行刷新
     *
     * @return true 可以刷新
     */
    public boolean checkRefreshable() {
        // Without a status feature there is nothing to gate on, so refresh is allowed; otherwise
        // the status feature decides and may switch to the loading or error page as a side effect.
        if (getViewStatusFeature() == null) {
            ServiceLocator.logSink.info(TAG, "do not check able to refresh by config or empty feature is null");
            return true;
        }
        return getViewStatusFeature().ensureContentOrError();
    }

    public LoadMoreFeature getLoadMoreFeature() {
        if (pluginHost == null) {
            return null;
        }
        return pluginHost.getItemPlugin();
    }

    /**
     * 通过refreshLayoutFeature检查是否正在刷新
     *
     * @return 是否正在刷新
     */
    public boolean isRefreshing() {
        if (getRefreshLayoutFeature() == null) {
            ServiceLocator.logSink.info(TAG, "isRefreshing freshFeature is null");
            return false;
        }
        return getRefreshLayoutFeature().isRefreshing();
    }

    public void setEnableRefresh(boolean enable) {
        if (getRefreshLayoutFeature() == null) {
            ServiceLocator.logSink.info(TAG, "setEnableRefresh freshFeature is null");
            return;
        }
        getRefreshLayoutFeature().setRefreshEnabled(enable);
    }

    public void setRefreshLayoutFeature(RefreshLayoutFeature refreshLayoutFeature) {
        this.refreshLayoutFeature = refreshLayoutFeature;
    }

    /**
     * Replaces any earlier host. The builder receives the fragment, and the feature getters read
     * the host that it returns.
     */
    public <T extends BaseListPresenter> void bind(BaseListFragment baseListFragment,
                                                   @NonNull PluginHost.Builder builder) {
        pluginHost = builder.build(baseListFragment);
    }
}
