/*
 * Shows a web page in a dialog that fills the screen, draws under a transparent status bar and
 * keeps a transparent page background. The constructor does all setup in a fixed order: drop the
 * title feature, size the window, set the layout, configure the CustomWebView, then load the url.
 * Subclasses change the layout, WebView setup or loading through the protected hooks.
 */
package com.telroren.pimenton.web.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;

import com.telroren.pimenton.oldlib.widget.webviewwidget.CustomWebView;
import com.telroren.pimenton.oldlib.widget.webviewwidget.JsHandler;
import com.telroren.pimenton.web.R;

/**
 * 全屏的一个弹窗Web，支持js交互
 */
public class FullWebDialog extends Dialog implements JsHandler.Host, CustomWebView.WebErrorListener{

    private static final String TAG = "FullWebDialog";

    private final String url;
    protected Context context;

    public FullWebDialog(@NonNull Context context, String url) {
        this(context, R.style.Common_Theme_Dialog, url);
    }

    public FullWebDialog(@NonNull Context context, int themeResId, String url) {
        super(context, themeResId);
        this.url = url;
        this.context = context;
        // Window features must be requested before setContentView adds content, which initDialog
        // does next.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setupWindow();
        // This runs inside the superclass constructor. Any subclass override of getLayoutId,
        // initWebView or loadUrl therefore executes before that subclass's own fields are
        // initialised.
        initDialog();
        onPostInit();
    }

    protected int getLayoutId() {
        return R.layout.wl_base_full_web_dialog;
    }

    protected CustomWebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    protected void initWebView() {
        // The layout from getLayoutId must contain a CustomWebView with the id webView.
        webView = (CustomWebView) findViewById(R.id.webView);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setErrorListener(this);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); //支持js交互
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持打开新窗口
    }

    protected void loadUrl() {
        webView.loadUrl(url);
    }

    protected void setupWindow() {
        // 设置全屏
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Content is laid out under the status bar, which the next line makes transparent so the
        // page shows through.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    protected void initDialog() {
        setContentView(getLayoutId());
        initWebView();
        loadUrl();
    }

    private void onPostInit() {

    }

    @Override
    public boolean shouldOverrideNativeJump(int page, String params) {
        return false;
    }

    @Override
    public void onWebErrorListener() {

    }
}
