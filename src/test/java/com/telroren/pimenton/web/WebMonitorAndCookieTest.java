/*
 * Checks two web-layer services. The first test covers load-time reports sent through the event
 * handler registered for a page's busi type, once the page's `PerformanceReceiver` gets the
 * browser performance JSON. The second covers cookies written through `WebCookieManager`, which
 * reach the platform `CookieManager` and make open pages reload. Robolectric runs no page, so the
 * tests call the client's page lifecycle and the receiver by hand.
 */
package com.telroren.pimenton.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.CookieManager;

import com.telroren.pimenton.web.cookie.WebCookieManager;
import com.telroren.pimenton.web.core.ISDKEventHandler;
import com.telroren.pimenton.web.core.JsModuleRegistry;
import com.telroren.pimenton.web.report.PerformanceReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebMonitorAndCookieTest {

    @Test
    public void pageLoadTimeIsReportedWithThePagePerformanceForItsBusiType() {
        List<ISDKEventHandler.WebReportLoadTimeEntry> reports = new ArrayList<>();
        // Reports for pages of busi type "shop" are collected into the list.
        JsModuleRegistry.setEventHandler("shop", reports::add);
        GJWebView webView = new GJWebView(RuntimeEnvironment.getApplication());
        String url = "https://127.0.0.1/shop.html?__module_busi__=shop";
        webView.loadUrl(url);
        // Robolectric fires no page lifecycle, so start and finish are called directly to open a
        // load that a report can complete.
        webView.getWebViewClient().onPageStarted(webView, url, null);
        webView.getWebViewClient().onPageFinished(webView, url);
        PerformanceReceiver receiver = (PerformanceReceiver) shadowOf(webView)
                .getJavascriptInterface(GJWebView.PERFORMANCE_RECEIVER_NAME);

        // Performance from a different page URL is ignored.
        receiver.onReceived("https://127.0.0.1/other.html", "{\"timeOrigin\":1}");
        assertTrue(reports.isEmpty());
        // The URL matches the loaded page without its query string, so this produces the one
        // report.
        receiver.onReceived("https://127.0.0.1/shop.html", "{\"timeOrigin\":5,\"timing\":{\"loadEventEnd\":9}}");
        assertEquals(1, reports.size());
        ISDKEventHandler.WebReportLoadTimeEntry entry = reports.get(0);
        // The busi type comes from the page URL, the load is marked not inner ("0"), and timing
        // numbers are parsed as Doubles, so 9 becomes 9.0.
        assertEquals("shop", entry.mBusiType);
        assertEquals("0", entry.mIsInnerLoad);
        assertEquals(9.0, entry.mPerformance.timing.get("loadEventEnd"));
        // One report per load.
        receiver.onReceived("https://127.0.0.1/shop.html", "{\"timeOrigin\":5}");
        assertEquals(1, reports.size());
    }

    @Test
    public void cookiesAreWrittenAndOpenPagesReloadToSeeThem() {
        JsWebView webView = new JsWebView(RuntimeEnvironment.getApplication());
        webView.loadUrl("https://127.0.0.1/a.html");
        // The reload count is taken before the cookie write, so the assertion measures only the
        // reload the write caused.
        int reloads = shadowOf(webView).getReloadInvocations();
        // Writing a cookie stores it in the platform `CookieManager` and reloads the open
        // `JsWebView` once.
        WebCookieManager.getInstance().setCookie("https://127.0.0.1/", "sid=42");
        assertTrue(CookieManager.getInstance().getCookie("https://127.0.0.1/").contains("sid=42"));
        assertEquals(reloads + 1, shadowOf(webView).getReloadInvocations());

        WebCookieManager.getInstance().clearCookies();
        // After clearing, the platform manager returns null for the URL rather than an empty
        // string.
        assertNull(CookieManager.getInstance().getCookie("https://127.0.0.1/"));
    }
}
