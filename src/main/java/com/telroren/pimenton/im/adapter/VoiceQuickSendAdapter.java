/*
 * Binds each quick-reply template to one row of wl_item_im_quick_send. The row shows the
 * template's text, and its chip background is picked by the mode fixed when the adapter is built.
 */
package com.telroren.pimenton.im.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.pimenton.im.R;
import com.telroren.pimenton.oldlib.bean.response.MessageTemplateC2CResponse;

import java.util.List;

/**
 * The quick-reply templates of a chat, one chip each; the dialog style uses the light chip.
 */
public class VoiceQuickSendAdapter extends BaseQuickAdapter<MessageTemplateC2CResponse.ListBean, BaseViewHolder> {
    /**
     * Set once per adapter, so showing the other chip style takes a new adapter.
     */
    private final boolean isDialogMode;

    public VoiceQuickSendAdapter(List<MessageTemplateC2CResponse.ListBean> data, boolean isDialogMode) {
        super(R.layout.wl_item_im_quick_send, data);
        this.isDialogMode = isDialogMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageTemplateC2CResponse.ListBean item) {
        // The value from the template's getContext is its text, used as the chip label.
        helper.setText(R.id.tv_quick_send, item.getContext());
        helper.getView(R.id.tv_quick_send).setBackgroundResource(isDialogMode
                ? R.drawable.wl_bg_im_quick_send_dialog : R.drawable.wl_bg_im_quick_send);
    }
}
