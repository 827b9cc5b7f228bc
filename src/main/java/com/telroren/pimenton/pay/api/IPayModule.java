package com.telroren.pimenton.pay.api;

import android.content.Context;

/**
 * The user's wallet. Amounts are in hundredths of the currency unit (1250 is 12.50).
 */
public interface IPayModule {

    long getGuGuBalance();

    long getRevenueBalance();

    long getFrozenBalance();

    /**
     * Offers the user a way to top up the wallet.
     */
    void showRechargeDialog(Context context);
}
