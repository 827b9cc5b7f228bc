package com.telroren.pimenton.ops.api;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Typed read access to a remote config map (see IDynamicConfigService.getConfig).
 */
public interface ServiceCallback {

    /**
     * The string value of key, or "" when it is missing or not a string.
     */
    String get(String key);

    String getStringValue(String key, String defaultValue);

    boolean getBooleanValue(String key, boolean defaultValue);

    int getIntValue(String key, int defaultValue);

    long getLongValue(String key, long defaultValue);

    float getFloatValue(String key, float defaultValue);

    double getDoubleValue(String key, double defaultValue);

    Map<String, Object> getMapValue(String key);

    List<Object> getListValue(String key);

    Set<Map.Entry<String, Object>> getEntries();

    Map<String, Object> getMapData();

    void setMapData(Map<String, Object> mapData);
}
