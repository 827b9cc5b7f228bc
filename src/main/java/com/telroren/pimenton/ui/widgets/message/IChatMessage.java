package com.telroren.pimenton.ui.widgets.message;

import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.ui.widgets.message.adapter.ChatMessageBinder;
import com.telroren.pimenton.ui.widgets.message.adapter.IDynamicItem;

import java.util.List;

/** One row of a chat list: makes its holder and fills it. */
public interface IChatMessage<VH extends RecyclerView.ViewHolder> extends IDynamicItem<VH> {

    void bindView(IChatListView<? extends IChatMessage<?>> chatListView, VH viewHolder, int position);

    /** Called by the adapter; {@code dataSource} is the list the row is shown in. */
    default void bind(Object dataSource, RecyclerView.ViewHolder holder, int position, List payloads) {
        ChatMessageBinder.bind(this, dataSource, holder, position, payloads);
    }
}
