/*
 * Binds a gift gated by level: the level passed to setLevel is compared with the gift's lock
 * level. A level below the lock shows the lock view, dims the icon, background, price, exp and
 * noble views, and makes the action unclickable. Otherwise the cell is shown at full opacity and
 * can be sent. Selection and focus hide the exp and noble views, and deselecting shows them again.
 */
package com.telroren.pimenton.channel.container.gift.views;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.oldbean.VcGiftInfoBean;

/**
 * 贵族等级礼物的viewholder
 */
public class PrivilegeGiftItemViewHolder extends BaseGiftItemViewHolder {
    protected View lockedView;
    protected TextView expView;
    protected ImageView nobleView;
    /**
     * Starts at 0 until setLevel is called. bind reads it, so it must be set before binding, and a
     * later change takes effect only on the next bind.
     */
    protected int level;

    public PrivilegeGiftItemViewHolder(@NonNull View itemView) {
        super(itemView);
        lockedView = itemView.findViewById(R.id.ivLocked);
        expView = itemView.findViewById(R.id.tvExp);
        nobleView = itemView.findViewById(R.id.ivNoble);
    }

    @Override
    public void bind(VcGiftInfoBean.GiftListBean.ListBean giftBean) {
        bindBase(giftBean);
        int levleLock = giftBean.getLevleLock();
        // Example: level 3 against a lock of 5 shows the lock and dims the cell; level 5 unlocks
        // it.
        lockedView.setVisibility(level >= levleLock ? View.GONE : View.VISIBLE);
        if (level >= levleLock) {
            iconView.setAlpha(1f);
            bgView.setAlpha(1f);
            priceView.setAlpha(1f);
            expView.setAlpha(1f);
            nobleView.setAlpha(1f);
            if (actionView instanceof TextView) {
                ((TextView) actionView).setText("赠送");
            }
            actionView.setClickable(true);
        } else {
            iconView.setAlpha(0.5f);
            bgView.setAlpha(0.5f);
            priceView.setAlpha(0.5f);
            expView.setAlpha(0.5f);
            nobleView.setAlpha(0.5f);
            if (actionView instanceof TextView) {
                ((TextView) actionView).setText("未解锁");
            }
            actionView.setClickable(false);
        }

        String expDesc = giftBean.getExpAdditionDesc();
        // The later visibility and text calls win, so expView ends up visible only when expDesc is
        // non-empty and shows that description.
        expView.setVisibility(StringUtils.isEmpty(giftBean.getLevleName()) ? View.GONE : View.VISIBLE);
        expView.setVisibility(StringUtils.isEmpty(expDesc) ? View.GONE : View.VISIBLE);
        expView.setText(giftBean.getLevleName());
        expView.setText(TextUtils.isEmpty(expDesc) ? "" : expDesc);
    }

    @Override
    public void animateFocus() {
        super.animateFocus();
        expView.setVisibility(View.GONE);
        nobleView.setVisibility(View.GONE);
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public void setSelectedState(boolean hasSelected) {
        super.setSelectedState(hasSelected);
        if (hasSelected) {
            // Selecting hides both views; deselecting shows both whether or not there is exp text.
            expView.setVisibility(View.GONE);
            nobleView.setVisibility(View.GONE);
        } else {
            expView.setVisibility(View.VISIBLE);
            nobleView.setVisibility(View.VISIBLE);
        }
    }
}
