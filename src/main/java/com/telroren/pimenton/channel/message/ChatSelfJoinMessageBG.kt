/*
 * Renders the current user's own join row, with no message-type check. The name span uses the
 * message's fromNickName together with the user id from IUserModule. The phrase comes from the
 * inherited setJoinMsg when levelBean is set, otherwise plain "进入房间". Passing false for canWelcome
 * keeps the welcome icon off.
 */
package com.telroren.pimenton.channel.message

import android.text.SpannableStringBuilder
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.im.bean.MessageInfo
import com.telroren.pimenton.oldbean.VoiceDataContentLevelBean
import com.telroren.pimenton.ui.widgets.message.IChatListView
import com.telroren.pimenton.ui.widgets.message.IChatMessage
import com.telroren.pimenton.userinfo.api.IUserModule

/**
 * 当前用户自己的进入房间消息
 *
 */
class ChatSelfJoinMessageBG(msgInfo: MessageInfo?, var levelBean: VoiceDataContentLevelBean?) : ChatJoinMessageBG(msgInfo, false) {


    override fun bindView(context: IChatListView<out IChatMessage<*>>?, viewHolder: NormalNameHolder, position: Int) {
        // Throws if this row was built with null message info.
        val msg = mMsgInfo!!
        val builder: SpannableStringBuilder = buildNameSpan(
            msg, viewHolder.messageView, mMsgInfo!!.fromNickName,
            ServiceCenter.getService(IUserModule::class.java).userId, viewHolder
        )
        levelBean?.let {
            // Uses the supplied levelBean instead of parsing dataContent, so the phrase depends
            // only on what the caller passed in.
            viewHolder.messageView.text = builder.append(setJoinMsg(it, viewHolder, ServiceCenter.getService(IUserModule::class.java).userId))
        } ?: viewHolder.messageView.setText(builder.append("进入房间"))
    }

}
