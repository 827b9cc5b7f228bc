package com.telroren.pimenton.oldlib.commonadapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.pimenton.oldbean.FindCanDeliverUsersResponse;
import com.telroren.pimenton.oldlib.R;

import java.util.List;

/** The users the host mic can be handed to: a name and a hand-over button (tv_submit) each. */
public class CanDeliverUsersAdapter extends BaseQuickAdapter<FindCanDeliverUsersResponse.ListBean, BaseViewHolder> {

    public CanDeliverUsersAdapter(List<FindCanDeliverUsersResponse.ListBean> data) {
        super(R.layout.wl_item_can_deliver_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindCanDeliverUsersResponse.ListBean item) {
        helper.setText(R.id.tv_user_name, item.getUserName())
                .addOnClickListener(R.id.tv_submit);
    }
}
