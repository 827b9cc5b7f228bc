/*
 * Renders a chat row for a new user's arrival. bindView acts only on voice-room messages of type
 * 800 and starts from the sender's name span. When dataContent parses into a content bean, it
 * appends "来啦" followed by a clickable greeting icon; when parsing fails, only "来啦" is appended
 * and no icon appears. Tapping the icon hands the sender's uid and nickname to the holder's
 * onNewUserClick. The holder factory inflates the same text-and-button layout and enables
 * LinkMovementMethod so the icon's span gets taps.
 */
package com.telroren.pimenton.channel.message

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.chat.RichTextBuilder
import com.telroren.pimenton.im.bean.MessageInfo
import com.telroren.pimenton.oldbean.VoiceDataContentLevelBean
import com.telroren.pimenton.oldlib.imcommon.common.utils.UIUtils
import com.telroren.pimenton.ui.widgets.message.IChatListView
import com.telroren.pimenton.ui.widgets.message.IChatMessage
import com.telroren.pimenton.ui.widgets.message.adapter.IDynamicItem

/**
 * 新用户进入房间消息，带打招呼按钮
 */
open class ChatNewUserJoin(msgInfo: MessageInfo?) : AbsUserMessage<NormalNameHolder>(msgInfo) {
    /**
     * Builds the fixed arrival phrase plus the greeting icon; uid and name are captured by the
     * click span and used at tap time.
     */
    private fun setJoinMsg(voiContentBean: VoiceDataContentLevelBean, viewHolder: NormalNameHolder, uid: String, name: String): SpannableStringBuilder {
        val spanManager = RichTextBuilder()
        spanManager.append("来啦")
        // Unlike the join row, this icon is added with no flag check whenever a content bean was
        // parsed.
        spanManager.appendDrawableResClickable(R.mipmap.wl_ic_msg_hi, 2, object : ClickableSpan() {
            override fun onClick(widget: View) {
                viewHolder.onNewUserClick(uid, name)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Removes the underline that ClickableSpan draws by default.
                ds.isUnderlineText = false
            }
        })
        return spanManager.text
    }

    override fun bindView(context: IChatListView<out IChatMessage<*>>?, viewHolder: NormalNameHolder, position: Int) {
        mMsgInfo?.let { msgInfo ->
            val bean = msgInfo.voiceRoomMsgInfo
            // Only type 800 is rendered; for other types no text is set on the view.
            if (bean.vcType == 800) {
                val builder: SpannableStringBuilder = buildNameSpan(
                    msgInfo, viewHolder.messageView,
                    bean.fromNick, bean.fromUid, viewHolder
                )
                val voiContentBean = VoiceDataContentLevelBean.getVoiContentBean(bean.dataContent)
                voiContentBean?.let {
                    // The nickname passed here is what onNewUserClick receives later, alongside
                    // fromUid.
                    viewHolder.messageView.text = builder.append(setJoinMsg(voiContentBean, viewHolder, bean.fromUid, bean.fromNick))
                } ?: viewHolder.messageView.setText(builder.append("来啦"))
            }
        }
    }

    override fun createFactory(): IDynamicItem.IHolderFactory<NormalNameHolder> {
        return IDynamicItem.IHolderFactory { context: Context, group: ViewGroup -> createHolder(context, group) }
    }

    private fun createHolder(context: Context, group: ViewGroup): NormalNameHolder {
        val view = UIUtils.inflate(
            context, R.layout.wl_msg_item_normal_text_btn_layout,
            group, false
        )!!
        val holder = NormalNameHolder(view)
        // Needed so the TextView dispatches taps to the greeting icon's ClickableSpan.
        holder.messageView.movementMethod = LinkMovementMethod()
        return holder
    }
}
