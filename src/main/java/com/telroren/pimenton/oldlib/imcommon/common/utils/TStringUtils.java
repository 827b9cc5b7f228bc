package com.telroren.pimenton.oldlib.imcommon.common.utils;

/**
 * String checks for the chat views.
 */
public class TStringUtils {

    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }
}
