/*
 * Wraps a string-keyed config map and answers typed lookups, falling back to the caller's default
 * when a key is missing or holds the wrong type. The constructor takes a shallow copy into its own
 * HashMap, while setMapData and getMapData share the map directly. Numeric getters accept any
 * Number except getDoubleValue, which needs a Double. The map and list getters also parse values
 * stored as JSON text and give an empty collection when that fails.
 */
package com.telroren.pimenton.aps;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.telroren.pimenton.ops.api.ServiceCallback;
import com.telroren.wtp.utils.JsonUtils;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CachedConfigMap implements ServiceCallback {

    private Map<String, Object> configMap;

    public CachedConfigMap(Map<String, Object> map) {
        configMap = new HashMap<>();
        configMap.putAll(map);
    }

    @Override
    public boolean getBooleanValue(String key, boolean defaultValue) {
        Object value = configMap.get(key);
        // Strings are parsed, so "TRUE" gives true but "yes" or "1" gives false rather than the
        // default; a number such as 1.0 gives the default.
        if (value instanceof Boolean) {
            return (boolean) value;
        } else if (value instanceof String) {
            return Boolean.parseBoolean((String) value);
        }
        return defaultValue;
    }

    @Override
    public double getDoubleValue(String key, double defaultValue) {
        Object value = configMap.get(key);
        // Only a Double counts here: an Integer 3 stored in the map returns the default, unlike
        // getIntValue.
        if (value instanceof Double) {
            return (double) value;
        }
        return defaultValue;
    }

    @Override
    public Set<Map.Entry<String, Object>> getEntries() {
        return configMap.entrySet();
    }

    @Override
    public int getIntValue(String key, int defaultValue) {
        Object value = configMap.get(key);
        // Any number is accepted: config maps parsed from JSON hold every number as a Double.
        if (value instanceof Number) {
            // Fractions are cut toward zero: 2.9 gives 2 and -2.9 gives -2.
            return ((Number) value).intValue();
        }
        return defaultValue;
    }

    @Override
    public Map<String, Object> getMapData() {
        return configMap;
    }

    @Override
    public void setMapData(Map<String, Object> mapData) {
        // Unlike the constructor, the given map is used as is, so later changes by the caller show
        // in lookups.
        configMap = mapData;
    }

    @Override
    public long getLongValue(String key, long defaultValue) {
        Object value = configMap.get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        return defaultValue;
    }

    @Override
    public float getFloatValue(String key, float defaultValue) {
        Object value = configMap.get(key);
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }
        return defaultValue;
    }

    @Override
    public String get(String key) {
        Object value = configMap.get(key);
        // Never null: a missing key, or a value that is null or not a String, such as a number,
        // gives an empty string.
        return value instanceof String ? (String) value : "";
    }

    @Override
    public String getStringValue(String key, String defaultValue) {
        String value = get(key);
        // Empty strings fall back to the default, as do missing and non-string values.
        if (TextUtils.isEmpty(value)) return defaultValue;
        return value;
    }

    @Override
    public Map<String, Object> getMapValue(String key) {
        Object value = configMap.get(key);
        try {
            if (value instanceof Map) {
                // Unchecked cast: the key and value types of the stored map are not verified.
                return (Map<String, Object>) value;
            } else if (value instanceof String) {
                // Map values may also arrive as JSON text
                Type type = new TypeToken<Map<String, Object>>() {
                }.getType();
                return (Map<String, Object>) JsonUtils.Parser.fromJson((String) value, type);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Also reached when the key is missing or parsing throws; the empty map is immutable.
        return Collections.emptyMap();
    }

    @Override
    public List<Object> getListValue(String key) {
        Object value = configMap.get(key);
        try {
            if (value instanceof List) {
                return (List<Object>) value;
            } else if (value instanceof String) {
                // List values may also arrive as JSON text
                Type type = new TypeToken<List<Object>>() {
                }.getType();
                return (List<Object>) JsonUtils.Parser.fromJson((String) value, type);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return Collections.emptyList();
    }
}
