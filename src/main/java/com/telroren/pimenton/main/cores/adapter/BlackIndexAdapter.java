/*
 * Binds each blocked-user entry to a row that shows the nickname, a circular avatar and a divider.
 * The submit button is registered as a child-click target, so the host reacts to it through the
 * base adapter's item-child-click callback rather than through this class.
 */
package com.telroren.pimenton.main.cores.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.pimenton.main.R;
import com.telroren.pimenton.oldbean.homeBean.BlackListResponse;
import com.telroren.pimenton.ui.image.CircleImageView;
import com.telroren.pimenton.ui.image.ImageLoader;
import com.telroren.wtp.util.ServiceLocator;

import java.util.List;

public class BlackIndexAdapter extends BaseQuickAdapter<BlackListResponse, BaseViewHolder> {
    /**
     * Holds the same list reference given to the base adapter, so its size matches the rows on
     * screen; convert uses it to find the last row.
     */
    List<BlackListResponse> items;

    public BlackIndexAdapter(@Nullable List<BlackListResponse> items) {
        super(R.layout.wl_item_black_index, items);
        this.items = items;
    }

    @Override
    protected void convert(BaseViewHolder helper, BlackListResponse item) {
        ImageView line = helper.getView(R.id.line);
        // the divider is hidden only on the last item
        if (helper.getLayoutPosition() == items.size()-1){
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }

        // Chaining addOnClickListener registers cv_submit by id on every bind, so a recycled row
        // keeps the click routing.
        helper.setText(R.id.tv_nickname, item.getBlackUserName()).addOnClickListener(R.id.cv_submit);
        CircleImageView headImg = helper.getView(R.id.img_head);
        // The application context is passed to Glide rather than an activity context, so the load
        // is not tied to the lifecycle of the screen that holds the list.
        Glide.with(ServiceLocator.AppContextHolder.getAppContext())
                .load(item.getBlackUserAvatarUrl())
                .apply(ImageLoader.circleOptions())
                .into(headImg);

    }

}
