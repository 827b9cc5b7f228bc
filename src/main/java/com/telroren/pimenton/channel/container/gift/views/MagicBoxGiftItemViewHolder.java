/*
 * Binds a blind-box gift with base binding only, and replaces the base selection and focus
 * behaviour completely. Neither override calls super. Selected and focused cells share one end
 * state: the highlight is visible, the icon is scaled to 1.05x and lifted 3dp, the price is lifted
 * 10dp, and the background is swapped for the action view. setSelectedState applies that state
 * instantly, while animateFocus animates into it over 300ms.
 */
package com.telroren.pimenton.channel.container.gift.views;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.NonNull;

import com.telroren.pimenton.oldbean.VcGiftInfoBean;
import com.telroren.pimenton.ui.util.DensityUtils;

/**
 * 盲盒礼物的viewholder
 */
public class MagicBoxGiftItemViewHolder extends BaseGiftItemViewHolder {
    public MagicBoxGiftItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(VcGiftInfoBean.GiftListBean.ListBean giftBean) {
        bindBase(giftBean);
    }

    @Override
    public void setSelectedState(boolean hasSelected) {
        highlightView.setVisibility(hasSelected ? View.VISIBLE : View.GONE);

        // Running animations are cancelled first; otherwise an in-flight focus animation would
        // keep writing scale and translation over the values set below.
        iconView.animate().cancel();
        priceView.animate().cancel();
        if (hasSelected) {
            iconView.setScaleX(1.05f);
            iconView.setScaleY(1.05f);
            iconView.setTranslationY(-DensityUtils.dp2px(itemView.getContext(), 3));
            priceView.setTranslationY(-DensityUtils.dp2px(itemView.getContext(), 10));
            // The background and the action view swap places, so only one of them is visible at a
            // time.
            bgView.setVisibility(View.GONE);
            actionView.setVisibility(View.VISIBLE);
        } else {
            iconView.setScaleX(1f);
            iconView.setScaleY(1f);
            iconView.setTranslationY(0);
            priceView.setTranslationY(0);
            bgView.setVisibility(View.VISIBLE);
            actionView.setVisibility(View.GONE);
        }
    }

    @Override
    public void animateFocus() {
        highlightView.setVisibility(View.VISIBLE);
        iconView.animate().setInterpolator(new OvershootInterpolator(4)).setDuration(300).scaleX(1.05f).scaleY(1.05f).translationY(-DensityUtils.dp2px(itemView.getContext(), 3)).start();
        priceView.animate().setInterpolator(new DecelerateInterpolator()).setDuration(300).translationY(-DensityUtils.dp2px(itemView.getContext(), 10)).start();
        bgView.setVisibility(View.GONE);
        actionView.setVisibility(View.VISIBLE);
    }
}
