/*
 * Renders a chat row announcing that a user entered the room. bindView handles only voice-room
 * messages of type 7: it starts from the sender's name span from buildNameSpan, then appends a
 * join phrase from setJoinMsg when dataContent parses into a content bean, or plain "进入房间" when it
 * does not. When canWelcome is true and the message has not shown its welcome yet, a clickable
 * welcome icon is appended that reports taps through the holder's onJoinUserClick. The holder
 * factory inflates a shared layout and sets LinkMovementMethod so that icon can receive taps.
 */
package com.telroren.pimenton.channel.message

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.chat.RichTextBuilder
import com.telroren.pimenton.im.bean.MessageInfo
import com.telroren.pimenton.oldbean.VoiceDataContentLevelBean
import com.telroren.pimenton.oldlib.imcommon.common.utils.TStringUtils
import com.telroren.pimenton.oldlib.imcommon.common.utils.UIUtils
import com.telroren.pimenton.ui.widgets.message.IChatListView
import com.telroren.pimenton.ui.widgets.message.IChatMessage
import com.telroren.pimenton.ui.widgets.message.adapter.IDynamicItem
import com.telroren.pimenton.utils.BaseApp

open class ChatJoinMessageBG(
    msgInfo: MessageInfo?,
    /**
     * 是否在进入房间文字后显示欢迎按钮
     */
    private val canWelcome: Boolean
) : AbsUserMessage<NormalNameHolder>(msgInfo) {


    override fun bindView(context: IChatListView<out IChatMessage<*>>?, viewHolder: NormalNameHolder, position: Int) {
        mMsgInfo?.let { chatMessageModel ->
            val bean = chatMessageModel.voiceRoomMsgInfo
            // Only type 7 is rendered here; for any other type this method sets no text on the
            // view.
            if (bean.vcType == 7) {
                val builder: SpannableStringBuilder = buildNameSpan(
                    chatMessageModel, viewHolder.messageView,
                    bean.fromNick, bean.fromUid, viewHolder
                )
                // getVoiContentBean parses the raw dataContent; a null result falls through to the
                // plain join phrase below.
                val voiContentBean = VoiceDataContentLevelBean.getVoiContentBean(bean.dataContent)
                voiContentBean?.let {
                    // The name span comes first and the join phrase is appended to the same
                    // builder, so both show as one line of text.
                    viewHolder.messageView.text = builder.append(setJoinMsg(voiContentBean, viewHolder, bean.fromUid))
                } ?: viewHolder.messageView.setText(builder.append("进入房间"))
            }
        }
    }

    /**
     * Picks exactly one phrase, with dressName winning over columnName. If both are set, the
     * result is "坐着" + dressName in color_2CF2D9 + "进入房间". If only columnName is set, it is "跟随" +
     * columnName + "进入房间". If neither is set, only "进入房间" is used.
     */
    protected fun setJoinMsg(voiContentBean: VoiceDataContentLevelBean, viewHolder: NormalNameHolder, uid: String): SpannableStringBuilder {
        val spanManager = RichTextBuilder()
        if (TStringUtils.isNotEmpty(voiContentBean.dressName)) {
            spanManager.append("坐着")
                .appendColored(voiContentBean.dressName, ContextCompat.getColor(BaseApp.application, R.color.color_2CF2D9))
                .append("进入房间")
        } else if (TStringUtils.isNotEmpty(voiContentBean.columnName)) {
            spanManager.append("跟随").appendColored(voiContentBean.columnName, ContextCompat.getColor(BaseApp.application, R.color.chat_secondary_msg_name)).append("进入房间")
        } else {
            spanManager.append("进入房间")
        }
        // The icon is added only when the constructor allowed it and isWelcomeShow is false;
        // mMsgInfo!! throws if this message has no info.
        if (canWelcome && !mMsgInfo!!.isWelcomeShow)
            spanManager.appendDrawableResClickable(R.mipmap.wl_ic_msg_welcome, 2, object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Hands the clicked uid and this message instance to the holder.
                    viewHolder.onJoinUserClick(uid, this@ChatJoinMessageBG)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // ClickableSpan's default draw state underlines the span; this removes the
                    // underline under the icon.
                    ds.isUnderlineText = false
                }
            })
        return spanManager.text
    }

    override fun createFactory(): IDynamicItem.IHolderFactory<NormalNameHolder> {
        return IDynamicItem.IHolderFactory { context: Context, group: ViewGroup -> createHolder(context, group) }
    }

    private fun createHolder(context: Context, group: ViewGroup): NormalNameHolder {
        // Inflates without attaching to the parent, and !! throws if inflate returns null.
        val view = UIUtils.inflate(
            context, R.layout.wl_msg_item_normal_text_btn_layout,
            group, false
        )!!
        val holder = NormalNameHolder(view)
        // Without a LinkMovementMethod, the TextView does not pass taps to ClickableSpans, so the
        // welcome icon would not respond.
        holder.messageView.movementMethod = LinkMovementMethod()
        return holder
    }
}
