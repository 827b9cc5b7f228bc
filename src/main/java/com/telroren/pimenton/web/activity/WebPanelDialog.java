/*
 * Plain dialog that shows a GJWebView in a window laid out full screen under a transparent status
 * bar, and starts loading the given URL during construction.
 */
package com.telroren.pimenton.web.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.telroren.pimenton.web.GJWebView;
import com.telroren.pimenton.web.R;

public class WebPanelDialog extends Dialog {
    private String url;
    private GJWebView webView;

    public WebPanelDialog(Context context, String url) {
        super(context, R.style.Common_Theme_Dialog);
        this.url = url;
        applyWindowFlags();
        // initContentView must run before loadUrl because it assigns webView.
        initContentView();
        webView.loadUrl(this.url);
    }

    private void applyWindowFlags() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    private void initContentView() {
        setContentView(R.layout.wl_dialog_common_web_panel);
        webView = (GJWebView) findViewById(R.id.webView);

    }


}
