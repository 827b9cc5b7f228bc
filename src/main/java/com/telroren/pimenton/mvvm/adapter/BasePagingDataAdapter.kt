/*
 * Inflates every row holder from layoutId without attaching it to the parent. On bind, it passes
 * the row's item first to the subclass hook and then to the page's registered block. The diff
 * callback decides which rows change when new paging data arrives.
 */
package com.telroren.pimenton.mvvm.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * A paged list whose rows are one data-binding layout: [bind] fills a row from its bean, then
 * the page's [bindItems] block wires it.
 */
open class BasePagingDataAdapter<T : Any>(
    private val layoutId: Int,
    diffCallback: DiffUtil.ItemCallback<T>
) : PagingDataAdapter<T, BasePagingDataAdapter.BindingHolder>(diffCallback) {

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holds one block at a time, so calling bindItems again replaces the earlier one. While this
     * is null, rows get only the bind hook.
     */
    private var itemBinder: ((ViewDataBinding, T, Int) -> Unit)? = null

    fun bindItems(binder: (binding: ViewDataBinding, bean: T, position: Int) -> Unit) {
        itemBinder = binder
    }

    protected open fun bind(binding: ViewDataBinding, bean: T, position: Int) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder =
        BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // getItem gives null for a placeholder that is not loaded yet, so that row is left with
        // whatever its binding last showed.
        val bean = getItem(position) ?: return
        bind(holder.binding, bean, position)
        itemBinder?.invoke(holder.binding, bean, position)
    }
}
