package com.telroren.wtp.utils.json;

import com.google.gson.JsonParseException;

/**
 * JSON of the web modules, through the app's shared Gson.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    public static String toJson(Object value) {
        return com.telroren.wtp.utils.JsonUtils.toJson(value);
    }

    /** Null for text that is not JSON (a router string or bridge message from a page), as callers check. */
    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return com.telroren.wtp.utils.JsonUtils.fromJson(json, type);
        } catch (JsonParseException notJson) {
            return null;
        }
    }
}
