package com.telroren.pimenton.im.ui.chathall.message

import com.tencent.imsdk.v2.V2TIMMessage
import com.telroren.pimenton.im.ui.chathall.ChatHallViewHolder
import com.telroren.pimenton.ui.widgets.message.IChatMessage

abstract class AbsImChatHallMessage<VH : ChatHallViewHolder<*>> : IChatMessage<VH> {
    /**
     * 腾讯 IM 消息
     */
    var chatMsg: V2TIMMessage

    constructor(chatMsg: V2TIMMessage) {
        this.chatMsg = chatMsg
    }

    fun getSendTime(): Long = chatMsg.timestamp

    /**
     * Chat-hall messages are equal by IM message ID. Any other object falls back to identity
     * comparison.
     */
    override fun equals(other: Any?): Boolean = if (other is AbsImChatHallMessage<*>) {
        other.chatMsg.msgID == this.chatMsg.msgID
    } else {
        super.equals(other)
    }

    override fun hashCode(): Int = chatMsg.msgID.hashCode()
}
