/*
 * Full-screen host for a GJWebFragment, driven by a WebTicketParam read from the launching intent.
 * onCreate parses that parameter first, then applies the status-bar style, finds, restores or
 * creates the fragment, tags crash reports and sets up the native title bar. The fragment reports
 * page events back through the WebViewCallback, UrlCallback and ResultCallback methods; most of
 * these only log, onUrlChanged updates the title and onPageFinished closes the activity. The
 * fragment reference is saved into the instance state under a fixed tag, so a recreated activity
 * reuses it instead of adding a second one.
 */
package com.telroren.pimenton.web.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.tencent.bugly.crashreport.CrashReport;
import com.telroren.pimenton.mvvm.mvvm.BaseBindingActivity;
import com.telroren.pimenton.oldlib.Utils.ActivityUtil;
import com.telroren.pimenton.web.R;
import com.telroren.pimenton.web.callback.ResultCallback;
import com.telroren.pimenton.web.callback.UrlCallback;
import com.telroren.pimenton.web.callback.WebViewCallback;
import com.telroren.pimenton.web.databinding.WlGjWebActivityBinding;
import com.telroren.pimenton.web.fragment.GJWebFragment;
import com.telroren.pimenton.web.fragment.UIConfig;
import com.telroren.wtp.log.LoggerFacade;
import com.telroren.wtp.util.ServiceLocator;

