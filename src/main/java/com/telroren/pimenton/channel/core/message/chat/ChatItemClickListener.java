/*
 * Defines the callbacks that chat row holders use to report row actions, such as name, mic-seat
 * and room taps and show, hide and dismiss events, to the hosting screen. ChatListView passes one
 * instance to every holder it binds.
 */
package com.telroren.pimenton.channel.core.message.chat;

import androidx.annotation.Nullable;

import com.telroren.pimenton.channel.core.msg.MessageInfo;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;

/**
 * @Description 聊天消息条目的回调
 */
public interface ChatItemClickListener {
    void onNotice(long id, @Nullable CharSequence title, @Nullable CharSequence content, int icon, int color, int delay);
    void onMessage(String title, MessageInfo<?> content);
    void onShow();
    void onHide();
    void onDismiss();
    void onNameClick(String uid, String name);

    void onMcClick(VoiceRoomMcInfoBean targetUser);

    void onJoin(String title, MessageInfo<?> content);
    void onFinish();
    void onRoomClick(String roomNumber);
}
