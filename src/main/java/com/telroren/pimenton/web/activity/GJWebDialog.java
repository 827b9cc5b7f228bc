/*
 * Shows a GJWebFragment inside a dialog fragment configured by a WebTicketParam passed through its
 * arguments. parseArguments fills the parameter, using builder defaults when it is absent.
 * createDialog picks a normal or a deferred dialog, the window and container are placed and sized
 * from the panel gravity and height, and initView attaches the web fragment and an optional
 * loading dialog. In lazy mode the dialog stays hidden until onPageStarted calls showNow. An
 * onJsMessage that arrives while the dialog is still hidden schedules dismissRunnable, which
 * closes everything unless page start cancels it first. Page finish, load errors and taps on the
 * root view dismiss the dialog, and the optional DismissListener is told on each onDismiss.
 */
package com.telroren.pimenton.web.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.SizeUtils;
import com.telroren.pimenton.ui.AbsDialogFragment;
import com.telroren.pimenton.ui.pop.LoadingDialog;
import com.telroren.pimenton.ui.util.UiUtils;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.pimenton.web.R;
import com.telroren.pimenton.web.callback.WebViewCallback;
import com.telroren.pimenton.web.databinding.WlDialogGjCommonWebBinding;
import com.telroren.pimenton.web.fragment.GJWebFragment;
import com.telroren.pimenton.web.fragment.UIConfig;
import com.telroren.wtp.log.LoggerFacade;
import com.telroren.wtp.util.ServiceLocator;

/**
 * Web 弹窗
 */
public class GJWebDialog extends AbsDialogFragment<ViewModel, WlDialogGjCommonWebBinding> implements WebViewCallback {
    private static final String TAG = "GJWebDialog";
    private GJWebFragment webFragment;
    private WebTicketParam webTicketParam;
    private DismissListener dismissListener;
    /**
     * Created in initView when showPanelLoading is set. Page start, finish, error and the dismiss
     * runnable close it, and its own dismissal may close a still-hidden dialog through
     * onLoadDialogDismiss.
     */
    private LoadingDialog loadingDialog;

