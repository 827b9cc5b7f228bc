/*
 * Times each page load of one web view and reports it with its performance data. onPageStarted
 * stores a start time keyed by the url without its query. onPageFinished or onError then builds a
 * load-time entry from that time, the recorded create and appear times, the load type and the
 * origin url, and keeps it under the same key. It also asks the page's JavaScript to send back
 * window.performance. reportPerformance, given that key, attaches the returned data, hands the
 * entry to the handler for the view's busi type and drops it.
 */
package com.telroren.pimenton.web.report;

import com.telroren.pimenton.web.GJWebView;
import com.telroren.pimenton.web.JsWebView;
import com.telroren.pimenton.web.core.ISDKEventHandler;
import com.telroren.pimenton.web.core.JsModuleRegistry;
import com.telroren.pimenton.web.report.performance.Performance;
import com.telroren.pimenton.web.util.UrlHelper;
import com.telroren.wtp.log.LoggerFacade;
import com.telroren.wtp.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Webview 监控相关
 */
public class MonitorCenter {

    private static final String TAG = "MonitorCenter";
    /**
     * Held weakly so the monitor does not keep the web view alive; methods that need the view
     * return early once it is gone.
     */
    private WeakReference<GJWebView> webViewRef;
    /**
     * Looked up lazily in reportPerformance from the view's busi type, then reused.
     */
    private ISDKEventHandler reportHandler;
    // 创建Webview的时间
    private long viewCreateTime;
    // Webview 出现的时间
    private long viewAppearTime;

    /**
     * 记录 加载开始时间
     * key: 去掉查询参数的url
     */
    private final Map<String, Long> loadStartTimes = new HashMap<>();

    /**
     * 存储 加载结果
     * key: 去掉查询参数的url
     */
    private final Map<String, ISDKEventHandler.WebReportLoadTimeEntry> loadTimeEntries = new HashMap<>();
    /**
     * 本实例的唯一标识
     */
    private String wuid;


    /**
     * 加载方式类型
     */
    public enum LoadType {
        /**
         * http 加载
         */
        URL("0"),
        /**
         * 本地资源文件
         */
        FILE("1"),
        /**
         * 本地HTML字符串
         */
        HTML_STRING("2");

        /**
         * The code string becomes the entry's load type field.
         */
        LoadType(String type) {
            mType = type;
        }

        private String mType;

        /**
         * 获取类型
         *
         * @return 加载类型
         */
        public String getType() {
            return mType;
        }
    }

    private boolean enabled = false;
    /**
     * 加载类型
     */
    private LoadType loadType = LoadType.URL;
    /**
     * 是否X5核心
     */
    private boolean isX5Core = false;
    /**
     * Webview第一次加载的URL
     */
    private String originUrl;

    public MonitorCenter(GJWebView webView) {
        webViewRef = new WeakReference<>(webView);
        generateWuid();
    }



