/*
 * Declares the lookups of remote config. There is a typed getter per value kind that takes a key
 * and a fallback. There are also named getters for specific flags and volumes, and per-page policy
 * checks that take a page name.
 */
package com.telroren.pimenton.ops.api;

import java.util.List;
import java.util.Map;

/**
 * Remote feature flags and settings, looked up through ServiceCenter. Every getter answers its
 * default until a config has been loaded.
 */
public interface IDynamicConfigService {

    void init();

    void queryConfigParam();

    /**
     * Gives the whole config as a ServiceCallback, for typed reads beyond the getters here, such
     * as longs and entry sets.
     */
    ServiceCallback getConfig();

    boolean getConfigBoolean(String key, boolean defaultValue);

    double getConfigDouble(String key, double defaultValue);

    int getConfigInt(String key, int defaultValue);

    /**
     * Unlike the scalar getters, the list, map and string lookups take no fallback argument.
     */
    List<Object> getConfigList(String key);

    Map<String, Object> getConfigMap(String key);

    String getConfigString(String key);

    float getFloat(String key, float defaultValue);

    String getString(String key, String defaultValue);

    int getHomeStyleFlag();

    int getLiveStyleFlag();

    int getPlaybackSignalVolume();

    int getRecordingSignalVolume();

    Map<String, Object> getRiskControlMap(String pageName);

    boolean isAdjustAudioPlayVolume();

    boolean isAllPageGray();

    boolean isCheckImage();

    boolean isInActiveByPolicy(String pageName);

    boolean isInActiveByPolicyWithToast(String pageName);

    boolean isIndexPageGray();

    boolean isShowHomeGuide();

    boolean isSpringTheme();

    boolean isThumbnailAvatar();

    boolean showAnnualTheme();
}
