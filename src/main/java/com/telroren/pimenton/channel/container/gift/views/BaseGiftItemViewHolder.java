/*
 * Holds one gift cell's views, looked up once in the constructor, and fills them from a gift bean
 * in bindBase. The focus look can be reached in two ways: animateFocus moves the icon to its
 * lifted pose over 300 ms, while setSelectedState cancels any running icon animation and jumps
 * straight to either pose. The second way suits a recycled holder, which must show the right state
 * at once.
 */
package com.telroren.pimenton.channel.container.gift.views;

import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.oldbean.VcGiftInfoBean;
import com.telroren.pimenton.ui.util.DensityUtils;

/**
 * A gift cell of the gift panel: icon, name and price, a highlight and the send button shown
 * while the cell has the focus (is selected).
 */
public class BaseGiftItemViewHolder extends RecyclerView.ViewHolder {
    protected ImageView iconView;
    protected TextView nameView;
    protected View highlightView;
    protected View actionView;
    protected TextView priceView;
    protected View bgView;
    /**
     * The gift last passed to bindBase, kept for subclasses and callers to read.
     */
    protected VcGiftInfoBean.GiftListBean.ListBean currentBean;

    public BaseGiftItemViewHolder(@NonNull View itemView) {
        super(itemView);
        iconView = itemView.findViewById(R.id.iv_gift_icon);
        nameView = itemView.findViewById(R.id.tv_gift_name);
        highlightView = itemView.findViewById(R.id.view_gift_highlight);
        actionView = itemView.findViewById(R.id.tv_gift_action);
        priceView = itemView.findViewById(R.id.tv_gift_price);
        bgView = itemView.findViewById(R.id.view_gift_bg);
    }

    /**
     * Subclasses can override bind to fill their own views and still call bindBase for the shared
     * part.
     */
    public void bind(VcGiftInfoBean.GiftListBean.ListBean giftBean) {
        bindBase(giftBean);
    }

    /** Icon, name and price in sugar beans (charmWallet is in hundredths; 0 is free). */
    protected void bindBase(VcGiftInfoBean.GiftListBean.ListBean giftBean) {
        currentBean = giftBean;
        nameView.setText(giftBean.getGiftName());
        Glide.with(iconView).load(giftBean.getGiftIcon()).into(iconView);
        // The price is charmWallet / 100 in integer division: 1250 shows 12, and 99 shows 0 next
        // to the bean icon, which differs from the free label that only an exact 0 gets.
        if (giftBean.getCharmWallet() == 0) {
            // Clears the bean icon that a recycled holder may still carry from a priced gift.
            priceView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            priceView.setText("免费");
        } else {
            priceView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_sugary_bean_30x30, 0, 0, 0);
            priceView.setText(String.valueOf(giftBean.getCharmWallet() / 100));
        }
    }

    /** The cell just took the focus: highlight it, lift its icon and show the send button. */
    public void animateFocus() {
        highlightView.setVisibility(View.VISIBLE);
        actionView.setVisibility(View.VISIBLE);
        // Tension 4 makes the scale overshoot past 1.1 before it settles; the 10 dp lift is
        // converted to pixels for the screen density.
        iconView.animate().setInterpolator(new OvershootInterpolator(4)).setDuration(300)
                .scaleX(1.1f).scaleY(1.1f).translationY(-DensityUtils.dp2px(itemView.getContext(), 10)).start();
    }

    public void setSelectedState(boolean hasSelected) {
        highlightView.setVisibility(hasSelected ? View.VISIBLE : View.GONE);
        actionView.setVisibility(hasSelected ? View.VISIBLE : View.GONE);
        // Cancelling first keeps an unfinished animateFocus from overwriting the values set below
        // on its later frames.
        iconView.animate().cancel();
        iconView.setScaleX(hasSelected ? 1.1f : 1f);
        iconView.setScaleY(hasSelected ? 1.1f : 1f);
        // Uses the same end values as animateFocus, so the animated pose and the direct pose
        // match.
        iconView.setTranslationY(hasSelected ? -DensityUtils.dp2px(itemView.getContext(), 10) : 0);
    }
}
