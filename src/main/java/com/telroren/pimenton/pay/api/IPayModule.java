package com.telroren.pimenton.pay.api;

import android.content.Context;

import com.telroren.pimenton.oldbean.VcGiftInfoBean;
import com.telroren.pimenton.oldbean.httpresbean.GuGuBalanceResponse;
import com.telroren.pimenton.utils.ResultCallback;

/**
 * The user's wallet. Amounts are in hundredths of the currency unit (1250 is 12.50).
 */
public interface IPayModule {

    /**
     * Loads the wallet balance; the getters answer from it afterwards.
     */
    void queryGuGuPrice(ResultCallback<GuGuBalanceResponse> callback);

    /**
     * Loads the gifts that can be sent in a private chat.
     */
    void queryChatGiftList(ResultCallback<VcGiftInfoBean.GiftListBean> callback);

    long getGuGuBalance();

    long getRevenueBalance();

    long getFrozenBalance();

    /**
     * Offers the user a way to top up the wallet.
     */
    void showRechargeDialog(Context context);
}
