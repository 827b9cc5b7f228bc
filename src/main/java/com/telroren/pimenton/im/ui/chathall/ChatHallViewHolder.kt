package com.telroren.pimenton.im.ui.chathall

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A chat-hall row; binding is the row layout's binding, or null for a view not inflated from a
 * binding layout.
 */
open class ChatHallViewHolder<B : ViewDataBinding>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: B? = try {
        DataBindingUtil.bind(itemView)
    } catch (notABindingLayout: IllegalArgumentException) {
        null
    }
}
