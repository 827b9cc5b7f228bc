/*
 * Holds one shared Gson instance, built once in the static initializer, that routes boxed and
 * primitive int, long, float and double through the lenient number adapters. Static helpers wrap
 * common conversions to and from JSON text. Each helper checks that the instance exists and
 * returns null otherwise. fromJsonToList builds its target type from a runtime Class, while the
 * map helpers use a type containing the erased type variable T.
 */
package com.telroren.pimenton.utils.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * json解析工具类
 *
 */
public class GsonUtils {

    /**
     * Assigned only in the static block; getGson hands out this same instance, so all callers
     * share its adapters.
     */
    private static Gson GSON;

    static {
        if (0 == 0) {
            // Adapters are registered for both the boxed and the primitive class because Gson
            // looks them up by exact type, so fields declared int and fields declared Integer both
            // get the lenient handling.
            GSON = new GsonBuilder()
                    .registerTypeAdapter(Integer.class, new IntegerTypeAdapter())
                    .registerTypeAdapter(int.class, new IntegerTypeAdapter())
                    .registerTypeAdapter(Double.class, new DoubleTypeAdapter())
                    .registerTypeAdapter(double.class, new DoubleTypeAdapter())
                    .registerTypeAdapter(Long.class, new LongTypeAdapter())
                    .registerTypeAdapter(long.class, new LongTypeAdapter())
                    .registerTypeAdapter(Float.class, new FloatTypeAdapter())
                    .registerTypeAdapter(float.class, new FloatTypeAdapter())
                    .create();
        }
    }

    /**
     * Private constructor: all access goes through the static methods.
     */
    private GsonUtils() {
    }

    public static Gson getGson() {
        return GSON;
    }

    /**
     * convert object to json string
     */
    public static String toJson(Object object) {
        if (GSON != null) {
            return GSON.toJson(object);
        }
        return null;
    }

    /**
     * convert json string to json object
     */
    public static <T> T fromJson(String gsonString, Class<T> cls) {
        // Gson returns null for a null or empty input string, so callers can get null here even
        // when GSON is set.
        if (GSON != null) {
            return GSON.fromJson(gsonString, cls);
        }
        return null;
    }

    /**
     * convert json string to map object
     */
    public static <T> Map<String, T> fromJsonToMap(String gsonString) {
        if (GSON != null) {
            // T is erased at runtime, so the captured type holds an unresolved type variable and
            // Gson cannot use the caller's T to decide how values are built.
            Map<String, T> map = GSON.fromJson(gsonString, new TypeToken<Map<String, T>>() {
            }.getType());
            return map;
        }
        return null;
    }

    /**
     * convert json string to list object
     */
    public static <T> List<T> fromJsonToList(String gsonString, Class<T> cls) {
        if (GSON != null) {
            // TypeToken.getParameterized builds List of cls from the runtime class, so elements
            // are created as cls. For example, cls Integer sends each element through the Integer
            // adapter.
            List<T> list = GSON.fromJson(gsonString,
                    TypeToken.getParameterized(List.class, cls).getType());
            return list;
        }
        return null;
    }

    /**
     * convert json string to list object
     */
    public static <T> List<Map<String, T>> fromJsonToListOfMaps(String gsonString) {
        if (GSON != null) {
            // Same erasure as fromJsonToMap: the value type of each inner map is the type variable
            // T, not a concrete class.
            List<Map<String, T>> list = GSON.fromJson(gsonString,
                    new TypeToken<List<Map<String, T>>>() {
                    }.getType());
            return list;
        }
        return null;
    }


}
