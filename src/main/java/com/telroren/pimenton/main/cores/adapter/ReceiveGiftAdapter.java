/*
 * Binds received-gift entries to grid or list cells, each showing the gift icon, its name and its
 * count.
 */
package com.telroren.pimenton.main.cores.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.pimenton.main.R;
import com.telroren.pimenton.oldlib.bean.response.ReceiveGiftBean;
import com.telroren.pimenton.ui.image.ImageLoader;
import com.telroren.pimenton.utils.TextClipboardUtils;

import java.util.List;

public class ReceiveGiftAdapter extends BaseQuickAdapter<ReceiveGiftBean.GiftsBean, BaseViewHolder> {

    public ReceiveGiftAdapter(@Nullable List<ReceiveGiftBean.GiftsBean> data) {
        super(R.layout.wl_common_receive_gift_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiveGiftBean.GiftsBean item) {
        ImageLoader.loadGiftIcon(mContext, item.getIconUrl(), (ImageView) helper.getView(R.id.receive_gift_iv));
        // nullToEmpty turns a missing name into text, so a recycled cell does not keep the
        // previous gift's name.
        helper.setText(R.id.receive_gift_name_tv, TextClipboardUtils.nullToEmpty(item.getGiftName()));
        // The count goes through String.valueOf because the int overload of setText would look it
        // up as a string resource id.
        helper.setText(R.id.receive_gift_count_tv, String.valueOf(item.getGiftCount()));
    }
}
