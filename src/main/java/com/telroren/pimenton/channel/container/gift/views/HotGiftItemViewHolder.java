/*
 * Binds a hot-list gift with the same balance badge as a package gift. After the parent binds, the
 * price line is replaced with the gift's hot score. A score of 0 shows the free label with no
 * icon. Otherwise the hot icon appears, with the score divided by 100 using integer division.
 */
package com.telroren.pimenton.channel.container.gift.views;


import android.view.View;

import androidx.annotation.NonNull;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.oldbean.VcGiftInfoBean;
import com.telroren.pimenton.ui.util.DensityUtils;

/**
 * 热门礼物的viewholder
 */
public class HotGiftItemViewHolder extends PackageGiftItemViewHolder {
    public HotGiftItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(VcGiftInfoBean.GiftListBean.ListBean giftBean) {
        super.bind(giftBean);
        bindBase(giftBean);
        final int giftNum = giftBean.getBalanceCount();
        packageNumView.setVisibility(giftNum > 0 ? View.VISIBLE : View.GONE);
        packageNumView.setText(giftNum > 999 ? "999+" : String.valueOf(giftNum));
        // Example: a hotScore of 250 shows "2" next to the hot icon, and a score of 99 shows "0".
        if (giftBean.hotScore == 0) {
            priceView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            priceView.setCompoundDrawablePadding(0);
            priceView.setText("免费");
        } else {
            priceView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_voi_header_hot, 0, 0, 0);
            priceView.setCompoundDrawablePadding(DensityUtils.dp2px(itemView.getContext(), 2));
            priceView.setText(String.valueOf(giftBean.hotScore / 100));
        }
    }
}
