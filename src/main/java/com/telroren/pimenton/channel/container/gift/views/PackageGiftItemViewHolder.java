/*
 * Binds a backpack gift: a badge shows the owned count, and the price line shows charmWallet
 * divided by 100 with a bean icon, or the free label when charmWallet is 0. The badge is hidden
 * while the cell is focused or selected, and whenever the bound gift's balance is 0.
 * HotGiftItemViewHolder and PropsActItemViewHolder extend this binding and adjust the price or
 * action text.
 */
package com.telroren.pimenton.channel.container.gift.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.oldbean.VcGiftInfoBean;
import com.telroren.pimenton.ui.util.DensityUtils;

/**
 * 背包类礼物的viewholder
 */
public class PackageGiftItemViewHolder extends BaseGiftItemViewHolder {
    protected TextView packageNumView;

    public PackageGiftItemViewHolder(@NonNull View itemView) {
        super(itemView);
        packageNumView = itemView.findViewById(R.id.tvPackageNum);
    }

    @Override
    public void bind(VcGiftInfoBean.GiftListBean.ListBean giftBean) {
        super.bind(giftBean);
        bindBase(giftBean);
        final int giftNum = giftBean.getBalanceCount();
        // Example: a balance of 1500 shows "999+", 999 shows "999", and 0 hides the badge.
        packageNumView.setVisibility(giftNum > 0 ? View.VISIBLE : View.GONE);
        packageNumView.setText(giftNum > 999 ? "999+" : String.valueOf(giftNum));
        if (giftBean.getCharmWallet() == 0) {
            priceView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            priceView.setCompoundDrawablePadding(0);
            priceView.setText("免费");
        } else {
            priceView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_sugary_bean_30x30, 0, 0, 0);
            priceView.setCompoundDrawablePadding(DensityUtils.dp2px(itemView.getContext(), 2));
            // Integer division: a charmWallet of 250 shows "2", and 50 shows "0" with the bean
            // icon.
            priceView.setText(String.valueOf(giftBean.getCharmWallet() / 100));
        }
    }

    @Override
    public void animateFocus() {
        super.animateFocus();
        packageNumView.setVisibility(View.GONE);
    }

    /**
     * Only the text changes. Visibility is left as it was, and setSelectedState still reads the
     * balance from currentBean, not this number.
     */
    public void setPackageNum(int packageNum) {
        packageNumView.setText(packageNum > 999 ? "999+" : String.valueOf(packageNum));
    }

    @Override
    public void setSelectedState(boolean hasSelected) {
        super.setSelectedState(hasSelected);
        // On deselection, the badge comes back only if the bound gift's balance is not 0.
        if (hasSelected || currentBean.getBalanceCount() == 0) {
            packageNumView.setVisibility(View.GONE);
        } else {
            packageNumView.setVisibility(View.VISIBLE);
        }
    }
}
