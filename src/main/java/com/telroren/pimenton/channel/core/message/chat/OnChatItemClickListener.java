package com.telroren.pimenton.channel.core.message.chat;

import androidx.annotation.Nullable;

import com.telroren.pimenton.channel.core.item.ChatMessageItem;
import com.telroren.pimenton.channel.core.msg.MessageInfo;

/**
 * The item listener of a room chat list that works on the lines themselves: a tapped name goes
 * to onUserClick, and a welcome or follow tap hands over the line it came from (the content of
 * the MessageInfo the holder passes, when that is a ChatMessageItem).
 */
public interface OnChatItemClickListener extends ChatItemClickListener {

    /** Signs in to IM again. */
    void performImRetry();

    void onUserClick(String uid, String name);

    void onJoin(String uid, @Nullable ChatMessageItem<?> item);

    void onMessage(String uid, @Nullable ChatMessageItem<?> item);

    @Override
    default void onNameClick(String uid, String name) {
        onUserClick(uid, name);
    }

    @Override
    default void onJoin(String uid, MessageInfo<?> content) {
        onJoin(uid, itemOf(content));
    }

    @Override
    default void onMessage(String uid, MessageInfo<?> content) {
        onMessage(uid, itemOf(content));
    }

    @Override
    default void onShow() {
    }

    static ChatMessageItem<?> itemOf(MessageInfo<?> content) {
        return content != null && content.getContent() instanceof ChatMessageItem
                ? (ChatMessageItem<?>) content.getContent() : null;
    }
}
