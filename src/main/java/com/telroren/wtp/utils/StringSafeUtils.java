package com.telroren.wtp.utils;

public final class StringSafeUtils {

    private StringSafeUtils() {
    }

    /**
     * substring that clamps its bounds to the text instead of throwing; null gives "".
     */
    public static String safeSubstring(String text, int start, int end) {
        if (text == null) {
            return "";
        }
        int from = Math.max(0, Math.min(start, text.length()));
        int to = Math.max(from, Math.min(end, text.length()));
        return text.substring(from, to);
    }
}
