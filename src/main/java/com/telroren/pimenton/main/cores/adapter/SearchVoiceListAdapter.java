/*
 * Binds room search results to list rows with a rounded cover, a tagged title, the owner's
 * nickname, the room number and an online/offline state. A live status of 1 is treated as offline,
 * and every other value as live.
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
import com.telroren.pimenton.utils.TextClipboardUtils;

import java.util.List;

public class SearchVoiceListAdapter extends BaseQuickAdapter<SearchIndexResponse.RoomBean.ResultBean, BaseViewHolder> {

    /**
     * Stored next to the base adapter's data and not read by convert.
     */
    private List<SearchIndexResponse.RoomBean.ResultBean> items;

    public SearchVoiceListAdapter(@Nullable List<SearchIndexResponse.RoomBean.ResultBean> items) {
        super(R.layout.wl_item_search_voice_list_lay, items);
        this.items = items;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchIndexResponse.RoomBean.ResultBean item) {
        // The corner radius here is 4, and the gray default image is used while loading or on
        // failure.
        ImageLoader.loadRoundedImage(
                mContext, item.getCoverUrl(),
                R.mipmap.wl_icon_default_gray,
                (ImageView) helper.getView(R.id.iv_cover),
                4
        );
        // The title puts the tag in brackets before the room name. Tag "Music" and room "Night"
        // give "[Music]Night", and String.format prints a null part as "null".
        helper.setText(R.id.tv_name, String.format("[%s]%s", item.getTagName(), item.getRoomName()))
                .setText(R.id.tv_user_name, String.format("昵称:%s", item.getUserName()));
        IdNumberView numberView = helper.getView(R.id.id_number_layout);

        // The pretty and plain ID sizes both use 14, with a room-number prefix and a shared gray
        // colour.
        numberView.applyConfig(new IdNumberView.Builder()
                .setPrettyIdTextSize(14)
                .setNormalIdTextSize(14)
                .setPreIdTextColor(R.color.color_ffa4a4a4)
                .setNormalIdTextColor(R.color.color_ffa4a4a4)
                .setPreIdText("房号:")
        );
        numberView.setRoomNumber(item.getRoomNumber(), item.getRoomNiceId(), item.getRoomNiceIdLevel());
        // A status of 1 shows the room's time info, with null turned into empty text. Any other
        // status, including 0, shows the live text.
        int mLiveStatus = item.getLiveStatus();
        if (1 == mLiveStatus) {
            helper.setText(R.id.tv_online_text, TextClipboardUtils.nullToEmpty(item.getTimeInfo()));
        } else {
            helper.setText(R.id.tv_online_text, "开播中");
        }
        // Uses the same status split for the icon: 1 gives the offline icon, and every other value
        // the online one.
        helper.setImageResource(R.id.iv_online_state,
                mLiveStatus == 1 ? R.mipmap.wl_main_module_voice_offline_icon : R.mipmap.wl_main_module_voice_online_icon);
    }
}
