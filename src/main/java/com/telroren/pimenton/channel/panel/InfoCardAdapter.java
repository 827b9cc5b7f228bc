/*
 * Each menu row's text view gets its string and is registered as a child click target, so taps on
 * it go to the adapter's item-child click listener.
 */
package com.telroren.pimenton.channel.panel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.pimenton.channel.R;

import java.util.List;

/** The rows of the member-action menu: one tappable text each. */
public class InfoCardAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public InfoCardAdapter(List<String> data) {
        super(R.layout.wl_item_info_card_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_menu_text, item)
                .addOnClickListener(R.id.tv_menu_text);
    }
}
