package com.telroren.wtp.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON through one shared Gson. Callers reach the methods statically, through INSTANCE or
 * through Companion.
 */
public final class JsonUtils {

    public static final JsonUtils INSTANCE = new JsonUtils();
    public static final JsonUtils Companion = INSTANCE;

    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /**
     * Parsing under its own name.
     */
    public static final class Parser {
        private Parser() {
        }

        public static <T> T fromJson(String json, Type type) {
            return GSON.fromJson(json, type);
        }
    }
}
