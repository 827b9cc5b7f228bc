/*
 * Renders a chat hall text message in one of two layouts, chosen by the isFromRoom flag fixed at
 * construction. The factory builds the holder type that matches this message's flag. bindView
 * first runs the parent class's binding, then colours and fills the content text view of whichever
 * holder type it receives, using the IM message's text element.
 */
package com.telroren.pimenton.im.ui.chathall.message

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.tencent.imsdk.v2.V2TIMMessage
import com.telroren.pimenton.im.ui.R
import com.telroren.pimenton.im.ui.chathall.ChatHallViewHolder
import com.telroren.pimenton.im.ui.databinding.ItemChatHallTextMessageBinding
import com.telroren.pimenton.im.ui.databinding.ItemChatHallTextMessageForRoomBinding
import com.telroren.pimenton.oldlib.imcommon.common.utils.UIUtils
import com.telroren.pimenton.ui.widgets.message.IChatListView
import com.telroren.pimenton.ui.widgets.message.IChatMessage
import com.telroren.pimenton.ui.widgets.message.adapter.IDynamicItem

class ImChatHallTextMessage : ImChatHallUserMessage<ChatHallViewHolder<*>> {
    /**
     * Kept here as well as passed to the parent, so createViewHolder can read it from the item it
     * is given.
     */
    private val isFromRoom: Boolean

    constructor(chatMsg: V2TIMMessage, isFromRoom: Boolean) : super(chatMsg, isFromRoom) {
        this.isFromRoom = isFromRoom
    }

    /**
     * The factory captures this message, so the holder it creates follows this instance's
     * isFromRoom value.
     */
    override fun createFactory(): IDynamicItem.IHolderFactory<ChatHallViewHolder<*>> = IDynamicItem.IHolderFactory { context, parent ->
        createViewHolder(this, context, parent)
    }

    private fun createViewHolder(item: ImChatHallTextMessage, context: Context, parent: ViewGroup): ChatHallViewHolder<*> {
        return if (item.isFromRoom) {
            ViewHolderForRoom(UIUtils.inflate(context, R.layout.item_chat_hall_text_message_for_room, parent, false))
        } else {
            NormalViewHolder(UIUtils.inflate(context, R.layout.item_chat_hall_text_message, parent, false))
        }
    }

    override fun bindView(
        chatListView: IChatListView<out IChatMessage<*>>?,
        viewHolder: ChatHallViewHolder<*>,
        position: Int
    ) {
        // The inherited binding runs first; the text colour and text below are applied after it.
        super.bindView(chatListView, viewHolder, position)
        if (viewHolder is NormalViewHolder) {
            val contentView = viewHolder.binding?.contentView
            contentView?.let {
                updateContentView(it)
            }
        }
        if (viewHolder is ViewHolderForRoom) {
            val contentView = viewHolder.binding?.contentView
            contentView?.let {
                updateContentView(it)
            }
        }
    }

    /**
     * getColorRes is inherited, and its resource ID is resolved to a colour through the view's own
     * context. When the message has no text element, the text is set to null, which leaves the
     * view empty.
     */
    private fun updateContentView(contentView: TextView) {
        // 设置颜色
        val colorRes = getColorRes(contentView)
        contentView.setTextColor(contentView.context.getColor(colorRes))
        // 设置文本
        contentView.text = chatMsg.textElem?.text
    }

    class NormalViewHolder(itemView: View) : ChatHallViewHolder<ItemChatHallTextMessageBinding>(itemView)

    class ViewHolderForRoom(itemView: View) : ChatHallViewHolder<ItemChatHallTextMessageForRoomBinding>(itemView)
}
