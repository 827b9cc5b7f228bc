package com.telroren.pimenton.im.ui.chathall.message

import android.widget.TextView
import com.tencent.imsdk.v2.V2TIMMessage
import com.telroren.pimenton.im.ui.R
import com.telroren.pimenton.im.ui.chathall.ChatHallViewHolder
import com.telroren.pimenton.im.ui.databinding.ItemChatHallTextMessageForRoomBinding
import com.telroren.pimenton.ui.widgets.message.IChatListView
import com.telroren.pimenton.ui.widgets.message.IChatMessage

/**
 * A chat-hall message sent by a user: the room row shows the sender, and the text colour suits
 * the room's dark background or the hall's light one.
 */
abstract class ImChatHallUserMessage<VH : ChatHallViewHolder<*>>(chatMsg: V2TIMMessage, private val isFromRoom: Boolean) :
    AbsImChatHallMessage<VH>(chatMsg) {

    override fun bindView(chatListView: IChatListView<out IChatMessage<*>>?, viewHolder: VH, position: Int) {
        val binding = viewHolder.binding
        if (binding is ItemChatHallTextMessageForRoomBinding) {
            binding.msgName.text = chatMsg.sender
        }
    }

    open fun getColorRes(textView: TextView): Int =
        if (isFromRoom) android.R.color.white else R.color.color_282828
}
