/*
 * Writes cookies into the process-wide android.webkit CookieManager and persists them. It then
 * reloads every registered JsWebView so open pages see the change. Views register through
 * addWebView and are held only weakly in a copy-on-write set, so registration does not keep them
 * alive. The set can also be walked while other threads add or remove entries. setCookie funnels
 * into setCookies, and clearCookies follows the same write, flush, refresh order.
 */
package com.telroren.pimenton.web.cookie;

import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import androidx.annotation.Nullable;

import com.telroren.pimenton.web.JsWebView;
import com.telroren.wtp.log.LoggerFacade;
import com.telroren.wtp.utils.EmptyUtils;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class WebCookieManager {

    private final static String TAG = "HYWebCookieManager";

    /**
     * volatile lets the double-checked lock in getInstance hand a fully built instance to other
     * threads.
     */
    private volatile static WebCookieManager instance;

    private WebCookieManager() {

    }

    public static WebCookieManager getInstance() {
        if (instance == null) {
            synchronized (WebCookieManager.class) {
                if (instance == null) {
                    instance = new WebCookieManager();
                }
            }
        }
        return instance;
    }

    /**
     * WeakReference compares by identity, so registering the same view twice stores two entries,
     * and removeWebView drops one entry per call. Entries whose view was collected stay in the set
     * but are skipped on refresh.
     */
    private final Set<WeakReference<JsWebView>> webViews
            = new CopyOnWriteArraySet<>();

    public void addWebView(@Nullable JsWebView webView) {
        if (webView != null) {
            WeakReference<JsWebView> ref = new WeakReference<>(webView);
            webViews.add(ref);
        }
    }

    public void removeWebView(@Nullable JsWebView webView) {
        if (webView != null) {
            // Copy-on-write iteration walks a snapshot, so removing inside the loop is allowed.
            // The match is by view identity.
            for (WeakReference<JsWebView> ref : webViews) {
                if (ref != null && ref.get() == webView) {
                    webViews.remove(ref);
                    break;
                }
            }
        }

    }

    /**
     * Runs after every cookie change and reloads each view that is still alive.
     */
    private void refreshWebViews() {
        if (!EmptyUtils.isEmpty(webViews)) {
            for (WeakReference<JsWebView> ref : webViews) {
                if (ref != null) {
                    JsWebView webView = ref.get();
                    if (webView != null) {
                        webView.refresh();
                    }
                }
            }
        }
    }

    /**
     * 清除所有 Cookies
     */
    public void clearCookies() {
        // Unlike setCookies this is not synchronized. Any exception from the cookie stack is
        // logged and swallowed, and then no refresh happens.
        try {
            CookieManager manager = CookieManager.getInstance();
            //清除所有Cookie
            manager.removeAllCookie();
            // From Lollipop on, flush() writes cookies to storage; older releases need
            // CookieSyncManager.sync() instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                manager.flush();
            } else {
                CookieSyncManager.getInstance().sync();
            }
            refreshWebViews();
        } catch (Exception e) {
            LoggerFacade.logWtfWithThrowable(TAG, "e = %s", e);
        }
    }

    /**
     * 同步一个cookie
     */
    public synchronized void setCookie(String url, String cookie) {
        // The monitor is reentrant, so calling the synchronized setCookies while already holding
        // it does not block.
        setCookies(url, Collections.singletonList(cookie));
    }

    /**
     * 同步多个cookie
     */
    public synchronized void setCookies(String url, List<String> cookies) {
        // A null or empty url or cookie list returns at once, so no flush or refresh runs.
        if (EmptyUtils.isEmptyString(url) || EmptyUtils.isEmpty(cookies)) {
            return;
        }
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            // Cookie acceptance is switched on first, then each string is set for the same url in
            // list order.
            cookieManager.setAcceptCookie(true);
            for (String cookie : cookies) {
                cookieManager.setCookie(url, cookie);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.flush();
            } else {
                CookieSyncManager.getInstance().sync();
            }
            refreshWebViews();
        } catch (Exception e) {
            LoggerFacade.logWtfWithThrowable(TAG, "[setCookie] exception caught: %s", e);
        }
    }
}
