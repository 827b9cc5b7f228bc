package com.telroren.pimenton.channel.core.item;

import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.im.bean.MessageInfo;
import com.telroren.pimenton.ui.widgets.message.IChatMessage;

/**
 * A room chat line that keeps the IM message it shows; item actions hand the line back, so its
 * message can be changed and the line redrawn.
 */
public interface ChatMessageItem<VH extends RecyclerView.ViewHolder> extends IChatMessage<VH> {

    MessageInfo getMsgInfo();
}
