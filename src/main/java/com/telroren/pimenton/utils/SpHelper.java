package com.telroren.pimenton.utils;

import com.telroren.wtp.utils.SharedPrefs;

import java.util.List;

/**
 * Key-value settings in the app's default preferences (SharedPrefs, MMKV-backed once
 * AppEnvironment.init has run). Objects other than strings are stored as JSON.
 */
public final class SpHelper {

    private SpHelper() {
    }

    private static SharedPrefs prefs() {
        return SharedPrefs.getInstance(BaseApp.application);
    }

    /**
     * A missing key gives false.
     */
    public static boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().putBoolean(key, value);
    }

    /**
     * A missing key gives "", never null.
     */
    public static String getString(String key) {
        return prefs().getString(key, "");
    }

    public static void putString(String key, String value) {
        prefs().putString(key, value);
    }

    /**
     * Strings are stored as they are, anything else as its JSON text.
     */
    public static void put(String key, Object value) {
        putString(key, value instanceof String ? (String) value : GsonUtils.toJson(value));
    }

    /**
     * String.class returns the stored text itself; other classes parse it as JSON (null when it
     * does not parse).
     */
    public static <T> T get(String key, Class<T> cls) {
        final String text = getString(key);
        if (cls == String.class) {
            return cls.cast(text);
        }
        return GsonUtils.fromJson(text, cls);
    }

    public static <E> List<E> getList(String key, Class<E> cls) {
        return GsonUtils.fromJsonList(getString(key), cls);
    }

    public static void putList(String key, List<?> list) {
        putString(key, GsonUtils.toJsonList(list));
    }
}
