/*
 * A chat screen hands its panel the list adapter, the ChatListEvent that receives taps on rows,
 * and the actions of its popup menu.
 */
package com.telroren.pimenton.im.adapter;

import com.telroren.pimenton.im.widget.ChatListEvent;
import com.telroren.pimenton.oldlib.imcommon.common.component.action.PopMenuAction;

import java.util.List;

/**
 * What a chat screen sets on its chat panel.
 */
public interface ChatPanelCallback {
    void setMenuActions(List<PopMenuAction> actions, boolean isAdd);

    void notifyDataChanged();

    void bindMsgHandler();

    void setChatAdapter(IChatAdapter adapter);

    void setChatListEvent(ChatListEvent event);
}
