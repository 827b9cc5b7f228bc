package com.telroren.pimenton.oldlib.Utils;

import android.widget.TextView;

/**
 * Shows a count on a seat: below 10000 as it is, from 10000 on in units of 万 with one decimal
 * ("12345" shows "1.2w").
 */
public class NumberTextUtils {

    public static void setNumberText(TextView textView, String number) {
        textView.setText(format(number));
    }

    static String format(String number) {
        try {
            long value = Long.parseLong(number.trim());
            if (Math.abs(value) < 10000) {
                return String.valueOf(value);
            }
            return new java.math.BigDecimal(value).divide(new java.math.BigDecimal(10000), 1, java.math.RoundingMode.DOWN)
                    .stripTrailingZeros().toPlainString() + "w";
        } catch (NumberFormatException e) {
            return number;
        }
    }
}
