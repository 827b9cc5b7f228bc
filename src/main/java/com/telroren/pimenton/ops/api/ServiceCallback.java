package com.telroren.pimenton.ops.api;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A read view of a key/value configuration map, with typed getters that fall back to a default.
 */
public interface ServiceCallback {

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