    /**
     * Once an origin is known, any other url counts as an inner load; with no origin yet, every
     * load counts as a first load.
     */
    private boolean isInnerLoad(String loadUrl) {
        if (StringUtils.isEmpty(originUrl) || originUrl.equals(loadUrl)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * The id is the random long's text followed by the hash code, so -42 and 1234 give "-421234";
     * the result is false on both paths.
     */
    private boolean generateWuid() {
        wuid = "" + new Random().nextLong() + hashCode();
        if(webViewRef != null && webViewRef.get() != null){
            GJWebView webView = webViewRef.get();
            return false;
        }
        return false;
    }


    private void reportLoadResult(String url, int errCode, String errDesc) {
        if (webViewRef == null || webViewRef.get() == null) {
            return;
        }
        JsWebView jsWebView = webViewRef.get();

        String urlWithoutQuery = UrlHelper.getUrlWithoutQuery(url);
        // Only loads with a recorded start are reported, and the start is removed afterwards, so a
        // finish seen twice or without its start reports nothing.
        if (loadStartTimes.containsKey(urlWithoutQuery)) {
            long startTime = loadStartTimes.get(urlWithoutQuery);
            long duration = System.currentTimeMillis() - startTime;

            ISDKEventHandler.WebReportLoadTimeEntry entry = new ISDKEventHandler.WebReportLoadTimeEntry(url);
            entry.mErrorCode = String.valueOf(errCode);
            entry.mLoadType = loadType.getType();
            entry.mViewCreate = String.valueOf(viewCreateTime);
            entry.mViewAppear = String.valueOf(viewAppearTime);
            entry.mErrorDesc = errDesc;
            entry.mIsX5Core = isX5Core ? "1" : "0";
            entry.mOriginUrl = originUrl;
            entry.mWuid = wuid;
            entry.mBusiType = jsWebView.getBusiType();
            if (isInnerLoad(urlWithoutQuery)) {
                entry.mIsInnerLoad = "1";
                entry.mInnerLoadTime = String.valueOf(duration);
            } else {
                entry.mIsInnerLoad = "0";
                entry.mLoadRequestTime = String.valueOf(duration);
            }
            loadTimeEntries.put(urlWithoutQuery, entry);

            // 添加代码动态获取performance
            String script = String.format("javascript:if(window && window.__HYAndroidPerformanceReceiver && window.performance){" +
                    "window.__HYAndroidPerformanceReceiver.onReceived(\"%s\", JSON.stringify(window.performance));};", urlWithoutQuery);
            // The script passes the same query-less url back, and reportPerformance uses it as the
            // lookup key; no result callback is needed since the data returns through the
            // receiver.
            jsWebView.evaluateJavascript(script, null);

            // 记录完改本地页面的启动耗时后删除数据，便于下次统计
            loadStartTimes.remove(urlWithoutQuery);
        }
    }

    /**
     * Drops pending starts and unreported entries; the origin url, the timestamps and the id stay.
     */
    public void clear() {
        loadTimeEntries.clear();
        loadStartTimes.clear();
    }

    public void recordCreateTime() {
        viewCreateTime = System.currentTimeMillis();
        LoggerFacade.verbose(TAG, "onCreate, time = %s", viewCreateTime);
    }

    public void reportPerformance(String url, Performance performance) {
        GJWebView webView = webViewRef.get();
        if (StringUtils.isEmpty(url) || performance == null || webView == null) {
            return;
        }

        // A null lookup is retried on the next call, since only a non-null handler is kept.
        if (reportHandler == null) { // 只获取一次，后续复用
            reportHandler = JsModuleRegistry.getEventHandler(webView.getBusiType());
        }

        ISDKEventHandler.WebReportLoadTimeEntry entry = loadTimeEntries.get(url);
        // A url with no stored entry, or one already reported, is ignored.
        if (entry != null && reportHandler != null) {
            entry.mPerformance = performance;
            reportHandler.reportLoadTime(entry);

            // 删除上报完成后的信息
            loadTimeEntries.remove(url);
        }
    }

    public void onPageStarted(String url) {
        LoggerFacade.verbose(TAG, "onPageStarted, url = %s", url);

        String urlWithoutParams = UrlHelper.getUrlWithoutQuery(url);
        long startTime = System.currentTimeMillis();
        // Restarting the same url overwrites its earlier start time.
        loadStartTimes.put(urlWithoutParams, startTime);

        // The first non-empty url becomes the origin, and later starts never change it.
        if (StringUtils.isEmpty(originUrl) && !StringUtils.isEmpty(urlWithoutParams)) {
            originUrl = urlWithoutParams;
        }
    }

    public void onError(String url, int errorCode, String description) {
        LoggerFacade.info(TAG, "onError, url = %s, errorCode = %s, desc = %s", url, errorCode, description);
        // The query is stripped here, so the entry's url lacks it, while onPageFinished puts the
        // full url into the entry.
        reportLoadResult(UrlHelper.getUrlWithoutQuery(url), errorCode, description);
    }

    public void onPageFinished(String url) {
        LoggerFacade.verbose(TAG, "onPageFinished, url = %s", url);
        // Error code 0 and an empty description mark a successful load.
        reportLoadResult(url, 0, "");
    }

    public void recordAppearTime() {
        viewAppearTime = System.currentTimeMillis();
        LoggerFacade.verbose(TAG, "onAppear, time = %s", viewAppearTime);
    }

    public void setLoadType(LoadType type) {
        this.loadType = type;
    }

    /**
     * Only the first non-empty origin is kept. It is stored without its query, as isInnerLoad
     * compares it with query-less urls.
     */
    public void setOriginUrl(String url) {
        if (StringUtils.isEmpty(originUrl) && !StringUtils.isEmpty(url)) {
            originUrl = UrlHelper.getUrlWithoutQuery(url);
        }
    }

}
