package com.telroren.pimenton.channel.message

import android.view.View
import android.widget.TextView
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.message.chat.ChatMsgHolder
import com.telroren.pimenton.channel.core.msg.MessageInfo

/** The holder of a one-text room chat line; its taps go to the list's item listener. */
class NormalNameHolder(itemView: View) : ChatMsgHolder(itemView) {

    val messageView: TextView = itemView.findViewById<TextView>(R.id.tv_msg_content)!!

    /** The welcome button of a join line. */
    fun onJoinUserClick(uid: String, msg: AbsUserMessage<*>) {
        showJoin(uid, MessageInfo(msg))
    }

    /** The hi button of a new user's line: talk to that user. */
    fun onNewUserClick(uid: String, name: String) {
        showNameClick(uid, name)
    }
}
