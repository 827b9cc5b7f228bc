/*
 * Load-state footer that shows one fixed line of text. displayLoadStateAsItem decides when the row
 * appears, and onCreateViewHolder builds a centered, padded TextView in code. Binding does nothing
 * because the text never changes.
 */
package com.taltetra.voice.family.view.activity

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.telroren.pimenton.mvvm.adapter.BaseLoadStateAdapter

/** One line of text (textRes) shown once paging has ended with nothing to list. */
class LoadStateLineTextAdapter(@StringRes private val textRes: Int) : BaseLoadStateAdapter() {

    /**
     * Loading and Error give no row. Only a NotLoading state with the end reached shows the text.
     */
    override fun displayLoadStateAsItem(state: LoadState) =
        state is LoadState.NotLoading && state.endOfPaginationReached

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): RecyclerView.ViewHolder {
        val text = TextView(parent.context)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        text.gravity = Gravity.CENTER
        // 24dp in pixels, so at density 3.0 each side gets 72px.
        val pad = (parent.resources.displayMetrics.density * 24).toInt()
        text.setPadding(pad, pad, pad, pad)
        text.setText(textRes)
        return object : RecyclerView.ViewHolder(text) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) {
    }
}
