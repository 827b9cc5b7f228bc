/*
 * Binds a prop item the same way as a package gift, then replaces the action label with the item's
 * propsTips, or the use label when that is empty.
 */
package com.telroren.pimenton.channel.container.gift.views;


import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telroren.pimenton.oldbean.VcGiftInfoBean;

/**
 * 道具礼物的viewholder
 */
public class PropsActItemViewHolder extends PackageGiftItemViewHolder {
    public PropsActItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(VcGiftInfoBean.GiftListBean.ListBean giftBean) {
        super.bind(giftBean);
        // The label is changed only when the action view is a TextView.
        if (actionView instanceof TextView) {
            String actionText = giftBean.propsTips;
            if (TextUtils.isEmpty(actionText)) {
                actionText = "去使用";
            }
            ((TextView) actionView).setText(actionText);
        }
    }
}
