/*
 * Binds a gift cell that can be task-locked: a non-null taskProgress that is not unlocked shows
 * the lock icon, dims the icon, name, highlight and action views to half alpha, and makes the
 * action unclickable. bind records the result in isLocked, and animateFocus reads it to decide
 * whether to lift the lock icon. setSelectedState puts the lock icon into a raised state or back
 * at rest after the base class handles selection.
 */
package com.telroren.pimenton.channel.container.gift.views;

import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.oldbean.VcGiftInfoBean;
import com.telroren.pimenton.ui.util.DensityUtils;

/**
 * 通用礼物的viewholder
 */
public class CommonGiftItemViewHolder extends BaseGiftItemViewHolder {
    private ImageView lockIcon;
    private boolean isLocked;

    public CommonGiftItemViewHolder(@NonNull View itemView) {
        super(itemView);
        lockIcon = itemView.findViewById(R.id.ivCommonLocked);
    }

    @Override
    public void bind(VcGiftInfoBean.GiftListBean.ListBean giftBean) {
        bindBase(giftBean);
        // A null taskProgress counts as unlocked, so gifts without task data always bind as
        // sendable.
        if(giftBean.taskProgress != null && !giftBean.taskProgress.unlocked) {
            isLocked = true;
            lockIcon.setVisibility(View.VISIBLE);
            iconView.setAlpha(0.5f);
            nameView.setAlpha(0.5f);
            highlightView.setAlpha(0.5f);
            actionView.setAlpha(0.5f);
            if(actionView instanceof TextView) {
                ((TextView)actionView).setText("未解锁");
            }
            actionView.setClickable(false);
        } else {
            isLocked = false;
            lockIcon.setVisibility(View.GONE);
            // Holders are reused, so the lock icon's scale is reset here; otherwise one left
            // raised by a locked item could carry over.
            lockIcon.setScaleX(1f);
            lockIcon.setScaleY(1f);
            iconView.setAlpha(1f);
            nameView.setAlpha(1f);
            highlightView.setAlpha(1f);
            actionView.setAlpha(1f);
            if(actionView instanceof TextView) {
                ((TextView)actionView).setText("赠送");
            }
            actionView.setClickable(true);
        }
    }

    @Override
    public void animateFocus() {
        super.animateFocus();
        // Only locked cells lift the lock icon: it overshoots to 1.1x and moves up 10dp over
        // 300ms, after the base focus animation has started.
        if(isLocked) {
            lockIcon.animate().setInterpolator(new OvershootInterpolator(4)).setDuration(300).scaleX(1.1f).scaleY(1.1f).translationY(-DensityUtils.dp2px(itemView.getContext(), 10)).start();
        }
    }

    @Override
    public void setSelectedState(boolean hasSelected) {
        super.setSelectedState(hasSelected);
        // Selecting snaps the lock icon up by 10dp; deselecting restores scale 1 and zero offset
        // whether or not the cell is locked.
        if(hasSelected) {
            lockIcon.setScaleY(1.1f);
            lockIcon.setTranslationY(-DensityUtils.dp2px(itemView.getContext(), 10));
        } else {
            lockIcon.setScaleX(1f);
            lockIcon.setScaleY(1f);
            lockIcon.setTranslationY(0);
        }
    }
}
