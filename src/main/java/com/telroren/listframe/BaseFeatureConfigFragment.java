/*
 * Builds the list's features when the fragment is created, binds them to a FeatureConfigControl,
 * and sends refresh requests, loaded data and status messages through that control. In onCreate,
 * buildFragmentConfig turns createDataFeature and createStatusFeature into a PluginHost.Builder,
 * and attachConfig binds it before the base onCreate runs. onViewCreated may start a REPLACE_ALL
 * load. refresh asks the control whether loading is allowed and then calls the subclass's
 * loadData. Results come back through endRefresh, which hands them to the lazy-loading feature if
 * there is one, or else to flushData, which writes them through flushToData and then updates the
 * control for the mode.
 */
package com.telroren.listframe;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.telroren.listframe.feature.BaseFeature;
import com.telroren.listframe.feature.LoadMoreFeature;
import com.telroren.listframe.feature.NetworkFeature;
import com.telroren.listframe.feature.RefreshDataFeature;
import com.telroren.listframe.feature.RefreshLayoutFeature;
import com.telroren.listframe.feature.ViewStatusFeature;
import com.telroren.listframe.control.FeatureConfigControl;
import com.telroren.listframe.statusview.OnStatusClickListener;
import com.telroren.wtp.util.AppContextHolder;
import com.telroren.wtp.common.util.LogSink;

import java.util.List;

