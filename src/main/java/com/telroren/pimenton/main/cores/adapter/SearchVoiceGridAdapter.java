/*
 * Binds room search results to grid cells with a rounded cover, room name, tag and room ID. The
 * cells use larger corners and a black-70 ID colour, and each bind reapplies the ID styling before
 * setting the number.
 */
package com.telroren.pimenton.main.cores.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.pimenton.biz.ui.IdNumberView;
import com.telroren.pimenton.main.R;
import com.telroren.pimenton.oldlib.bean.response.SearchIndexResponse;
import com.telroren.pimenton.ui.image.ImageLoader;

import java.util.List;

public class SearchVoiceGridAdapter extends BaseQuickAdapter<SearchIndexResponse.RoomBean.ResultBean, BaseViewHolder> {

    /**
     * Stored next to the base adapter's data; convert uses only the item passed in.
     */
    private List<SearchIndexResponse.RoomBean.ResultBean> items;

    public SearchVoiceGridAdapter(@Nullable List<SearchIndexResponse.RoomBean.ResultBean> items) {
        super(R.layout.wl_item_search_voice_grid_lay, items);
        this.items = items;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchIndexResponse.RoomBean.ResultBean item) {
        // Loads the cover with 8-unit rounded corners and a gray default image while loading or on
        // failure.
        ImageLoader.loadRoundedImage(
                mContext, item.getCoverUrl(),
                R.mipmap.wl_icon_default_gray,
                (ImageView) helper.getView(R.id.iv_cover),
                8
        );
        helper.setText(R.id.tv_name, item.getRoomName());
        helper.setText(R.id.tv_tag, item.getTagName());
        IdNumberView numberView = helper.getView(R.id.id_number_layout);

        // Plain and pretty ID sizes both use 12, so the ID keeps its size whichever form is shown.
        numberView.applyConfig(new IdNumberView.Builder()
                .setPrettyIdTextSize(12)
                .setPreIdTextColor(R.color.common_black_70_text_color)
                .setNormalIdTextSize(12)
                .setNormalIdTextColor(R.color.common_black_70_text_color)
                .setPreIdText("ID:")
        );
        // The room's plain number, nice id and level go to IdNumberView, which picks the form to
        // display.
        numberView.setRoomNumber(item.getRoomNumber(), item.getRoomNiceId(), item.getRoomNiceIdLevel());
    }
}
