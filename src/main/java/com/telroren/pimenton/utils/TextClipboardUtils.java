package com.telroren.pimenton.utils;

/**
 * Text helpers for what the screens display.
 */
public class TextClipboardUtils {
    private TextClipboardUtils() {
    }

    /**
     * A null text is shown as "".
     */
    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }
}
