/*
 * Binds ranked room entries to list rows with the room cover, a rank marker, the room name and ID,
 * a score label and a live indicator. Each bind reconfigures every view that can differ between
 * rows, so recycled rows do not keep stale state. onBindViewHolder runs the base binding, which
 * calls convert, and then records a page-view event for the bound position. The list passed in is
 * kept so that event can look up the room id by position.
 */
package com.telroren.pimenton.main.cores.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.pimenton.biz.ui.IdNumberView;
import com.telroren.pimenton.oldbean.mainbean.RankIndexBean;
import com.telroren.pimenton.oldlib.R;
import com.telroren.pimenton.report.PageViewEventManager;
import com.telroren.pimenton.ui.image.GifImageView;
import com.telroren.pimenton.ui.image.ImageLoader;
import com.telroren.pimenton.ui.util.UiUtils;
import com.telroren.pimenton.utils.NumberUtils;

import java.util.List;

public class RankListRoomsAdapter extends BaseQuickAdapter<RankIndexBean, BaseViewHolder> {

    /**
     * The same list reference the base adapter displays; onBindViewHolder indexes it by adapter
     * position to get the room id for tracking.
     */
    private List<RankIndexBean> items;

    public RankListRoomsAdapter(@Nullable List<RankIndexBean> items) {
        super(R.layout.wl_item_ranklist_roomitem, items);
        this.items = items;
    }

    /**
     * Scores strictly above 10000 are divided by 10000 with half-up rounding and given a "w"
     * suffix. Smaller scores are printed as is, so 10000 stays "10000" while 25000 goes through
     * divideHalfUp.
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
        GifImageView headImg = helper.getView(R.id.img_head);
        ImageLoader.loadImage(mContext, item.getCoverUrl(), headImg);

        // In this adapter library, setGone with true makes the view visible. The first three
        // positions therefore show a medal image, and later positions hide it and use the text
        // rank instead.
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

        IdNumberView numberView = helper.getView(R.id.id_number_layout);

        // A fresh builder is applied on every bind, so each recycled IdNumberView gets the same
        // prefix, colour and size before the number is set.
        numberView.applyConfig(new IdNumberView.Builder()
                .setPreIdText("房间ID:")
                .setPreIdTextColor(R.color.color_9c9c9c)
                .setPrettyIdTextSize(10)
        );

        // The nice id is narrowed to int before it is passed on, so a value beyond the int range
        // would wrap.
        numberView.setRoomNumber(item.getRoomNumber(), (int) item.getRoomNiceId(), item.getRoomNiceIdLevel());

        helper.setText(R.id.tv_name, item.getRoomName());
        // The else branch clears the gradient shader and restores the primary colour, because a
        // recycled TextView would otherwise keep the gradient from an earlier red-name row.
        if (item.showRed) {
            UiUtils.applyGradientText(tvName);
        } else {
            tvName.getPaint().setShader(null);
            tvName.setTextColor(tvName.getContext().getColor(R.color.textColorPrimary));
        }

        // The number is wrapped in String.valueOf because the int overload of setText treats its
        // argument as a string resource id. This text replaces the rank set above, so tv_num shows
        // position plus one.
        helper.setText(R.id.tv_num, String.valueOf(helper.getLayoutPosition() + 1));
        helper.setText(R.id.tvCountName, "荣耀值");
        // Uses the same scaling rule as formatScore, written inline: above 10000 it is divided
        // with a "w" suffix, otherwise the raw score is shown.
        helper.setText(R.id.tvCount, item.getScore() > 10000 ? NumberUtils.divideHalfUp(item.getScore(), 10000L) + "w" : item.getScore() + "");
        helper.addOnClickListener(R.id.rl_ranks_room_itemlay);
        // Only a live status of 2 shows radarView; every other value hides it.
        if(item.getLiveStatus()==2){
            helper.setGone(R.id.radarView, true);
        }else {
            helper.setGone(R.id.radarView, false);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        //处理埋点信息
        PageViewEventManager.addEventWithPosition("homePage_allTop/content/view", items.get(position).getRoomId(), position);
    }
}
