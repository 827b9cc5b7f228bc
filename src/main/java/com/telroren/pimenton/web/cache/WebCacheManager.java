/*
 * Keeps the set of web resource URLs that may be served from local storage, and gets each one
 * downloaded. The set starts as the union of a remotely configured list and a persisted list.
 * After that, only cacheUrl adds to it, and it also writes the persisted list. isCached answers
 * from this set in memory, while downloadUrl asks the resource module whether the file exists and
 * queues a download when it does not. startPreload, when the switch allows, walks the whole set on
 * a background thread and calls downloadUrl for each entry.
 */
package com.telroren.pimenton.web.cache;

import android.util.Pair;

import com.blankj.utilcode.util.NetworkUtils;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.download.DownloadTask;
import com.telroren.pimenton.download.IDownloadModule;
import com.telroren.pimenton.ops.api.IDynamicConfigService;
import com.telroren.pimenton.resinfo.IResInfoModule;
import com.telroren.pimenton.resinfo.ResFileUtils;
import com.telroren.pimenton.resinfo.ResItem;
import com.telroren.pimenton.utils.PersistentValue;
import com.telroren.wtp.log.LoggerFacade;
import com.telroren.wtp.utils.thread.ThreadUtils;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class WebCacheManager {

    private static final String LOG_TAG = "WebCacheManager";

    private static final String WEB_RES_CACHE_KEY = "webResCache";

    /**
     * Typed as Object because the config list is added raw, so entries may not be Strings; the
     * preload loop skips non-String entries.
     */
    private final Set<Object> cachedUrls = Collections.synchronizedSet(new HashSet<>());
    private final PersistentValue<Set<String>> persistedUrls = new PersistentValue<Set<String>>(new HashSet<>(), LOG_TAG) {
    };

    public static WebCacheManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Built once through SingletonHolder, so both sources are read only on the first getInstance
     * call. Later changes to the config list are not seen here.
     */
    private WebCacheManager() {
        //noinspection rawtypes,unchecked
        cachedUrls.addAll(ServiceCenter.getService(IDynamicConfigService.class).getConfigList(WEB_RES_CACHE_KEY));
        cachedUrls.addAll(persistedUrls.get());
    }

    /**
     * 预加载网络资源
     */
    private void preloadPendingUrls() {
        // Preload stops at once when NetworkUtils.isConnected() is false.
        if (!NetworkUtils.isConnected()) {
            return;
        }
        // toArray copies the synchronized set under its lock. A concurrent cacheUrl add then
        // cannot break this loop.
        for (Object object : cachedUrls.toArray()) {
            if (object instanceof String) {
                downloadUrl((String) object);
            }
        }
    }

    /**
     * 缓存资源
     */
    public void cacheUrl(String url) {
        // The duplicate check uses the persisted set, so a URL that comes only from the config
        // list is still persisted and downloaded here.
        Set<String> urls = persistedUrls.get();
        if (!urls.contains(url)) {
            urls.add(url);
            persistedUrls.setValue(urls);
            cachedUrls.add(url);
            downloadUrl(url);
        }
    }

    /**
     * 下载资源
     */
    public void downloadUrl(String url) {
        ResItem resItem = new ResItem("", url, "/web_cache");
        Pair<Boolean, File> result = ServiceCenter.getService(IResInfoModule.class).isResItemExist(resItem);
        // A download is queued when the module has no record, reports false, or points at a file
        // that is gone; otherwise the call only logs.
        if (result == null || !result.first || !result.second.exists()) {
            DownloadTask task = new DownloadTask.Builder(resItem.getUrl(),
                    ResFileUtils.getResItemDir(resItem).getPath(),
                    ResFileUtils.getResItemFileName(resItem)).build();
            ServiceCenter.getService(IDownloadModule.class).download(task);
        } else {
            LoggerFacade.logDebugArgs(LOG_TAG, "url has cache = %s", url);
        }
    }

    public void startPreload() {
        // The switch defaults to true, so preload runs unless the config turns it off.
        if (!ServiceCenter.getService(IDynamicConfigService.class).getConfigBoolean("switchWebCache", true)) {
            return;
        }
        ThreadUtils.runOnBackground(this::preloadPendingUrls);
    }

    /**
     * Checks membership only; a URL can return true before its file has been downloaded.
     */
    public boolean isCached(String url) {
        return cachedUrls.contains(url);
    }

    /**
     * The holder class is initialised on the first getInstance call, and the JVM runs that
     * initialisation once even across threads.
     */
    private static class SingletonHolder {
        private static final WebCacheManager INSTANCE = new WebCacheManager();
    }
}
