/*
 * Adapter that shows each string of labels in one ItemTagLayoutBinding row, filling tvLabelName.
 */
package com.telroren.pimenton.home.tab.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telroren.pimenton.home.databinding.ItemTagLayoutBinding

/**
 * The labels of one recommended anchor, one text each.
 */
class TagItemAdapter(private val labels: List<String>?) : RecyclerView.Adapter<TagItemAdapter.ViewHolder>() {

    /**
     * Keeps the binding so onBindViewHolder can reach tvLabelName directly.
     */
    class ViewHolder(val binding: ItemTagLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemTagLayoutBinding.inflateAttached(LayoutInflater.from(parent.context), parent, false))

    /**
     * A null list counts as zero rows, so onBindViewHolder only runs when labels is non-null, and
     * the !! below relies on that.
     */
    override fun getItemCount(): Int = labels?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvLabelName.text = labels!![position]
    }
}
