package com.telroren.pimenton.mvvm.adapter

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView

/**
 * One line above or below a paged list that shows a load state (the empty text, a spinner ...):
 * it is shown while [displayLoadStateAsItem] holds for the state last set.
 */
abstract class BaseLoadStateAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var loadState: LoadState = LoadState.NotLoading(false)

    fun setLoadState(state: LoadState) {
        val shown = displayLoadStateAsItem(loadState)
        val show = displayLoadStateAsItem(state)
        loadState = state
        when {
            shown && !show -> notifyItemRemoved(0)
            !shown && show -> notifyItemInserted(0)
            show -> notifyItemChanged(0)
        }
    }

    protected open fun displayLoadStateAsItem(state: LoadState): Boolean =
        state is LoadState.Loading || state is LoadState.Error

    abstract fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): RecyclerView.ViewHolder

    abstract fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = onCreateViewHolder(parent, loadState)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = onBindViewHolder(holder, loadState)

    override fun getItemCount() = if (displayLoadStateAsItem(loadState)) 1 else 0
}
