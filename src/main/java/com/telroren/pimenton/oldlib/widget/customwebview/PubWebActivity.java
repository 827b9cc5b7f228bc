package com.telroren.pimenton.oldlib.widget.customwebview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telroren.pimenton.oldlib.widget.webviewwidget.CustomWebView;
import com.telroren.pimenton.router.RouterPaths;
import com.telroren.pimenton.web.R;

/**
 * The old plain web page (agreements, a user's pages). USER_ID is the user the open page is
 * about, which the page's own actions (blocking) refer to.
 */
@Route(path = RouterPaths.AppWebActivity_Path)
public class PubWebActivity extends AppCompatActivity {
    public static final String KEY_URL = "url";
    public static final String KEY_SHOW_TITLE = "showTitle";
    public static final String KEY_TITLE = "title";
    public static final String KEY_USER_ID = "userId";

    public static String USER_ID = "";
    /** This page's own user; published to USER_ID whenever the page is in front. */
    private String userId = "";

    public static Intent creatIntent(Activity activity, String url, boolean showTitle, String title) {
        return new Intent(activity, PubWebActivity.class)
                .putExtra(KEY_URL, url)
                .putExtra(KEY_SHOW_TITLE, showTitle)
                .putExtra(KEY_TITLE, title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wl_base_full_web_dialog);
        Intent intent = getIntent();
        if (intent.hasExtra(KEY_USER_ID)) {
            userId = intent.getStringExtra(KEY_USER_ID);
        }
        USER_ID = userId;
        String title = intent.getStringExtra(KEY_TITLE);
        boolean showTitle = intent.getBooleanExtra(KEY_SHOW_TITLE, false);
        CustomWebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        if (showTitle) {
            if (TextUtils.isEmpty(title)) {
                // an empty title: the page names itself
                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String pageTitle) {
                        setTitle(pageTitle);
                    }
                });
            } else {
                setTitle(title);
            }
        }
        webView.loadUrl(intent.getStringExtra(KEY_URL));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back in front, the page's actions refer to its own user again.
        USER_ID = userId;
    }
}
