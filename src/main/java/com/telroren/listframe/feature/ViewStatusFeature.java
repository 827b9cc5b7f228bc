/*
 * Overlays empty, loading and network-error pages on the list content through a
 * StatusViewController. onViewReady finds the content view and chooses a container: a configured
 * one, or a FrameLayout that takes the content view's place. Status views from the config, or
 * built defaults, are registered there, and the loading page is shown first. The public show*
 * methods act only for REPLACE_ALL results. Errors are not shown over a content page that is
 * already visible. Status changes go through updateStatus or updateStatusWithData, which log any
 * exception instead of throwing it.
 */
package com.telroren.listframe.feature;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.telroren.listframe.RefreshListener;
import com.telroren.listframe.StatusViewConfig;
import com.telroren.listframe.statusview.EmptyStatusView;
import com.telroren.listframe.statusview.LoadingStatusView;
import com.telroren.listframe.statusview.NetworkErrorStatusView;
import com.telroren.listframe.statusview.core.StatusViewController;
import com.telroren.listframe.statusview.core.StatusViewTarget;
import com.telroren.listframe.utils.AppUtils;
import com.telroren.wtp.util.ServiceLocator;

/**
 * View状态选择{@link LoadingStatusView}，定制了列表中发生的空白页、网络错误、loading、内容页等状态.
 *
 */
public class ViewStatusFeature extends BaseFeature {

    private static final String TAG = "ViewStatusFeature";

    private StatusViewController statusController;

    private View contentView;

    private LoadingStatusView loadingStatusView;

    private StatusViewConfig statusViewScope;

    /**
     * A null config is replaced by a default one, so later code reads statusViewScope without null
     * checks.
     */
    public ViewStatusFeature(StatusViewConfig statusViewScope) {
        this.statusViewScope = statusViewScope;
        if (null == statusViewScope) {
            //use default configuration
            this.statusViewScope = new StatusViewConfig().useDefaults();
        }
    }

