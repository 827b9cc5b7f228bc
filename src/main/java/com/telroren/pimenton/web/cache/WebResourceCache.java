/*
 * Serves intercepted WebView requests from files stored under the web cache directory. getResponse
 * returns a response only when the cache switch is on and the URL either contains the fixed media
 * path or carries the gjCache parameter. Even then, WebCacheManager must list the URL. The file
 * comes from the resource module; when it is absent, a download is queued and null is returned.
 * The MIME type is picked from substrings of the URL. A null result means no local response.
 */
package com.telroren.pimenton.web.cache;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.WebResourceResponse;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.download.DownloadTask;
import com.telroren.pimenton.download.IDownloadModule;
import com.telroren.pimenton.ops.api.IDynamicConfigService;
import com.telroren.pimenton.resinfo.IResInfoModule;
import com.telroren.pimenton.resinfo.ResFileUtils;
import com.telroren.pimenton.resinfo.ResItem;
import com.telroren.wtp.log.LoggerFacade;
import com.telroren.wtp.util.ServiceLocator;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class WebResourceCache {
    private static final String LOG_TAG = "WebViewCache";

    private static final String JS_SUFFIX = ".js";
    private static final String CSS_SUFFIX = ".css";
    private static final String GJ_CACHE_PARAM = "gjCache=1";
    private static final String USE_304_PARAM = "use304Cache=1";
    private static final String ANNUAL_MP4_PATH = "media/KV8S.2ebf1c16.mp4";

    /**
     * Returns the local copy of the url, or starts its download and returns null.
     */
    private static File fetchCachedFile(String urlPath) {
        ResItem resItem = new ResItem("", urlPath, "/web_cache");
        Pair<Boolean, File> result = ServiceCenter.getService(IResInfoModule.class).isResItemExist(resItem);
        // Same existence test as WebCacheManager.downloadUrl: a null result, a false flag or a
        // deleted file all count as missing.
        if (result == null || !result.first || !result.second.exists()) {
            DownloadTask task = new DownloadTask.Builder(resItem.getUrl(),
                    ResFileUtils.getResItemDir(resItem).getPath(), ResFileUtils.getResItemFileName(resItem))
                    .build();
            ServiceCenter.getService(IDownloadModule.class).download(task);
            return null;
        }
        return result.second;
    }

    public static WebResourceResponse getResponse(final String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (!ServiceCenter.getService(IDynamicConfigService.class).getConfigBoolean("switchWebCache", true)) {
            return null;
        }
        try {
            // This path skips the gjCache parameter check but still needs isCached to be true in
            // buildCachedResponse.
            if (url.contains(ANNUAL_MP4_PATH)) {
                LoggerFacade.logDebug(LOG_TAG, "[JsSDK]load JsSdk, annual mp4");
                return buildCachedResponse(url);
            }
            if (!url.contains(GJ_CACHE_PARAM)) {
                return null;
            }
            return buildCachedResponse(url);
        } catch (Exception e) {
            LoggerFacade.logInfoWithThrowable(LOG_TAG, "[JsSDK]load JsSdk tryBuildResponse", e);
            return null;
        }
    }

    private static WebResourceResponse buildCachedResponse(String url) throws Exception {
        // URLs not in the manager's set return null, and no download is started for them.
        if (WebCacheManager.getInstance().isCached(url)) {
            final File file = fetchCachedFile(url);
            if (file == null) {
                // fetchCachedFile has already queued a download. cacheUrl only persists the URL,
                // and downloads it again, if it was not persisted before.
                WebCacheManager.getInstance().cacheUrl(url);
                return null;
            }
            // The type is chosen by substring, in this order; a ".json" url is not a script.
            if (url.contains(JS_SUFFIX) && !url.contains(".json")) {
                // Example: "a.js?gjCache=1" is served as text/javascript. "a.json?gjCache=1"
                // contains ".js" but fails this test, matches none of the later checks and gets
                // null.
                return new WebResourceResponse("text/javascript", "UTF-8", new FileInputStream(file));
            } else if (url.contains(CSS_SUFFIX)) {
                return new WebResourceResponse("text/css", "UTF-8", new FileInputStream(file));
            } else if (isImageUrl(url)) {
                // Every image extension is labelled image/png, whatever the real format.
                return new WebResourceResponse("image/png", "UTF-8", new FileInputStream(file));
            } else if (url.contains("" + ".mp4")) {
                // The video response is given an empty encoding instead of UTF-8.
                return new WebResourceResponse("video/mp4", "", new FileInputStream(file));
            }
            return null;
        }

        return null;
    }

    private static boolean isImageUrl(String url) {
        return url.contains(".jpeg") || url.contains(".png") || url.contains(".jpg") || url.contains(".gif") || url.contains(".bmp");
    }

    /**
     * Returns null when the app context or the asset cannot be opened; the exception is only
     * logged.
     */
    private static InputStream openAsset(final String path) {
        InputStream stream = null;
        try {
            final Context context = ServiceLocator.AppContextHolder.getContext();
            stream = context.getAssets().open(path);
        } catch (Exception e) {
            LoggerFacade.logVerboseObject(LOG_TAG, "");
        }
        return stream;
    }
}
