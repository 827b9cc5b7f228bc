package com.telroren.pimenton.home.tab.mine

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telroren.pimenton.home.R

/** The mine tab's service grid; a tap on an entry goes to the child-click listener. */
class RcvServiceAdapter(data: ArrayList<ServiceItemBean>) :
    BaseQuickAdapter<ServiceItemBean, BaseViewHolder>(R.layout.home_item_service, data) {

    override fun convert(helper: BaseViewHolder, item: ServiceItemBean) {
        helper.setText(R.id.tv_service_name, item.title)
            .setImageResource(R.id.iv_service_icon, item.iconResId)
            .setGone(R.id.v_service_red, item.red)
            .addOnClickListener(R.id.ll_service_item)
    }
}
