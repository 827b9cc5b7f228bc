package com.telroren.pimenton.ui.widgets.message.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.ui.widgets.message.IChatListView;
import com.telroren.pimenton.ui.widgets.message.IChatMessage;

import java.util.List;

/** Hands a row's holder to its message, with the chat list it is shown in (or null). */
public class ChatMessageBinder {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void bind(IChatMessage message, Object dataSource, RecyclerView.ViewHolder holder, int position,
                            List payloads) {
        IChatListView listView = dataSource instanceof IChatListView ? (IChatListView) dataSource : null;
        message.bindView(listView, holder, position);
    }
}
