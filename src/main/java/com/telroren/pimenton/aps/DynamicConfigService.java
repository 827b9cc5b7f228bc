/*
 * Keeps the app's remote config. init applies the last persisted map, registers a network listener
 * and sends a query, and each non-null query result replaces the config through applyConfig.
 * applyConfig wraps the map in a CachedConfigMap held in mData, persists the map and posts the
 * wrapper sticky through EventBusUtils. The typed getters read mData and return the caller's
 * default while it is null or the value doesn't fit. Theme and image flags are read once and
 * memoized, and per-page entries under "riskControl" decide whether a page is hidden, optionally
 * with a toast.
 */
package com.telroren.pimenton.aps;

import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.service.annotation.Service;
import com.telroren.pimenton.aps.api.ConfigApiProvider;
import com.telroren.pimenton.http.CommonParams;
import com.telroren.pimenton.ops.api.IDynamicConfigService;
import com.telroren.pimenton.ops.api.ServiceCallback;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.pimenton.utils.PersistentValue;
import com.telroren.pimenton.utils.RxSchedulers;
import com.telroren.wtp.log.LoggerFacade;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Service
public class DynamicConfigService extends AbsXService implements IDynamicConfigService {
    private static final String TAG = "DynamicConfigService";

    /**
     * Each mInit flag marks its paired value as read; nothing here resets it, so the value keeps
     * what the config held at the first call, or the default if that call came before init.
     */
    private boolean mInitSpringTheme;
    private boolean mShowSpringTheme;

    private boolean mInitIndexGrayTheme;
    private boolean mIsIndexGrayTheme;

    private boolean mInitAllGrayTheme;
    private boolean mIsAllGrayTheme;

    private boolean mInitAnnualTheme;
    private boolean mShowAnnualTheme;

    private boolean mInitCheckImage;
    private boolean mCheckImage;

    /**
     * Null until init runs applyConfig; every getter returns its default while it is null.
     */
    private ServiceCallback mData = null;

    /**
     * True once a network query has returned a config; the cached map applied at init does not count.
     */
    private boolean mFetchedRemote;

    private final PersistentValue<Map<String, Object>> mCacheConfig = new PersistentValue<Map<String, Object>>(new HashMap<>(), "DynamicConfigService") {
    };

    private boolean mInitThumbnailAvatar;
    private boolean mIsThumbnailAvatar;