    private void setupStatusView(View rootView) {
        ViewGroup container;

        // The configured container is used only when its id is set and found under the root;
        // otherwise the content view is wrapped in a new FrameLayout at its old index.
        if (statusViewScope.getContainerId() != -1 && null != rootView.findViewById(statusViewScope.getContainerId())) {
            container = rootView.findViewById(statusViewScope.getContainerId());
        } else {
            // 用FrameLayout包裹内容view作为容器
            ViewGroup parent = (ViewGroup) contentView.getParent();
            int indexChild = parent.indexOfChild(contentView);
            parent.removeView(contentView);

            container = new FrameLayout(rootView.getContext());
            container.addView(contentView);

            parent.addView(container, indexChild,
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }

        statusController = new StatusViewController();
        // Built here, so before onViewReady finishes every status change hits a null controller,
        // and the resulting exception is caught and logged.
        statusController.attach(container, 0);

        // 空白页
        if (null == statusViewScope.getEmptyView()) {
            EmptyStatusView emptyView = new EmptyStatusView(statusViewScope.getEmptyText());
            emptyView.setClickable(statusViewScope.isShowContent());
            emptyView.setNested(statusViewScope.isClickRetry());
            emptyView.setStatusListener(statusViewScope.getStatusListener());
            emptyView.setParams(statusViewScope.getViewParams());
            statusController.addStatus(emptyView);
        } else {
            statusController.addStatus(statusViewScope.getEmptyView());
        }

        // 加载页
        if (null == statusViewScope.getLoadingStatusView()) {
            // loadingStatusView is assigned only on this path. It stays null when the config
            // supplies a loading view.
            loadingStatusView = new LoadingStatusView(statusViewScope.isAutoHide());
            loadingStatusView.setNestedLayout(statusViewScope.isClickRetry());
            loadingStatusView.setParams(statusViewScope.getViewParams());
            statusController.addStatus(loadingStatusView);
        } else {
            statusController.addStatus(statusViewScope.getLoadingStatusView());
        }

        // 网络失败
        if (null == statusViewScope.getNoNetworkView()) {
            NetworkErrorStatusView noNetworkView = new NetworkErrorStatusView(statusViewScope.getNoNetworkText());
            noNetworkView.setNested(statusViewScope.isClickRetry());
            noNetworkView.setStatusListener(statusViewScope.getStatusListener());
            noNetworkView.setParams(statusViewScope.getViewParams());
            statusController.addStatus(noNetworkView);
        } else {
            statusController.addStatus(statusViewScope.getNoNetworkView());
        }

        // 内容页
        StatusViewTarget contentViewStatus = new StatusViewTarget(rootView.findViewById(statusViewScope.getContentId()));
        // The content target is looked up by contentId under the root; onViewReady has already
        // checked that this id resolves.
        statusController.setTarget(contentViewStatus);
        // The first page shown is loading, until a refresh result switches to content, empty or
        // error.
        updateStatus("internal_status_loading");
    }

    private void showLoadingIfNotContent() {
        // A visible content page is not replaced by loading when a new refresh starts.
        if (null == statusController || statusController.getCurrentStatus() == "internal_status_content_view") {
            return;
        }
        updateStatus("internal_status_loading");
    }

    private void showNetworkErrorInternal(@DrawableRes int drawableRes, String tips) {
        showErrorStatus(drawableRes, tips);
    }

    private void showErrorInternal(String tips) {
        showErrorStatus(0, tips);
    }

    private void showErrorStatus(@DrawableRes int drawableRes, String tips) {
        if (statusViewScope.isShowProgress() && !AppUtils.isNetworkAvailable(ServiceLocator.contextProvider.getContext())) {
            getHost().isVisibleToUser();
        }
        // Errors never cover content already shown. Generic and network errors both use the
        // network-error status, with the tips and a drawable id that is 0 for showError.
        if (null == statusController || statusController.getCurrentStatus() == "internal_status_content_view") {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("key_tips", tips);
        bundle.putInt("key_drawable_id", drawableRes);
        updateStatusWithData("internal_status_network_error", bundle);
    }

    private void updateStatus(String status) {
        String.format("updateStatus status = %s", status);

        // Any failure, such as a missing controller or unknown status, is logged and the current
        // page is kept.
        try {
            statusController.showStatus(status);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }

    private void updateStatusWithData(String status, Bundle bundle) {
        String.format("updateStatus status = %s  data = %s", status, bundle);

        try {
            statusController.showStatusWithData(status, bundle);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }

    public void showContentOnRefresh(RefreshListener.RefreshMode refreshMode) {
        if (refreshMode == RefreshListener.RefreshMode.REPLACE_ALL) {
            updateStatus("internal_status_content_view");
        }
    }

    public void showEmpty(String tips, RefreshListener.RefreshMode refreshMode) {
        if (refreshMode == RefreshListener.RefreshMode.REPLACE_ALL) {
            // The status passes through content before empty, then the tips are handed to the
            // empty view in a bundle.
            updateStatus("internal_status_content_view");
            Bundle bundle = new Bundle();
            bundle.putString("key_tips", tips);
            updateStatusWithData("internal_status_empty", bundle);
        }
    }

    //是否有网
    public boolean ensureContentOrError() {
        // Blocks refresh only when isShowNoNetwork is false and no network is available, showing
        // the no-network text as an error; in every other case loading is shown unless content is
        // up, and true is returned.
        if (!statusViewScope.isShowNoNetwork() && !AppUtils.isNetworkAvailable(ServiceLocator.contextProvider.getContext())) {
            showErrorInternal(statusViewScope.getNoNetworkText());
            return false;
        }
        showLoadingIfNotContent();
        return true;
    }

    @Override
    public void onViewReady(View view, @Nullable Bundle savedInstanceState, String tag) {
        super.onViewReady(view, savedInstanceState, tag);
        // Needs a ViewGroup root and a content id that resolves; otherwise no controller is built
        // and later show* calls only log.
        if (!(view instanceof ViewGroup) || statusViewScope.getContentId() == -1) {
            return;
        }
        contentView = view.findViewById(statusViewScope.getContentId());
        if (null == contentView) {
            return;
        }
        setupStatusView(view);

    }

    public void showNetworkError(@DrawableRes int drawableRes, String tips, RefreshListener.RefreshMode refreshMode) {
        if (refreshMode == RefreshListener.RefreshMode.REPLACE_ALL) {
            showNetworkErrorInternal(drawableRes, tips);
        }
    }

    public void showError(String tips, RefreshListener.RefreshMode refreshMode) {
        if (refreshMode == RefreshListener.RefreshMode.REPLACE_ALL) {
            showErrorInternal(tips);
        }
    }

}
