package com.telroren.pimenton.utils.json;

import java.util.regex.Pattern;

/**
 * Checks used by the lenient number adapters on quoted JSON values.
 */
public final class NumberStrings {

    private static final Pattern NUMERIC = Pattern.compile("[-+]?(\\d+(\\.\\d*)?|\\.\\d+)([eE][-+]?\\d+)?");
    private static final Pattern INTEGER = Pattern.compile("[-+]?\\d+");

    private NumberStrings() {
    }

    /**
     * True for plain decimal numbers such as "12", "-1.5" or "2e3"; false for null, "", "NaN" and
     * other text.
     */
    public static boolean isNumeric(String text) {
        return text != null && NUMERIC.matcher(text).matches();
    }

    /**
     * True for whole numbers without a fraction, such as "12" or "-3".
     */
    public static boolean isInteger(String text) {
        return text != null && INTEGER.matcher(text).matches();
    }
}
