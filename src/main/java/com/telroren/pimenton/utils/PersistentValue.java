package com.telroren.pimenton.utils;

import android.text.TextUtils;

import com.telroren.wtp.preference.Preference;
import com.telroren.wtp.utils.SharedPrefs;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A value of any type kept in SharedPrefs as JSON. Create it as an anonymous subclass,
 * {@code new PersistentValue<Map<String, Object>>(new HashMap<>(), "key") {}}, so that the full
 * generic type is known when the JSON is read back.
 */
public abstract class PersistentValue<T> extends Preference<T> {

    public PersistentValue(T defaultValue, String key) {
        super(defaultValue, key);
    }

    public T getValue() {
        return get();
    }

    public void setValue(T value) {
        commit(value);
    }

    /**
     * Nothing stored, or text that does not parse, gives the fallback.
     */
    @Override
    protected T readValue(SharedPrefs prefs, String key, T fallback) {
        final String json = prefs.getString(key, "");
        if (TextUtils.isEmpty(json)) {
            return fallback;
        }
        final Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            final T value = com.telroren.pimenton.utils.json.GsonUtils.getGson().fromJson(json, type);
            return value == null ? fallback : value;
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    @Override
    protected void writeValue(SharedPrefs prefs, String key, T value) {
        prefs.putString(key, com.telroren.pimenton.utils.json.GsonUtils.toJson(value));
    }
}
