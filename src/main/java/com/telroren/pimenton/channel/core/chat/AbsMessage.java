/*
 * Base for chat list items that each wrap one MessageInfo and hand all view binding to
 * ChatMessageBinder, passing themselves so the binder works from this item.
 */
package com.telroren.pimenton.channel.core.chat;

import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.channel.core.message.chat.ChatMsgHolder;
import com.telroren.pimenton.im.bean.MessageInfo;
import com.telroren.pimenton.ui.widgets.message.IChatMessage;
import com.telroren.pimenton.ui.widgets.message.adapter.ChatMessageBinder;

import java.util.List;

public abstract class AbsMessage<VH extends ChatMsgHolder> implements IChatMessage {
    public static final String TAG = "AbsMessage";
    /**
     * Public and not final, so any holder of the item can replace the message it wraps.
     */
    public MessageInfo msgInfo;

    public AbsMessage(MessageInfo msgInfo) {
        this.msgInfo = msgInfo;
    }

    @Override
    public void bind(Object dataSource, RecyclerView.ViewHolder holder, int position, List payloads) {
        ChatMessageBinder.bind(this, dataSource, holder, position, payloads);
    }
}
