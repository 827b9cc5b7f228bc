/*
 * Fluent settings for a list's status views: the empty, error, no-network and loading displays.
 * Each setter stores one value and returns this. build() gives the config to a new
 * ViewStatusFeature, which reads it through the getters. Texts can be passed as strings or as
 * string resource ids, and ids are resolved at once through the application context. useDefaults
 * fills the container and content ids and all four texts from bundled resources.
 */
package com.telroren.listframe;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import com.telroren.listframe.feature.ViewStatusFeature;
import com.telroren.listframe.statusview.OnStatusClickListener;
import com.telroren.listframe.statusview.StatusViewParams;
import com.telroren.listframe.statusview.core.StatusView;
import com.telroren.wtp.util.AppContextHolder;

public class StatusViewConfig {
    /**
     * -1 means unset; useDefaults sets container_view.
     */
    @IdRes
    private int containerId = -1;
    /**
     * -1 means unset; useDefaults sets content_view.
     */
    @IdRes
    private int contentId = -1;

    private boolean showNoNetwork = false;
    private boolean clickRetry = false;
    private boolean showProgress = false;
    /**
     * Content is shown by default; retry on click, progress, the no-network view and auto hide all
     * start off.
     */
    private boolean showContent = true;
    private boolean autoHide = false;

    /**
     * The four texts stay null until a setter or useDefaults fills them.
     */
    private String emptyText;
    private String errorText;
    private String noNetworkText;
    private String loadingText;

    /**
     * Custom views stay null unless set here; this class supplies no default view.
     */
    private StatusView emptyView;
    private StatusView loadingStatusView;
    private StatusView noNetworkView;
    private StatusViewParams viewParams;

    /**
     * Null unless setStatusListener is called.
     */
    private OnStatusClickListener statusListener;


    public StatusViewConfig setContentId(@IdRes int contentId) {
        this.contentId = contentId;
        return this;
    }


    public StatusViewConfig setContainerId(@IdRes int containerId) {
        this.containerId = containerId;
        return this;
    }

    public StatusViewConfig setEmptyView(StatusView emptyView) {
        this.emptyView = emptyView;
        return this;
    }

    public StatusViewConfig setShowContent(boolean showContent) {
        this.showContent = showContent;
        return this;
    }

    public StatusViewConfig setClickRetry(boolean clickRetry) {
        this.clickRetry = clickRetry;
        return this;
    }

    public StatusViewConfig setNoNetworkView(StatusView noNetworkView) {
        this.noNetworkView = noNetworkView;
        return this;
    }

    public StatusViewConfig setViewParams(StatusViewParams viewParams) {
        this.viewParams = viewParams;
        return this;
    }

    public StatusViewConfig setLoadingStatusView(StatusView loadingStatusView) {
        this.loadingStatusView = loadingStatusView;
        return this;
    }

    public StatusViewConfig setAutoHide(boolean autoHide) {
        this.autoHide = autoHide;
        return this;
    }

    public StatusViewConfig setShowNoNetwork(boolean showNoNetwork) {
        this.showNoNetwork = showNoNetwork;
        return this;
    }


    public StatusViewConfig setEmptyText(String emptyText) {
        this.emptyText = emptyText;
        return this;
    }

    public StatusViewConfig setErrorText(String errorText) {
        this.errorText = errorText;
        return this;
    }

    public StatusViewConfig setNoNetworkText(String noNetworkText) {
        this.noNetworkText = noNetworkText;
        return this;
    }

    public StatusViewConfig setLoadingText(String loadingText) {
        this.loadingText = loadingText;
        return this;
    }

    public StatusViewConfig setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        return this;
    }

    public StatusViewConfig setStatusListener(OnStatusClickListener statusListener) {
        this.statusListener = statusListener;
        return this;
    }


    /**
     * The string is looked up at call time, so the application context must already be available,
     * and the stored text does not follow later resource changes.
     */
    public StatusViewConfig setEmptyText(@StringRes int resId) {
        emptyText = AppContextHolder.getContext().getResources().getString(resId);
        return this;
    }

    public StatusViewConfig setErrorText(@StringRes int resId) {
        errorText = AppContextHolder.getContext().getResources().getString(resId);
        return this;
    }

    public StatusViewConfig setNoNetworkText(@StringRes int resId) {
        noNetworkText = AppContextHolder.getContext().getResources().getString(resId);
        return this;
    }

    public StatusViewConfig setLoadingText(@StringRes int resId) {
        loadingText = AppContextHolder.getContext().getResources().getString(resId);
        return this;
    }

    /**
     * Overwrites any earlier values for these six fields, while setters called afterwards still
     * override the defaults.
     */
    public StatusViewConfig useDefaults() {
        return setContainerId(R.id.container_view)
                .setContentId(R.id.content_view)
                .setEmptyText(R.string.empty_view_default_tip)
                .setErrorText(R.string.error_view_default_tip)
                .setNoNetworkText(R.string.no_network_default_tip)
                .setLoadingText(R.string.pull_refresh_loading_tips);
    }


    public OnStatusClickListener getStatusListener() {
        return statusListener;
    }

    /**
     * Null unless setViewParams was called.
     */
    public StatusViewParams getViewParams() {
        return viewParams;
    }

    public boolean isShowContent() {
        return showContent;
    }

    public int getContentId() {
        return contentId;
    }

    public StatusView getLoadingStatusView() {
        return loadingStatusView;
    }

    public StatusView getEmptyView() {
        return emptyView;
    }

    public StatusView getNoNetworkView() {
        return noNetworkView;
    }

    public boolean isAutoHide() {
        return autoHide;
    }

    public boolean isShowNoNetwork() {
        return showNoNetwork;
    }

    public boolean isClickRetry() {
        return clickRetry;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public String getEmptyText() {
        return emptyText;
    }

    public int getContainerId() {
        return containerId;
    }

    public String getErrorText() {
        return errorText;
    }

    public String getNoNetworkText() {
        return noNetworkText;
    }

    public String getLoadingText() {
        return loadingText;
    }

    /**
     * Call after the setters; each call creates a new feature from this config.
     */
    public ViewStatusFeature build() {
        return new ViewStatusFeature(this);
    }
}