public class GJWebActivity extends BaseBindingActivity<WlGjWebActivityBinding> implements WebViewCallback
        , UrlCallback, ResultCallback {
    /**
     * Set only by parseIntent. When it is null the activity has already called finish(), and
     * onCreate stops right after super.onCreate, so later code dereferences it without checks.
     */
    private WebTicketParam ticketParam;
    private static final String TAG = "GJWebActivity";
    private GJWebFragment webFragment;
    /**
     * Scene tag handed to CrashReport.setUserSceneTag on each onCreate that gets a valid
     * parameter.
     */
    private static int crashSceneTag = 143845;

    /**
     * Needs a non-null ticketParam. Marks the UI config as in-activity, while GJWebDialog builds
     * its config with false.
     */
    private GJWebFragment createFragment() {
        UIConfig config = new UIConfig.Builder()
                .setInActivity(true)
                .build();
        return GJWebFragment.newInstance(ticketParam.webUrl,  config);
    }

    @Override
    public void initView() {

    }

    /**
     * Resolves the fragment in three steps: first one the fragment manager already holds under the
     * tag (restored after recreation), then the reference saved in the bundle, then a new one.
     * Only the last two paths run the replace transaction, so a fragment the manager already holds
     * is not added twice. Every path attaches this activity as load listener and result callback.
     */
    private void initFragment(Bundle savedInstanceState) {
        // A destroyed manager cannot run transactions, so the method stops here with only a log.
        if (isFragmentManagerDestroyed()) {
            LoggerFacade.logVerboseObject(getFragmentTag(), "initFragment first check fragmentManger is destroyed");
            return;
        }
        if (webFragment == null) {
            webFragment = (GJWebFragment) getSupportFragmentManager().findFragmentByTag(getFragmentTag());
            if (webFragment != null) {
                webFragment.setLoadListener(this);
                webFragment.setResultCallback(this);
            }
        }
        if (webFragment == null) {
            if (savedInstanceState != null) {
                webFragment = (GJWebFragment) getSupportFragmentManager().getFragment(savedInstanceState
                        , getFragmentTag());
            }
            if (webFragment == null) {
                webFragment = createFragment();
            }
            // Checked again because the bundle lookup and the creation happen between the two
            // checks.
            if (isFragmentManagerDestroyed()) {
                LoggerFacade.logVerboseObject(getFragmentTag(), "initFragment second check fragmentManger is destroyed");
                return;
            }

            // Listeners are attached here when the fragment is newly created or taken from the
            // bundle.
            webFragment.setLoadListener(this);
            webFragment.setResultCallback(this);
            // commitAllowingStateLoss lets the commit proceed even after state has been saved,
            // where commit() would throw.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_web_container, webFragment, getFragmentTag())
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Runs after initFragment so that a resolved fragment can take this activity as its title
     * callback. With an empty nativeTitle the title comes from the fragment through that callback;
     * otherwise the fixed title is shown.
     */
    private void setupToolbar() {
        if (ticketParam.showNativeTitle) {
            binding.titleBar.setBackIcon(com.telroren.pimenton.web.R.mipmap.wl_common_back);
            binding.titleBar.setRightVisible(false);
            if (TextUtils.isEmpty(ticketParam.nativeTitle)) {
                if (webFragment != null) {
                    webFragment.setTitleCallback(this);
                }
            } else {
                binding.titleBar.setTitle(ticketParam.nativeTitle);
            }
        } else {
            binding.titleBar.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.wl_gj_web_activity;
    }

    protected boolean isFragmentManagerDestroyed() {
        return getSupportFragmentManager().isDestroyed();
    }

    /**
     * Runs before super.onCreate. A missing intent or extra logs and requests finish(), and
     * ticketParam stays null, which onCreate checks.
     */
    private void parseIntent() {
        if (getIntent() == null) {
            LoggerFacade.logErrorMessage(TAG, "parseIntent Intent is null");
            finish();
            return;
        }
        ticketParam = getIntent().getParcelableExtra(WebTicketParam.IntentKeys.WEB_WITH_PARAM);
        if (ticketParam == null) {
            LoggerFacade.logErrorMessage(TAG, "parseIntent ticket is null");
            finish();
        }
    }

    /**
     * Throws if ticketParam is null; onCreate calls initStyle only after that check.
     */
    protected boolean isImmerse() {
        return this.ticketParam.isImmerse;
    }

    protected boolean isLightStatusBar() {
        return true;
    }

    protected int getStatusBarColor() {
        return isImmerse() ? Color.TRANSPARENT : Color.WHITE;
    }

    /**
     * Builds the system UI flags from two switches. Example: immerse true gives LAYOUT_FULLSCREEN
     * | LIGHT_STATUS_BAR with a transparent bar, so content is laid out under it; immerse false
     * gives LIGHT_STATUS_BAR alone on a white bar. While isLightStatusBar returns true the flags
     * are never 0.
     */
    protected void initStyle() {
        int settings = isImmerse() ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN : 0;
        settings = isLightStatusBar() ? settings | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : settings;
        if (settings != 0) {
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                decorView.setSystemUiVisibility(settings);
            }
        }
        getWindow().setStatusBarColor(getStatusBarColor());
    }

    @Nullable
    @Override
    public String doneEvent() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ticketParam is read before the base onCreate runs. On failure, super.onCreate still runs
        // before the early return, because an Activity's onCreate must call through to its
        // superclass.
        parseIntent();
        super.onCreate(savedInstanceState);
        if (ticketParam == null) {
            return;
        }
        // Order matters: initFragment must come before setupToolbar, which uses webFragment to
        // attach the title callback.
        initStyle();
        initFragment(savedInstanceState);
        CrashReport.setUserSceneTag(ServiceLocator.contextProvider.getContext(), crashSceneTag);

        setupToolbar();
        ActivityUtil.init(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (webFragment != null) {
            getSupportFragmentManager().putFragment(outState, getFragmentTag(), webFragment);
        } else {
            LoggerFacade.logErrorMessage(getFragmentTag(), "onSaveInstanceState fragment is null");
        }
    }

    private String getFragmentTag() {
        return TAG;
    }

    /**
     * Ends the activity as soon as the fragment reports this event.
     */
    @Override
    public void onPageFinished() {
        LoggerFacade.logVerboseObject(TAG, "onReceiveFinish");
        finish();
    }

    @Override
    public void onProgressChanged(int progress) {
        LoggerFacade.logInfoFormatted(TAG, "onProgressChanged, new progress = %s", progress);
    }

    @Override
    public void onPageStarted() {
        LoggerFacade.logVerboseObject(TAG, "onWebRenderSuccess");
    }

    @Override
    public void onReceivedError(int errorCode, String description, String failingUrl) {
        LoggerFacade.logDebugArgs(TAG, "onReceivedError, errorCode = %s, desc = %s, url = %s",errorCode, description, failingUrl);

    }

    @Override
    public void onFaviconReceived(String url, Bitmap favicon) {
        LoggerFacade.logDebugArgs(TAG, "onPageStarted, url = %s", url);
    }

    /**
     * Writes the received string into the native title bar.
     */
    @Override
    public void onUrlChanged(String title) {
        binding.titleBar.setTitle( title);
    }

    @Override
    public void onTitleReceived(String url) {
        LoggerFacade.logDebugArgs(TAG, "onDomContentLoaded, url = %s", url);
    }

    @Override
    public void onJsMessage(String url) {
        LoggerFacade.logDebugArgs(TAG, "onPageFinished, url = %s", url);
    }

    @Override
    public void onResult(String result, boolean isCancel) {

    }

    @Override
    public void onRetry() {

    }

}
