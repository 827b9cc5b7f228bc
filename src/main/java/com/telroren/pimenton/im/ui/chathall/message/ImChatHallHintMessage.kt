/*
 * Shows a plain hint line in the chat hall list. The message holds a hint string, its factory
 * inflates the hint layout into a ViewHolder, and bindView copies the current hint into that
 * holder's content text view. Since hint is mutable, a new value only shows once the item is bound
 * again.
 */
package com.telroren.pimenton.im.ui.chathall.message

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.telroren.pimenton.im.ui.R
import com.telroren.pimenton.im.ui.chathall.ChatHallViewHolder
import com.telroren.pimenton.im.ui.databinding.ItemHintTextLayoutBinding
import com.telroren.pimenton.oldlib.imcommon.common.utils.UIUtils
import com.telroren.pimenton.ui.widgets.message.IChatListView
import com.telroren.pimenton.ui.widgets.message.IChatMessage
import com.telroren.pimenton.ui.widgets.message.adapter.IDynamicItem

/** 描述：聊天大厅提示文本消息 */
class ImChatHallHintMessage(var hint: String) : IChatMessage<ImChatHallHintMessage.ViewHolder> {
    /**
     * 动态构建 ViewHolder
     */
    override fun createFactory(): IDynamicItem.IHolderFactory<ViewHolder> {
        // Each call to the returned factory builds a new holder by delegating to createViewHolder.
        return IDynamicItem.IHolderFactory<ViewHolder> { context: Context, parent: ViewGroup ->
            createViewHolder(context, parent)
        }
    }

    private fun createViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        val root = UIUtils.inflate(
            context, R.layout.item_hint_text_layout, parent,
            false
        )
        return ViewHolder(root)
    }

    /**
     * 绑定 ViewHolder
     */
    override fun bindView(
        chatListView: IChatListView<out IChatMessage<*>>?,
        viewHolder: ViewHolder, position: Int
    ) {
        // If the holder has no binding, nothing is written and the view keeps whatever text it
        // showed before.
        val textView = viewHolder.binding?.contentView
        textView?.text = hint
    }

    class ViewHolder(itemView: View) : ChatHallViewHolder<ItemHintTextLayoutBinding>(itemView)
}
