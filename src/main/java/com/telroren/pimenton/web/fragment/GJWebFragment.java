package com.telroren.pimenton.web.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.telroren.pimenton.web.GJWebView;
import com.telroren.pimenton.web.callback.ResultCallback;
import com.telroren.pimenton.web.callback.UrlCallback;
import com.telroren.pimenton.web.callback.WebViewCallback;

/**
 * Shows one web page in a GJWebView. Its host hears the load steps (WebViewCallback), the end of
 * each load (ResultCallback) and the page title (UrlCallback.onUrlChanged).
 */
public class GJWebFragment extends Fragment {

    private static final String KEY_URL = "url";
    private static final String KEY_IN_ACTIVITY = "in_activity";

    private GJWebView webView;
    private WebViewCallback loadListener;
    private ResultCallback resultCallback;
    private UrlCallback titleCallback;

    public static GJWebFragment newInstance(String url, UIConfig config) {
        GJWebFragment fragment = new GJWebFragment();
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        args.putBoolean(KEY_IN_ACTIVITY, config == null || config.inActivity);
        fragment.setArguments(args);
        return fragment;
    }

    public void setLoadListener(WebViewCallback listener) {
        this.loadListener = listener;
    }

    public void setResultCallback(ResultCallback callback) {
        this.resultCallback = callback;
    }

    public void setTitleCallback(UrlCallback callback) {
        this.titleCallback = callback;
    }

    public void attach(FragmentManager manager, int containerId) {
        manager.beginTransaction().replace(containerId, this).commitAllowingStateLoss();
    }

    public GJWebView getWebView() {
        return webView;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        webView = new GJWebView(requireContext());
        if (!requireArguments().getBoolean(KEY_IN_ACTIVITY, true)) {
            // A panel shows what lies behind wherever the page is transparent.
            webView.setBackgroundColor(Color.TRANSPARENT);
        }
        webView.setWebViewCallback(new Relay());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (loadListener != null) {
                    loadListener.onProgressChanged(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (titleCallback != null) {
                    titleCallback.onUrlChanged(title);
                }
            }
        });
        return webView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String url = requireArguments().getString(KEY_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }

    /** Passes the web view's steps to the host, and tells the result callback how each load ended. */
    private class Relay implements WebViewCallback {
        @Override
        public void onPageFinished() {
            if (loadListener != null) {
                loadListener.onPageFinished();
            }
        }

        @Override
        public void onPageStarted() {
            if (loadListener != null) {
                loadListener.onPageStarted();
            }
        }

        @Override
        public void onFaviconReceived(String url, Bitmap favicon) {
            if (loadListener != null) {
                loadListener.onFaviconReceived(url, favicon);
            }
        }

        @Override
        public void onReceivedError(int errorCode, String description, String failingUrl) {
            if (loadListener != null) {
                loadListener.onReceivedError(errorCode, description, failingUrl);
            }
            if (resultCallback != null) {
                resultCallback.onResult(failingUrl, false);
            }
        }

        @Override
        public void onProgressChanged(int progress) {
            if (loadListener != null) {
                loadListener.onProgressChanged(progress);
            }
        }

        @Override
        public void onJsMessage(String url) {
            if (loadListener != null) {
                loadListener.onJsMessage(url);
            }
            if (resultCallback != null) {
                resultCallback.onResult(url, true);
            }
        }

        @Override
        public void onTitleReceived(String url) {
            if (loadListener != null) {
                loadListener.onTitleReceived(url);
            }
        }
    }
}
