package com.telroren.pimenton.pay;

import android.app.AlertDialog;
import android.content.Context;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.pimenton.pay.api.IPayModule;

/**
 * Stand-in for the payment service: no payment is ever made, so every balance is 0 and the
 * recharge dialog only says that topping up is unavailable.
 */
public class PayModule extends AbsXService implements IPayModule {

    @Override
    public long getGuGuBalance() {
        return 0L;
    }

    @Override
    public long getRevenueBalance() {
        return 0L;
    }

    @Override
    public long getFrozenBalance() {
        return 0L;
    }

    @Override
    public void showRechargeDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("余额不足")
                .setMessage("当前无法充值")
                .setPositiveButton("知道了", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
