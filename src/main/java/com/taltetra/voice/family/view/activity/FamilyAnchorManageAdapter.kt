/*
 * Paged RecyclerView adapter for signed anchors. The base adapter inflates
 * family_anchor_manage_item for each row and calls bind, which writes the anchor's userId into
 * tvName. DIFF lets paging update rows in place.
 */
package com.taltetra.voice.family.view.activity

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.taltetra.voice.family.R
import com.taltetra.voice.family.databinding.FamilyAnchorManageItemBinding
import com.telroren.pimenton.mvvm.adapter.BasePagingDataAdapter
import com.telroren.pimenton.oldbean.familyBean.ClanUserManageParam

/** The rows of the family's signed anchors: each shows the anchor's ID. */
class FamilyAnchorManageAdapter : BasePagingDataAdapter<ClanUserManageParam>(R.layout.family_anchor_manage_item, DIFF) {

    override fun bind(binding: ViewDataBinding, bean: ClanUserManageParam, position: Int) {
        (binding as FamilyAnchorManageItemBinding).tvName.text = bean.userId
    }

    private object DIFF : DiffUtil.ItemCallback<ClanUserManageParam>() {
        override fun areItemsTheSame(oldItem: ClanUserManageParam, newItem: ClanUserManageParam) =
            oldItem.userId == newItem.userId

        /**
         * Only roomId and isOnline are compared, so a change to any other field, userId text
         * included, does not rebind a row with the same identity.
         */
        override fun areContentsTheSame(oldItem: ClanUserManageParam, newItem: ClanUserManageParam) =
            oldItem.roomId == newItem.roomId && oldItem.isOnline == newItem.isOnline
    }
}
