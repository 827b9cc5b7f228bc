/*
 * Binds leaderboard entries to rows, and the rankType given at construction selects which badge
 * and score label each row gets. Every row gets the avatar, the rank marker, a decorated name
 * frame and a red-name gradient. CONTRIBUTION rows add a wealth icon, CHARM rows add a charm
 * medal, ROOM rows add a gap-to-previous label, and any other type shows a sent amount with a
 * level image. onBindViewHolder records a page-view event per position, and any exception from
 * that lookup is caught.
 */
package com.telroren.pimenton.main.cores.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.oldbean.mainbean.RankIndexBean;
import com.telroren.pimenton.oldlib.R;
import com.telroren.pimenton.oldlib.imcommon.common.utils.TUtils;
import com.telroren.pimenton.report.PageViewEventManager;
import com.telroren.pimenton.resource.medal.MedalHelper;
import com.telroren.pimenton.resource.ui.StrokeTextView;
import com.telroren.pimenton.ui.image.ImageLoader;
import com.telroren.pimenton.ui.util.UiUtils;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.NumberUtils;
import com.telroren.wtp.util.ServiceLocator;

import java.util.List;

public class RankListTotalAdapter extends BaseQuickAdapter<RankIndexBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime. The equals checks on it are null-safe, but the later
     * switch throws NullPointerException if it is null.
     */
    private final String rankType;
    /**
     * Read once from the user module when the adapter is constructed.
     */
    private final String currentUserId;
    /**
     * The list reference shared with the base adapter, indexed by position for tracking.
     */
    private final List<RankIndexBean> rankItems;

    public RankListTotalAdapter(@Nullable List<RankIndexBean> items, String rankType) {
        super(R.layout.wl_item_rank_list_total, items);
        this.rankType = rankType;
        rankItems = items;
        currentUserId = ServiceCenter.getService(IUserModule.class).getUserId();
    }

    /**
     * Scores strictly above 10000 are divided by 10000 with half-up rounding and suffixed "w". For
     * example 10001 goes through divideHalfUp, while 10000 prints as "10000".
     */
    private String formatScore(long score) {

        if (score > 10000) {
            return NumberUtils.divideHalfUp(score, 10000L) + "w";
        } else {
            return score + "";
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, RankIndexBean item) {
        LinearLayout llNormal = helper.getView(R.id.ll_normal);

        ImageView ivWealthLevel = helper.getView(R.id.iv_wealth_level);
        StrokeTextView tvCharmLevel = helper.getView(R.id.tv_charm_level);
        ImageView ivCharmLevel = helper.getView(R.id.iv_charm_level);
        RelativeLayout rlLabelUserCharm = helper.getView(R.id.rl_label_user_charm);
        // setGone(id, true) shows the view in this library. The top three positions show a medal
        // image, and the others hide it and fall back to text.
        if (helper.getLayoutPosition() == 0) {
            helper.setGone(R.id.iv_num, true);
            helper.setImageResource(R.id.iv_num, R.mipmap.wl_icon_rank_num1);
        } else if (helper.getLayoutPosition() == 1) {
            helper.setGone(R.id.iv_num, true);
            helper.setImageResource(R.id.iv_num, R.mipmap.wl_icon_rank_num2);
        } else if (helper.getLayoutPosition() == 2) {
            helper.setGone(R.id.iv_num, true);
            helper.setImageResource(R.id.iv_num, R.mipmap.wl_icon_rank_num3);
        } else {
            helper.setGone(R.id.iv_num, false);
            helper.setText(R.id.tv_num, item.getRank());
        }

        TextView tvName = helper.getView(R.id.tv_name);

        // 设置装扮
        TUtils.setNinePathImage(mContext, tvName, item.getAndroidNameFrame());

        // tv_num is set to position plus one here, replacing the rank text set above.
        // String.valueOf avoids the int overload that would treat the number as a resource id.
        helper.setText(R.id.tv_name, item.getUserName())
                .setText(R.id.tv_num, String.valueOf(helper.getLayoutPosition() + 1));

        /** 红名用了渐变色 */
        if (item.showRed) {
            UiUtils.applyGradientText(tvName);
        } else {
            tvName.getPaint().setShader(null);
            tvName.setTextColor(tvName.getContext().getColor(R.color.textColorPrimary));
        }
        // Registers the whole row as a child-click target, so taps reach the item-child-click
        // callback.
        helper.addOnClickListener(R.id.rl_ranks_itemlay);

        // CONTRIBUTION rows show the wealth badge only when smallIcon is non-empty, and hide it
        // otherwise so recycled rows drop old badges.
        if ("CONTRIBUTION".equals(rankType)) {
            //实力榜
            if (TextUtils.isEmpty(item.smallIcon)) {
                helper.setGone(R.id.rlLabelNewWealth, false);
            } else {
                helper.setGone(R.id.rlLabelNewWealth, true);
                Glide.with(mContext).load(item.smallIcon).apply(ImageLoader.wealthIconOptions()).into((ImageView) helper.getView(R.id.ivNewWealthIcon));
            }

        } else if ("CHARM".equals(rankType)) {
            //魅力榜
            if (item.charmId > 0) {
                // A positive charmId selects the medal image and its stroke colour from
                // MedalHelper, and shows charmSubInParentId as the level number. A zero or
                // negative value hides the whole label.
                rlLabelUserCharm.setVisibility(View.VISIBLE);
                ivCharmLevel.setImageResource(MedalHelper.getCharmMedalResId(item.charmId));
                tvCharmLevel.setText(String.valueOf(item.charmSubInParentId));
                tvCharmLevel.setStroke(4.0F, Color.parseColor(MedalHelper.getCharmMedalTextColor(item.charmId)));
            } else {
                rlLabelUserCharm.setVisibility(View.GONE);
            }

        }

        // The avatar loads for every rank type, and llNormal is forced visible each bind.
        ImageLoader.loadImage(mContext, item.getIcon(), (ImageView) helper.getView(R.id.img_head));
        llNormal.setVisibility(View.VISIBLE);
        // Repeats the type split to choose the score label. Each named type applies the
        // 10000-and-"w" scaling, and ROOM prefixes its score with a gap-to-previous phrase.
        switch (rankType) {
            case "CONTRIBUTION":
                helper.setText(R.id.tvCountName, "实力值");
                helper.setText(R.id.tv_count, item.getScore() > 10000 ? NumberUtils.divideHalfUp(item.getScore(), 10000L) + "w" : item.getScore() + "");
                break;
            case "CHARM":
                helper.setText(R.id.tvCountName, "汤圆");
                helper.setText(R.id.tv_count, item.getScore() > 10000 ? NumberUtils.divideHalfUp(item.getScore(), 10000L) + "w" : item.getScore() + "");
                break;
            case "ROOM":
                helper.setText(R.id.tvCountName, "荣耀值");
                helper.setText(R.id.tv_count, "距离上一名" + (item.getScore() > 10000 ? NumberUtils.divideHalfUp(item.getScore(), 10000L) + "w" : item.getScore() + ""));
                break;
            default:
                helper.setText(R.id.tvCountName, "");
                // Unmatched types clear the label and load iconUrl into the wealth-level image,
                // with a gray circle placeholder. The score is prefixed with a sent marker, for
                // example 20000 becomes that marker plus the divided value and "w".
                ImageLoader.loadPlaceholderImage(ServiceLocator.AppContextHolder.getAppContext(),item.getIconUrl(), R.mipmap.wl_icon_default_gray_circle, ivWealthLevel);
                helper.setText(R.id.tv_count, item.getScore() > 10000 ? "送出" + NumberUtils.divideHalfUp(item.getScore(), 10000L) + "w" : "送出" + item.getScore());
        }

        // Any non-empty roomId shows the radar indicator, whatever the rank type.
        if (!TextUtils.isEmpty(item.getRoomId())) {
            helper.setGone(R.id.radarView, true);
        } else {
            helper.setGone(R.id.radarView, false);
        }

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        //埋点
        try {
            // The catch means a bad index or a null entry only prints a stack trace, and the row
            // binding done by super still stands.
            PageViewEventManager.addEventWithPosition("homePage_allTop/content/view", rankItems.get(position).getRoomId(), position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
