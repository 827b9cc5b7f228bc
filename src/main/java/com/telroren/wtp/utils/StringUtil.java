package com.telroren.wtp.utils;

public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !StringUtils.isEmpty(text);
    }
}
