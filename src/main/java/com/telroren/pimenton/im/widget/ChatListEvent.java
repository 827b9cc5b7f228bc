/*
 * Callback that the chat list's rows invoke on taps and long presses; each call passes the tapped
 * view and, for message rows, the row's position and message.
 */
package com.telroren.pimenton.im.widget;

import android.view.View;

import com.telroren.pimenton.im.bean.MessageInfo;
import com.telroren.pimenton.oldlib.imcommon.bean.ChatJumpCardBean;
import com.telroren.pimenton.oldlib.imcommon.bean.CommonIMShareBean;
import com.telroren.pimenton.oldlib.imcommon.bean.CustomMsgDataBean;

/**
 * Taps and long presses on the rows of the chat list, handed to the chat screen.
 */
public interface ChatListEvent {
    void onMessageLongClick(View view, int position, MessageInfo info);

    /**
     * Custom messages get their payload as a separate CustomMsgDataBean alongside the message.
     */
    void onCustomMessageClick(View view, int position, MessageInfo info, CustomMsgDataBean customBean);

    void onCustomMessageLongClick(View view, int position, MessageInfo info, CustomMsgDataBean customBean);

    /**
     * Card callbacks carry no position, only the view and the card's data.
     */
    void onJumpCardClick(View view, ChatJumpCardBean chatJumpCardBean);

    void onMessageClick(View view, int position, MessageInfo info);

    void onAvatarClick(View view, int position, MessageInfo messageInfo, int feil);

    void onShareCardClick(View view, MessageInfo info, CommonIMShareBean chatShareBean);
}
