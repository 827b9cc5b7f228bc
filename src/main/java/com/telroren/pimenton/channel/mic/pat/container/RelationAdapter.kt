/*
 * Each tile shows its relation's name and icon, and the adapter keeps one selected position that a
 * tap moves. The old and the new tile are both rebound, so only the tapped tile shows as selected.
 */
package com.telroren.pimenton.channel.mic.pat.container

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telroren.pimenton.channel.databinding.ItemPatRelationBinding
import com.telroren.pimenton.protocol.idl.room.marry.PaipaiRelationConfInfo
import com.telroren.pimenton.ui.image.ImageLoader2

/**
 * The relations the host may bind at settlement (BindDialog's grid): a tap selects one, and
 * getSelected() gives it, or null while none is chosen.
 */
class RelationAdapter(private val list: List<PaipaiRelationConfInfo>) :
    RecyclerView.Adapter<RelationAdapter.Holder>() {

    /**
     * NO_POSITION is -1, so getOrNull in getSelected returns null until the first tap.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    class Holder(val binding: ItemPatRelationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(ItemPatRelationBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]
        holder.binding.tvName.text = item.name
        ImageLoader2.loadImage(item.icon, holder.binding.ivIcon)
        holder.binding.root.isSelected = position == selectedPosition
        holder.binding.root.setOnClickListener {
            val previous = selectedPosition
            // This reads the holder's current adapter position at tap time rather than the
            // captured position, which may be stale once items move.
            selectedPosition = holder.adapterPosition
            notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
        }
    }

    fun getSelected(): PaipaiRelationConfInfo? = list.getOrNull(selectedPosition)
}