public abstract class BaseFeatureConfigFragment<T extends BaseListPresenter> extends BaseListFragment<T>
        implements RefreshListener, RefreshDataFeature.FlushListener, NetworkFeature.NetworkListener {
    private static final String logTag = BaseFeatureConfigFragment.class.getSimpleName();
    /**
     * Builder produced in onCreate by initConfig; it stays referenced for the fragment's life
     * after being bound.
     */
    protected PluginHost.Builder config;

    /**
     * Created lazily by ensureFeatureManager. refresh, showMessage, setLoadingEnabled, showStatus
     * and similar methods dereference it directly, so they expect onCreate to have run first.
     */
    protected FeatureConfigControl featureManager;

    /**
     * Only isFeatureVisible reads this flag back; setFeatureVisible also pushes the value into the
     * refresh layout and load-more features.
     */
    private boolean featureVisible = true;

    /**
     * Creates the manager if needed before binding, because initConfig runs before the explicit
     * ensureFeatureManager call in onCreate.
     */
    private void attachConfig(PluginHost.Builder config) {
        ensureFeatureManager();
        featureManager.bind(this, config);
    }

    /**
     * buildFragmentConfig wins; createConfig is only tried when it returns null, and as written
     * createConfig also returns null, so the manager is then bound with a null builder.
     */
    private void initConfig(Bundle savedInstanceState) {
        config = buildFragmentConfig(savedInstanceState);
        if (config == null) {
            config = createConfig(savedInstanceState);
        }
        attachConfig(config);
    }

    private void ensureFeatureManager() {
        if (featureManager == null) {
            featureManager = new FeatureConfigControl();
        }
    }

    /**
     * The same flag turns load-more on the refresh layout feature on or off and sets hasMore on
     * the load-more feature. A feature the control does not hold is skipped.
     */
    public void setFeatureVisible(boolean visible) {
        featureVisible = visible;
        RefreshLayoutFeature layoutFeature = featureManager.getRefreshLayoutFeature();
        if (layoutFeature != null) {
            layoutFeature.setLoadMoreEnabled(visible);
        }
        LoadMoreFeature moreFeature = featureManager.getLoadMoreFeature();
        if (moreFeature != null) {
            moreFeature.setHasMore(visible);
        }
    }

    /**
     * buildFragmentConfig calls build() on this config to get the RefreshLayoutFeature. Override
     * it to change the list container.
     */
    protected ListConfig createDataFeature() {
        return new ListConfig().useDefaultContainer();
    }

    protected StatusViewConfig createStatusFeature() {
        StatusViewConfig config = new StatusViewConfig().useDefaults();
        // Switching on a String throws NullPointerException if statusId is null.
        config.setStatusListener(new OnStatusClickListener() {
            @Override
            public void onStatusClick(View view, String statusId) {
                LogSink.logFormat(logTag, "StatusViewClick statuId = %s", statusId);
                // The empty and network-error ids retry a full REPLACE_ALL load tagged
                // REFRESH_BY_STATUS. Every other id goes to the overridable onStatusClick hook.
                switch (statusId) {
                    case "internal_status_empty":
                    case "internal_status_network_error":
                        refresh(RefreshListener.RefreshMode.REPLACE_ALL, RefreshOrigin.REFRESH_BY_STATUS);
                        break;
                    default:
                        BaseFeatureConfigFragment.this.onStatusClick(view, statusId);
                        break;
                }
            }
        });
        return config;
    }

    @Override
    protected abstract @LayoutRes
    int getLayoutId();

    @Override
    public void flushData(List data, RefreshMode mode) {
        // The subclass writes the data first, and only then does the control update its features
        // for the same mode.
        flushToData(data, mode);
        featureManager.refresh(mode);
    }

    protected abstract void flushToData(List data, RefreshMode mode);

    /**
     * Returning false skips the automatic REPLACE_ALL load in onViewCreated.
     */
    protected boolean shouldRefreshOnCreate() {
        return true;
    }

    protected void onStatusClick(View view, String status) {

    }

    /**
     * refresh calls this only when the control reports that loading is allowed. Results return
     * through endRefresh or endRefreshAll.
     */
    protected abstract void loadData(RefreshMode mode);

    protected PluginHost.Builder buildFragmentConfig(Bundle savedInstanceState) {
        RefreshLayoutFeature refreshLayoutFeature = createDataFeature().build();
        // Registers this fragment as the layout feature's RefreshListener so it can call back into
        // refresh and the other listener methods here.
        refreshLayoutFeature.setRefreshListener(this);
        ViewStatusFeature viewStatusFeature = createStatusFeature().build();
        // A non-null result here means initConfig never falls back to createConfig.
        return new PluginHost.Builder()
                .setRefreshPlugin(refreshLayoutFeature)
                .setStatusPlugin(viewStatusFeature);
    }

    @Override
    public void refresh(RefreshMode mode, RefreshOrigin refreshOrigin) {
        if (featureManager.checkRefreshable()) {
            loadData(mode);
        } else {
            showStatusMessage(null, mode);
        }

    }

    @Override
    public void refreshDefault(RefreshMode mode) {
        refresh(mode, RefreshOrigin.REFRESH_BY_DEFAULT);
    }

    @Override
    public void setRefreshMode(RefreshMode refreshMode) {
        featureManager.updateRefreshMode(refreshMode);
    }

    /**
     * The context the list's views are made with: the hosting activity (null while detached).
     */
    public Context getHostContext() {
        return getActivity();
    }

    /**
     * Returns null until onCreate has created the manager.
     */
    protected <T extends BaseFeature> T getFeature(Class<T> featureClass) {
        if (featureManager != null) {
            return featureManager.getFeature(featureClass);
        }
        return null;
    }

    @Override
    public void setLoadingEnabled(boolean enabled) {
        featureManager.setEnableRefresh(enabled);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Features are built and bound before super.onCreate, so the base class creates the
        // presenter and dispatches create with the features already in place.
        initConfig(savedInstanceState);
        ensureFeatureManager();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        // The base call dispatches view-ready to lifecycle listeners before the first automatic
        // load starts.
        super.onViewCreated(v, savedInstanceState);
        if (shouldRefreshOnCreate()) {
            refresh(RefreshMode.REPLACE_ALL, RefreshOrigin.REFRESH_BY_CREATED);
        }
    }

    @Override
    public void showMessage(String msg, RefreshMode refreshMode) {
        featureManager.refreshEmpty(msg, refreshMode);
    }

    public RefreshDataFeature getLazyLoadingFeature() {
        return featureManager != null ? featureManager.getRefreshDataFeature() : null;
    }

    public RefreshLayoutFeature getDataFeature() {
        return featureManager != null ? featureManager.getRefreshLayoutFeature() : null;
    }

    protected ViewStatusFeature getListFeature() {
        return featureManager != null ? featureManager.getViewStatusFeature() : null;
    }

    public boolean isFeatureVisible() {
        return featureVisible;
    }

    /**
     * Reports the control's isRefreshing state, and false before the manager exists.
     */
    public final boolean isFeatureReady() {
        return featureManager != null ? featureManager.isRefreshing() : false;
    }

    private PluginHost.Builder createConfig(Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onWifiConnected() {

    }

    @Override
    public void onMobileConnected() {

    }

    @Override
    public void onNetworkLost() {

    }

    @Override
    public void onNetworkChanging() {

    }

    @Override
    public void showStatus(@DrawableRes int drawableId, int textId, RefreshMode refreshMode) {
        // The text id is resolved through AppContextHolder's context rather than the fragment's
        // own.
        featureManager.refreshNetworkError(drawableId, AppContextHolder.getContext().getResources().getString(textId), refreshMode);
    }

    @Override
    public boolean endRefreshAll(List t) {
        return endRefresh(t, RefreshMode.REPLACE_ALL);
    }

    @Override
    public boolean endRefresh(List t, RefreshMode refreshMode) {
        // When a RefreshDataFeature is bound, it receives the data; otherwise the data goes
        // straight to flushData. The result is false on both paths.
        if (getLazyLoadingFeature() != null) {
            LogSink.logMessage(logTag, "endRefresh LazyLoadingFeature flushToData");
            getLazyLoadingFeature().updateData(t, refreshMode);
        } else {
            flushData(t, refreshMode);
        }

        return false;
    }

    @Override
    public void showErrorMessage(int resId) {
        // Error messages always use REPLACE_ALL mode.
        showStatusMessage(AppContextHolder.getContext().getResources().getString(resId), RefreshMode.REPLACE_ALL);
    }

    @Override
    public void showStatusMessage(String msg, RefreshMode refreshMode) {
        featureManager.refreshError(msg, refreshMode);
    }

}
