package com.telroren.pimenton.pay;

import android.app.AlertDialog;
import android.content.Context;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.pimenton.oldbean.VcGiftInfoBean;
import com.telroren.pimenton.oldbean.httpresbean.GuGuBalanceResponse;
import com.telroren.pimenton.pay.api.IPayModule;
import com.telroren.pimenton.utils.ResultCallback;

import java.util.ArrayList;

/**
 * Stand-in for the payment service: no payment is ever made, so the wallet always answers
 * unpaid (every balance 0, no gifts on sale) and the recharge dialog only says that topping up is
 * unavailable.
 */
public class PayModule extends AbsXService implements IPayModule {

    @Override
    public void queryGuGuPrice(ResultCallback<GuGuBalanceResponse> callback) {
        GuGuBalanceResponse response = new GuGuBalanceResponse();
        response.setBalance(0L);
        callback.onSuccess(response);
    }

    @Override
    public void queryChatGiftList(ResultCallback<VcGiftInfoBean.GiftListBean> callback) {
        VcGiftInfoBean.GiftListBean gifts = new VcGiftInfoBean.GiftListBean();
        gifts.setList(new ArrayList<>());
        callback.onSuccess(gifts);
    }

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
