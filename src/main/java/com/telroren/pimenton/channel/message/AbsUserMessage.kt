package com.telroren.pimenton.channel.message

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.chat.NoUnderlineClickableSpan
import com.telroren.pimenton.channel.core.chat.RichTextBuilder
import com.telroren.pimenton.channel.core.item.ChatMessageItem
import com.telroren.pimenton.im.bean.MessageInfo

/**
 * A room chat line about one user: it keeps the IM message and starts its text with the user's
 * name, which a tap hands to the list's item listener.
 */
abstract class AbsUserMessage<H : NormalNameHolder>(@JvmField protected val mMsgInfo: MessageInfo?) : ChatMessageItem<H> {

    override fun getMsgInfo(): MessageInfo? = mMsgInfo

    protected fun buildNameSpan(msgInfo: MessageInfo, textView: TextView, nick: String?, uid: String?, holder: H): SpannableStringBuilder {
        val name = nick ?: ""
        return RichTextBuilder()
            .appendColoredClickable("$name ", ContextCompat.getColor(textView.context, R.color.chat_secondary_msg_name),
                object : NoUnderlineClickableSpan() {
                    override fun onClick(widget: View) {
                        holder.showNameClick(uid, name)
                    }
                })
            .text
    }
}
