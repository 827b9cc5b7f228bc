/*
 * Converts between JSON text and objects through one shared Gson instance. fromJson returns null
 * on any parse failure, while fromJsonList parses a JSON array one element at a time.
 */
package com.telroren.pimenton.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 将{@link GsonBuilder} 构造方法作为包装，统一管理
 */
public class GsonUtils {
    // 定义唯一的Gson实例
    private static final Gson gson = new GsonBuilder().create();

    /**
     * 将json字符串转换为对应的实体类
     *
     * @param json  需要转换的json字符串
     * @param clazz 实体类
     * @param <T>   实体类泛型
     * @return 失败的情况下返回null
     */
    public static <T> T fromJson(final String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception ignored) {
            return null;
        }
    }

    public static <E> List<E> fromJsonList(String json, Class<E> cls) {
        List<E> mList = new ArrayList<>();
        // Null or empty json gives an empty list, never null.
        if (TextUtils.isEmpty(json)) {
            return mList;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0, length = array.length(); i < length; i++) {
                // Each element is taken back out as text by getString and parsed on its own. A
                // JSONException, such as one from malformed array text, ends the loop, and the
                // list built so far is returned.
                E e = gson.fromJson(array.getString(i), cls);
                mList.add(e);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mList;
    }

    /**
     * 将实体类转换为json字符串
     */
    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static String toJsonList(List<?> list) {
        return gson.toJson(list);
    }
}
