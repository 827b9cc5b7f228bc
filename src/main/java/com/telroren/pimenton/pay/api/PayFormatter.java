package com.telroren.pimenton.pay.api;

/**
 * Formats wallet balances for display, like {@link MoneyFormatter}.
 */
public final class PayFormatter {

    private PayFormatter() {
    }

    public static String formatBalance(float balance) {
        return MoneyFormatter.format(balance);
    }
}
