/*
 * Base for modules whose methods a page's JavaScript can call through a JsWebView. Each module
 * names itself through getName and holds its web view only through a weak reference, so the module
 * does not keep the view alive. getWebView and getActivity return null until setWebView has been
 * called, or once the view has been collected. The lifecycle hooks do nothing unless a subclass
 * overrides them.
 */
package com.telroren.pimenton.web.jssdk.base;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.pimenton.ui.util.UiUtils;
import com.telroren.pimenton.web.JsWebView;
import com.telroren.wtp.anotation.NoProguard;

import java.lang.ref.WeakReference;

@NoProguard
public abstract class BaseJsModule {

    private WeakReference<JsWebView> mWebRef;

    /**
     * 模块暴露给Js端的名称
     *
     * @return 模块名称
     */
    public abstract String getName();


    /**
     * Walks the web view's context to find the hosting Activity. Returns null when there is no
     * view.
     */
    protected Activity getActivity() {
        JsWebView webView = getWebView();
        if (webView == null) {
            return null;
        }
        return UiUtils.scanForActivity(webView.getContext());
    }

    public void onDestroy() {
    }

    public void onRefresh() {
    }

    public void destroy() {
    }

    @Nullable
    public JsWebView getWebView() {
        if (mWebRef != null && mWebRef.get() != null) {
            return mWebRef.get();
        }
        return null;
    }

    public void setWebView(@NonNull JsWebView mWebView) {
        this.mWebRef = new WeakReference<>(mWebView);
    }

}
