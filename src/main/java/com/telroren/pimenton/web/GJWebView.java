/*
 * Adds load monitoring to JsWebView. Each view owns one MonitorCenter, which is fed the view's
 * creation and attach times, every load start, finish and error that the parent reports through
 * its hooks, and the performance data the page sends back. Two more JS interfaces are registered
 * for the page. destroy clears the monitor before the parent tears down its modules.
 */
package com.telroren.pimenton.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import com.telroren.pimenton.web.jsbridge.JsCompatDispatcher;
import com.telroren.pimenton.web.report.MonitorCenter;
import com.telroren.pimenton.web.report.PerformanceReceiver;
import com.telroren.pimenton.web.report.performance.Performance;

/** The app's web view: a JS web view whose loads are timed and reported by its MonitorCenter. */
public class GJWebView extends JsWebView {

    /** Name of the performance receiver on the page's window (see WebConstants.PERFORMANCE_REPORT_SCRIPT). */
    public static final String PERFORMANCE_RECEIVER_NAME = "__HYAndroidPerformanceReceiver";

    /** Name of the legacy JS interface (JsCompatDispatcher) that older pages call directly. */
    public static final String COMPAT_INTERFACE_NAME = "android";

    private MonitorCenter monitorCenter;

    public GJWebView(Context context) {
        super(context);
        // JsWebView's private init has already run inside super, so the JS-SDK bridge and client
        // are set before this init adds its interfaces.
        init();
    }

    public GJWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    private void init() {
        monitorCenter = new MonitorCenter(this);
        monitorCenter.recordCreateTime();
        addJavascriptInterface(new PerformanceReceiver(this), PERFORMANCE_RECEIVER_NAME);
        addJavascriptInterface(new JsCompatDispatcher(this), COMPAT_INTERFACE_NAME);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Appear time is taken on each attach to a window, after creation time.
        monitorCenter.recordAppearTime();
    }

    @Override
    protected void onLoadStarted(String url) {
        monitorCenter.onPageStarted(url);
    }

    @Override
    protected void onLoadFinished(String url) {
        monitorCenter.onPageFinished(url);
    }

    @Override
    protected void onLoadError(String url, int errorCode, String description) {
        monitorCenter.onError(url, errorCode, description);
    }

    @Override
    public void reportPerformance(String url, Performance performance) {
        monitorCenter.reportPerformance(url, performance);
    }

    @Override
    public void destroy() {
        // Cleared first, while the parent's modules and cookie registration are still in place.
        monitorCenter.clear();
        super.destroy();
    }
}
