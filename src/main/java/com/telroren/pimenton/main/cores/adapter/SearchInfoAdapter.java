/*
 * Binds room search results to rows with a cover, a room name and a live-status block. The block
 * animates only for rooms whose live status is 2.
 */
package com.telroren.pimenton.main.cores.adapter;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.pimenton.main.R;
import com.telroren.pimenton.oldlib.bean.response.SearchInfoBean;
import com.telroren.pimenton.ui.image.GifImageView;
import com.telroren.pimenton.ui.image.ImageLoader;

import java.util.List;

public class SearchInfoAdapter extends BaseQuickAdapter<SearchInfoBean.DataBean, BaseViewHolder> {

    public SearchInfoAdapter(@Nullable List<SearchInfoBean.DataBean> items) {
        super(R.layout.wl_item_search_info, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchInfoBean.DataBean item) {
        GifImageView roomCover = helper.getView(R.id.img_avatar);
        TextView roomName = helper.getView(R.id.tv_recommend_name);

        // A placeholder of 0 is passed, so no placeholder resource is shown while the cover loads.
        ImageLoader.loadImageWithPlaceholder(mContext, item.getCoverUrl(), 0, roomCover);
        roomName.setText(item.getRoomName());

        // A status of 2 shows the block and starts the looping voice animation on every bind. Any
        // other value hides the block but leaves the animation view as it was.
        if (item.getLiveStatus() == 2) {
            helper.getView(R.id.ry_search_status).setVisibility(View.VISIBLE);
            LottieAnimationView lottieAnimationView = helper.getView(R.id.lottie);
            lottieAnimationView.setAnimation(R.raw.voice_online_lottie);
            lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
            lottieAnimationView.playAnimation();
        } else {
            helper.getView(R.id.ry_search_status).setVisibility(View.GONE);
        }

    }
}
