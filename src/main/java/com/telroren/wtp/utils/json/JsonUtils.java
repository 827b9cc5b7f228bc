package com.telroren.wtp.utils.json;

/**
 * JSON of the web modules, through the app's shared Gson.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    public static String toJson(Object value) {
        return com.telroren.wtp.utils.JsonUtils.toJson(value);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return com.telroren.wtp.utils.JsonUtils.fromJson(json, type);
    }
}
