package com.telroren.pimenton.pay.api;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Formats an amount of money with at most two decimals and no trailing zeros: 123.45, 12.5, 7.
 */
public final class MoneyFormatter {

    private MoneyFormatter() {
    }

    public static String format(float amount) {
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(amount);
    }
}
