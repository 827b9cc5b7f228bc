/*
 * Converts loosely typed values to ints, booleans and strings, returning a default instead of
 * throwing.
 */
package com.telroren.pimenton.web.util;

public final class ValueUtils {
    public static int asInt(Object obj) {
        // Only a Double is accepted and truncated: 3.9 gives 3, while an Integer gives 0.
        if (obj instanceof Double) {
            return ((Double) obj).intValue();
        } else {
            return 0;
        }
    }

    public static boolean asBoolean(Object obj, boolean defaultValue) {
        return obj instanceof Boolean ? (boolean) obj : defaultValue;
    }

    /**
     * Null or non-numeric text gives 0.
     */
    public static int parseIntSafe(String intString) {
        try {
            return Integer.parseInt(intString);
        } catch (Exception e) {
            return 0;
        }
    }

    public static String asString(Object obj) {
        return obj instanceof String ? (String) obj : "";
    }
}