    /**
     * Only a wifi connection triggers a refresh; other network types and disconnects are ignored.
     */
    private final NetworkUtils.OnNetworkStatusChangedListener onNetworkStatusChangedListener = new NetworkUtils.OnNetworkStatusChangedListener() {
        @Override
        public void onDisconnected() {

        }

        @Override
        public void onConnected(NetworkUtils.NetworkType networkType) {
            if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
                refreshOnWifi();
            }
        }
    };

    /**
     * Queries only while no network config has been applied; the cached map applied at init does
     * not count.
     */
    private void refreshOnWifi() {
        if (!mFetchedRemote) {
            LoggerFacade.logVerboseObject(TAG, "onWifiConnected queryConfigParam");
            queryConfigParam();
        }
    }

    /**
     * A page counts as hidden only when its riskControl entry has isHidden equal to 1, and the
     * toast also needs showToast and a String msg. For example {"live": {"isHidden": 1.0}} hides
     * "live", while {"isHidden": "1"} or a missing entry gives false.
     */
    private boolean checkRiskControlHidden(String pageName, boolean showToast) {
        boolean isHidden = false;
        Map<String, Object> privateMap = getRiskControlMap(pageName);
        if (privateMap != null) {
            Object _isHidden = privateMap.get("isHidden");
            Object msg = privateMap.get("msg");
            if (isHiddenValue(_isHidden)) {
                isHidden = true;
                if (showToast && msg instanceof String) {
                    ToastUtils.showShort((String) msg);
                }
            }
        }
        return isHidden;
    }

    /**
     * Synchronized so two applies cannot interleave these three steps. The map is persisted as
     * given while mData holds a copy, and the wrapper is posted only after both are set.
     */
    private synchronized void applyConfig(Map<String, Object> config) {
        mData = new CachedConfigMap(config);
        mCacheConfig.setValue(config);
        EventBusUtils.postSticky(mData);
    }

    private boolean isHiddenValue(Object _isHidden) {
        boolean isHidden = false;
        // Integer 1 and Double 1.0 both count, since JSON-parsed numbers arrive as Double; a
        // String "1", a Long 1 or true does not.
        if (_isHidden instanceof Integer) {
            if ((int) _isHidden == 1) {
                return true;
            }
        } else if (_isHidden instanceof Double) {
            if ((double) _isHidden == 1) {
                return true;
            }
        }
        return isHidden;
    }

    @Override
    public ServiceCallback getConfig() {
        return mData;
    }

    @Override
    public boolean getConfigBoolean(String key, boolean defaultValue) {
        // A null or empty key returns the default without touching the config.
        if (TextUtils.isEmpty(key)) return defaultValue;
        // With CachedConfigMap, get returns "" rather than null for a missing key, so this only
        // checks that mData is set, and the typed getter then supplies the default.
        if (mData != null && mData.get(key) != null) {
            return mData.getBooleanValue(key, defaultValue);
        }
        return defaultValue;
    }

    @Override
    public double getConfigDouble(String key, double defaultValue) {
        if (TextUtils.isEmpty(key)) return defaultValue;
        if (mData != null && mData.get(key) != null) {
            // Through CachedConfigMap only Double values count; an Integer value yields the
            // default.
            return mData.getDoubleValue(key, defaultValue);
        }
        return defaultValue;
    }

    @Override
    public int getConfigInt(String key, int defaultValue) {
        if (TextUtils.isEmpty(key)) return defaultValue;
        if (mData != null && mData.get(key) != null) {
            return mData.getIntValue(key, defaultValue);
        }
        return defaultValue;
    }

    @Override
    public List<Object> getConfigList(String key) {
        // No empty-key guard here; a missing or unparsable value gives an empty immutable list.
        if (mData != null && mData.get(key) != null) {
            return mData.getListValue(key);
        }
        return Collections.emptyList();
    }

    @Override
    public Map<String, Object> getConfigMap(String key) {
        if (mData != null && mData.get(key) != null) {
            return mData.getMapValue(key);
        }
        return Collections.emptyMap();
    }

    @Override
    public String getConfigString(String key) {
        if (mData != null && mData.get(key) != null) {
            // Returns "" for a missing key, for a non-string value or before init.
            return mData.get(key);
        }
        return "";
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        if (TextUtils.isEmpty(key)) return defaultValue;
        if (mData != null && mData.get(key) != null) {
            return mData.getFloatValue(key, defaultValue);
        }
        return defaultValue;
    }

    @Override
    public int getHomeStyleFlag() {
        return getConfigInt("homeStyle", 0);
    }

    @Override
    public int getLiveStyleFlag() {
        return getConfigInt("liveStyle", 0);
    }

    @Override
    public int getPlaybackSignalVolume() {
        // The default applies when the value is missing or not a number; a Double 150.0 from JSON
        // yields 150.
        return getConfigInt("playbackSignalVolume", 180);
    }

    @Override
    public int getRecordingSignalVolume() {
        return getConfigInt("recordingSignalVolume", 100);
    }

    @Override
    public Map<String, Object> getRiskControlMap(String pageName) {
        // Looks up pageName inside the "riskControl" map, which may itself be stored as JSON text,
        // and returns null unless that entry is a map.
        Map<String, Object> map = getConfigMap("riskControl");
        if (map != null) {
            Object ob = map.get(pageName);
            if (ob instanceof Map) {
                try {
                    return (Map) ob;
                } catch (Throwable ex) {
                    LoggerFacade.logWarnThrowable(TAG, ex);
                }
            }
        }
        return null;
    }

    @Override
    public String getString(String key, String defaultValue) {
        if (mData != null && mData.get(key) != null) {
            // An empty string value also falls back to the default.
            return mData.getStringValue(key, defaultValue);
        }
        return defaultValue;
    }

    @Override
    public void init() {
        // Applying the cached map first lets the getters answer before the query returns; if the
        // query fails, the cached values stay.
        LoggerFacade.logDebugArgs(TAG, "init cacheConfig = %s", mCacheConfig.getValue());
        applyConfig(mCacheConfig.getValue());
        NetworkUtils.registerNetworkStatusChangedListener(onNetworkStatusChangedListener);
        queryConfigParam();
    }

    @Override
    public boolean isAdjustAudioPlayVolume() {
        return getConfigBoolean("enableAdjustPlay", false);
    }

    @Override
    public boolean isAllPageGray() {
        // Memoized: if this is called before init, false is fixed for the service's lifetime.
        if (!mInitAllGrayTheme) {
            mIsAllGrayTheme = getConfigBoolean("allPageGray", false);
            mInitAllGrayTheme = true;
        }
        return mIsAllGrayTheme;
    }

    @Override
    public boolean isCheckImage() {
        if (!mInitCheckImage) {
            // Defaults to true when the key is missing, unlike the theme flags.
            mCheckImage = getConfigBoolean("isCheckImage", true);
            mInitCheckImage = true;
        }
        return mCheckImage;
    }

    @Override
    public boolean isInActiveByPolicy(String pageName) {
        return checkRiskControlHidden(pageName, false);
    }

    @Override
    public boolean isInActiveByPolicyWithToast(String pageName) {
        return checkRiskControlHidden(pageName, true);
    }

    @Override
    public boolean isIndexPageGray() {
        if (!mInitIndexGrayTheme) {
            mIsIndexGrayTheme = getConfigBoolean("grayLayerIndex", false);
            mInitIndexGrayTheme = true;
        }
        return mIsIndexGrayTheme;
    }

    @Override
    public boolean isShowHomeGuide() {
        return getConfigBoolean("showHomeGuide", true);
    }

    @Override
    public boolean isSpringTheme() {
        if (!mInitSpringTheme) {
            mShowSpringTheme = getConfigBoolean("showSpringTheme", false);
            mInitSpringTheme = true;
        }
        return mShowSpringTheme;
    }

    @Override
    public boolean isThumbnailAvatar() {
        if (!mInitThumbnailAvatar) {
            mIsThumbnailAvatar = getConfigBoolean("configThumbnailAvatar", true);
            mInitThumbnailAvatar = true;
        }
        return mIsThumbnailAvatar;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregisters the listener added in init, so no wifi refresh runs after stop.
        NetworkUtils.unregisterNetworkStatusChangedListener(onNetworkStatusChangedListener);
    }

    @Override
    public void queryConfigParam() {
        // The request runs on the io scheduler and results arrive on the main thread, so
        // applyConfig and mFetchedRemote are written there.
        ConfigApiProvider.getApi().queryConfig(CommonParams.toRequestParams(CommonParams.getCommonParams()))
                .compose(RxSchedulers.applySchedulers(io.reactivex.schedulers.Schedulers.io()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .unsubscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.subscribers.DisposableSubscriber<Map<String, Object>>() {
                    @Override
                    public void onNext(Map<String, Object> configInfo) {
                        LoggerFacade.logInfoPlain(TAG, "[updateConfigsParam] result = " + configInfo);
                        // A null result keeps the current config and leaves mFetchedRemote false,
                        // so the next wifi connection queries again.
                        if (configInfo != null) {
                            applyConfig(configInfo);
                            mFetchedRemote = true;
                        } else {
                            LoggerFacade.logVerboseObject(TAG, "queryConfigParam configInfo is empty");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the current config stays and a later wifi
                        // connection retries.
                        LoggerFacade.logDebugWithThrowable(TAG, "queryConfigParam error = %s", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public boolean showAnnualTheme() {
        if (!mInitAnnualTheme) {
            // Memoized like the other theme flags; config applied after the first call does not
            // change it.
            mShowAnnualTheme = getConfigBoolean("showAnnualTheme", false);
            mInitAnnualTheme = true;
        }
        return mShowAnnualTheme;
    }
}
