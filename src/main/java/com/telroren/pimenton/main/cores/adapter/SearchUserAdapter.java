/*
 * Binds user search results to rows with an avatar, nickname, user ID (plain or pretty), a gender
 * icon and an official badge. Each bind reapplies the ID styling and resets every per-user view,
 * so recycled rows show only the current user's data.
 */
package com.telroren.pimenton.main.cores.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.pimenton.biz.ui.IdNumberView;
import com.telroren.pimenton.main.R;
import com.telroren.pimenton.oldlib.bean.response.SearchIndexResponse;
import com.telroren.pimenton.ui.image.GifImageView;
import com.telroren.pimenton.ui.image.ImageLoader;

import java.util.List;

public class SearchUserAdapter extends BaseQuickAdapter<SearchIndexResponse.UserBean.ResultBean, BaseViewHolder> {

    /**
     * Kept alongside the base adapter's data; convert reads only the item it is given.
     */
    private List<SearchIndexResponse.UserBean.ResultBean> items;

    public SearchUserAdapter(@Nullable List<SearchIndexResponse.UserBean.ResultBean> items) {
        super(R.layout.wl_item_search_index_lay, items);
        this.items = items;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchIndexResponse.UserBean.ResultBean item) {
        GifImageView headImg = helper.getView(R.id.img_head);
        ImageLoader.loadImage(mContext, item.getAvatarUrl(), headImg);
        helper.setText(R.id.tv_name, item.getUserName());

        IdNumberView idNumberView = helper.getView(R.id.pretty_id_view);
        // The config includes a report tag for clicks on a pretty ID, and is rebuilt on every bind
        // so recycled views start from the same styling.
        idNumberView.applyConfig(new IdNumberView.Builder()
                .setNormalIdTextSize(12)
                .setPrettyIdTextSize(12)
                .setPreIdTextColor(R.color.common_black_70_text_color)
                .setNormalIdTextColor(R.color.common_black_70_text_color)
                .setPreIdText("ID:")
                .setPrettyClickReportTag("click_su_Pretty_userID")
        );
        // The plain number, nice id and its level are handed over together, and IdNumberView
        // chooses how to show them.
        idNumberView.setUserNumber(item.getUserNumber(), item.getNiceId(), item.getNiceIdLevel());
        ImageView imgSex = helper.getView(R.id.img_sex);
        // Gender "1" gives the man icon and "0" the woman icon. Any other value, including null,
        // clears imgSex, so a recycled row does not keep its earlier icon.
        if ("1".equals(item.getGender())) {
            imgSex.setImageResource(R.mipmap.wl_icon_man);
        } else if ("0".equals(item.getGender())) {
            imgSex.setImageResource(R.mipmap.wl_icon_women);
        } else {
            imgSex.setImageDrawable(null);
        }

        // The official badge shows only when accType equals "OFFICIAL". The constant-first
        // comparison treats a null type as not official.
        helper.setGone(R.id.iv_official,"OFFICIAL".equals(item.getAccType()));
    }
}
