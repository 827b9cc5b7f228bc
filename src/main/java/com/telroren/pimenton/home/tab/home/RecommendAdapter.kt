/*
 * Shows recommended anchors as an endlessly repeating vertical list. Each row holds a cover image,
 * a name, a tag image and text, a description, a gender icon and a horizontal list of labels.
 * getItemCount reports Int.MAX_VALUE, and onBindViewHolder wraps each position back into the real
 * list with a modulo. Tapping a row builds a TicketParams from that anchor's room id and opens the
 * live screen through ActToActManager.
 */
package com.telroren.pimenton.home.tab.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telroren.pimenton.channel.api.TicketParams
import com.telroren.pimenton.home.R
import com.telroren.pimenton.home.databinding.ItemRecommendLayoutBinding
import com.telroren.pimenton.protocol.idl.RecommendAnchorInfo
import com.telroren.pimenton.router.ActToActManager
import com.telroren.pimenton.ui.image.ImageLoader2
import com.telroren.wtp.util.ServiceLocator

/**
 * The list must be non-empty, because onBindViewHolder divides positions by its size.
 */
class RecommendAdapter(private var recommendAnchorInfoList: List<RecommendAnchorInfo>) :
    RecyclerView.Adapter<RecommendAdapter.ViewHolder>() {

    class ViewHolder(var binding: ItemRecommendLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemRecommendLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_recommend_layout,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    // Endless list: items repeat through the modulo in onBindViewHolder.
    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position wraps into the list; with 3 anchors, position 7 gives 7 % 3 = 1, the second
        // anchor.
        val recommendAnchorInfo = recommendAnchorInfoList[position % recommendAnchorInfoList.size]

        ImageLoader2.loadImage(recommendAnchorInfo.coverUrl, holder.binding.ivAnchorAvatar)

        holder.binding.tvAnchorName.text = recommendAnchorInfo.nickName

        val tagIconUrl = recommendAnchorInfo.getTagIconUrl()

        ImageLoader2.loadAdjustWidthImage(tagIconUrl, holder.binding.ivTagBg)

        holder.binding.tvTagName.text = recommendAnchorInfo.getTagTxt()

        holder.binding.tvDesc.text = recommendAnchorInfo.getDesc()


        // Only gender 1 gets the male icon and blue tint; every other value, including 0, gets the
        // female icon and pink tint.
        if (recommendAnchorInfo.getGender() == 1) {
            setDrawableStartWithTint(holder.binding.tvAnchorInfo, R.mipmap.ic_user_male, R.color.color_2bceff)
        } else {
            setDrawableStartWithTint(holder.binding.tvAnchorInfo, R.mipmap.ic_user_female, R.color.color_ff66af)
        }
        holder.binding.tvAnchorInfo.text = "${recommendAnchorInfo.getGender()}"

        // Holders are recycled, so each bind sets a new layout manager and TagItemAdapter. The
        // nested list then shows the labels of the anchor now in this row.
        val linearLayoutManager = LinearLayoutManager(holder.binding.tagList.context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        holder.binding.tagList.layoutManager = linearLayoutManager

        holder.binding.tagList.adapter = TagItemAdapter(recommendAnchorInfo.getLableList())

        // The listener is replaced on every bind, so it captures the anchor bound to this row
        // right now and not a recycled one.
        holder.binding.root.setOnClickListener {
            val enterLiveTicket = TicketParams.Builder()
                .setRoomId(recommendAnchorInfo.getRoomId()).build()
            ActToActManager.enterLiveActivity(enterLiveTicket)
        }
    }

    /**
     * Tints the start drawable and the text with the same colour resource. If the drawable
     * resource resolves to null, the view keeps its old drawable and text colour.
     */
    private fun setDrawableStartWithTint(view: TextView, drawableResId: Int, color: Int) {
        val originalDrawable = ContextCompat.getDrawable(view.context, drawableResId)
        originalDrawable?.let {
            // mutate() gives this drawable its own state, so the tint does not spread to other
            // users of the same resource.
            val wrappedDrawable = DrawableCompat.wrap(it).mutate()
            DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(view.context, color))
            view.setTextColor(ContextCompat.getColor(ServiceLocator.getAppContext(), color))
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(wrappedDrawable, null, null, null)
        }
    }

}
