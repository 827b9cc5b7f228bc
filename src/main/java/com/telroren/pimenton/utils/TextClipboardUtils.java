package com.telroren.pimenton.utils;

/**
 * Text helpers of the message screens.
 */
public final class TextClipboardUtils {

    private TextClipboardUtils() {
    }

    /** The text, or "" for null. */
    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }
}