    /**
     * Fallback close for a lazy dialog that never became visible. onJsMessage posts it, and
     * onPageStarted and dismiss() cancel it. If it fires after the host activity is gone, it only
     * logs.
     */
    private final Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            if (UiUtils.isActivityDead(getHostActivity())) {
                LoggerFacade.logErrorMessage(TAG, "dismiss Activity finish");
                return;
            }
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            dismiss();
        }
    };

    /**
     * The parameter travels in the arguments bundle, so a recreated fragment gets it back through
     * parseArguments.
     */
    public static GJWebDialog newInstance(WebTicketParam param) {
        GJWebDialog fragment = new GJWebDialog();
        Bundle arguments = new Bundle();
        arguments.putParcelable(WebTicketParam.IntentKeys.WEB_WITH_PARAM, param);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * In lazy mode the dialog's own show() does nothing, so the window stays invisible until
     * showNow. isWebDialogLazy reads webTicketParam, so this relies on parseArguments having run
     * first; otherwise it falls back to a normal dialog.
     */
    @Override
    protected Dialog createDialog(Bundle savedInstanceState) {
        if (isWebDialogLazy()) {
            return new DeferredShowDialog(requireContext(), getTheme());
        }
        return new Dialog(requireContext(), getTheme());
    }

    /**
     * A missing parameter is replaced by builder defaults (bottom gravity, loading shown,
     * cancelable, not lazy, no URL), so later methods use webTicketParam without null checks.
     */
    @Override
    protected void parseArguments() {
        if (getArguments() != null) {
            webTicketParam = getArguments().getParcelable(WebTicketParam.IntentKeys.WEB_WITH_PARAM);
        }
        if (webTicketParam == null) {
            LoggerFacade.logErrorMessage(TAG, "parseIntent webTicket is null");
            webTicketParam = new WebTicketParam.Builder().build();
        }
    }

    protected boolean isWebDialogLazy() {
        if (webTicketParam != null) {
            return webTicketParam.isWebDialogLazy;
        }
        return false;
    }

    @Override
    protected ViewModel createViewModel(Context context) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wl_dialog_gj_common_web;
    }

    /**
     * A centred panel gets a window that fills the screen, and applyGravity then centres the
     * container inside it. Other gravities keep the base class's window sizing.
     */
    @Override
    protected void applyWindowParams(Window window) {
        if (webTicketParam != null && webTicketParam.panelGravity == Gravity.CENTER) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT
                    , ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            super.applyWindowParams(window);
        }
    }

    @Override
    protected int getDialogGravity() {
        if (webTicketParam != null) {
            return webTicketParam.panelGravity;
        }
        return super.getDialogGravity();
    }

    /**
     * The container must sit in a FrameLayout. Only bottom panels get a height: a webHeight
     * between 0 and 600 is taken in dp, -1 gives the screen height; otherwise forceHeight sizes
     * it from webHeight in dp, and without forceHeight the dp_600 dimension is used. Example:
     * webHeight 400 yields 400dp.
     */
    private void applyGravity(int gravity) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.flWebContainer.getLayoutParams();
        params.gravity = gravity;
        // Only BOTTOM changes the height; other gravities only reposition the container.
        if (gravity == Gravity.BOTTOM) {
            if (webTicketParam.webHeight > 0 && webTicketParam.webHeight < 600) {
                params.height = SizeUtils.dp2px(webTicketParam.webHeight);
            } else if (webTicketParam.webHeight == -1) {
                params.height = com.telroren.pimenton.oldlib.imcommon.common.utils.ScreenUtil.getScreenHeight(BaseApp.application);
            } else {
                if (webTicketParam.forceHeight) {
                    params.height = SizeUtils.dp2px(webTicketParam.webHeight);
                } else {
                    params.height = ServiceLocator.contextProvider.getContext().getResources()
                            .getDimensionPixelOffset(R.dimen.dp_600);
                }
            }
        }
        binding.flWebContainer.setLayoutParams(params);
    }

    @Override
    protected void initView() {
        // getContext() returns null once the fragment is detached. In that case no loading dialog
        // is created, and later code skips it through its null checks.
        if (getContext() != null && webTicketParam.showPanelLoading) {
            loadingDialog = new LoadingDialog(getContext(), true);
            loadingDialog.setOnDismissListener(this::onLoadDialogDismiss);
            loadingDialog.show();
        }
        applyGravity(webTicketParam.panelGravity);
        UIConfig config = new UIConfig.Builder()
                .setInActivity(false)
                .build();
        // Created once and reused, so a second initView on this instance re-attaches the same
        // fragment instead of building a new page.
        if (webFragment == null) {
            webFragment = GJWebFragment.newInstance(webTicketParam.webUrl, config);
            webFragment.setLoadListener(this);
        }
        // Uses the child fragment manager, so the web fragment's lifecycle follows this dialog
        // fragment.
        webFragment.attach(getChildFragmentManager(), R.id.fl_web_container);
        // A tap on the root view closes the dialog whatever setCancelable says, because it calls
        // dismiss directly.
        binding.webRootView.setOnClickListener(this::onCloseClicked);
        setCancelable(webTicketParam.cancelable);
    }

    /**
     * If the loading dialog goes away while the web dialog is still hidden (lazy mode before
     * showNow), the whole fragment is dismissed so nothing invisible stays attached. A dialog that
     * is already showing is left open.
     */
    private void onLoadDialogDismiss(DialogInterface loadDialog) {
        LoggerFacade.logVerboseObject(TAG, "loadDialog is dismiss");
        if (getDialog() != null && !getDialog().isShowing()) {
            dismiss();
        }
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    protected String getPageTag() {
        return TAG;
    }

    @Override
    public void onProgressChanged(int progress) {

    }

    /**
     * showNow runs before the loading dialog is dismissed, so onLoadDialogDismiss sees a showing
     * dialog and does not close it; reversing the order would dismiss the fragment. While the host
     * is alive, the pending dismissRunnable is always cancelled.
     */
    @Override
    public void onPageStarted() {
        LoggerFacade.logVerboseObject(TAG, "onWebRenderSuccess");
        if (UiUtils.isActivityDead(getHostActivity())) {
            LoggerFacade.logErrorMessage(TAG, "WebRenderSuccess");
            return;
        }
        if (getDialog() instanceof DeferredShowDialog && !getDialog().isShowing()) {
            ((DeferredShowDialog) getDialog()).showNow();
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
        BaseApp.cancelTask(dismissRunnable);
    }

    /**
     * Both finish and error close the loading dialog and the fragment.
     */
    @Override
    public void onPageFinished() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        dismiss();
    }

    @Override
    public void onReceivedError(int errorCode, String description, String failingUrl) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        dismiss();
    }

    @Override
    public void onFaviconReceived(String url, Bitmap favicon) {

    }

    @Override
    public void onTitleReceived(String url) {

    }

    /**
     * Example in lazy mode: the message arrives while the dialog is hidden, so dismissRunnable is
     * posted with a 4000 delay. If onPageStarted follows within that time, it shows the dialog and
     * cancels the runnable; otherwise the runnable closes both. A dialog that is already visible
     * only loses its loading dialog.
     */
    @Override
    public void onJsMessage(String jsMessage) {
        if (getDialog() instanceof DeferredShowDialog && !getDialog().isShowing()) {
            LoggerFacade.logVerboseObject(TAG, "onPageFinished delay show");
            BaseApp.postTaskDelayed(dismissRunnable, 4000L);
        } else {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }

    }

    /**
     * Cancelling after super.dismiss stops a pending dismissRunnable from running on a fragment
     * that is already closing.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        BaseApp.cancelTask(dismissRunnable);
    }

    /**
     * Holds a single listener: a new call replaces the previous one, and null stops notifications.
     */
    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    public interface DismissListener {
        void onDismiss();
    }
}
