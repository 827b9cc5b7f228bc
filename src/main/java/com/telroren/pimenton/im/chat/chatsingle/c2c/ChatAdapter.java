package com.telroren.pimenton.im.chat.chatsingle.c2c;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.im.adapter.ChatDataProvider;
import com.telroren.pimenton.im.adapter.IChatAdapter;
import com.telroren.pimenton.im.bean.MessageInfo;
import com.telroren.pimenton.im.widget.ChatListEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a one-to-one chat: one line per message, own messages on the right. A tap or long
 * press goes to the ChatListEvent.
 */
public class ChatAdapter extends IChatAdapter {
    private List<MessageInfo> messages = new ArrayList<>();
    private ChatListEvent chatListEvent;
    private boolean loading;

    public List<MessageInfo> getMessages() {
        return messages;
    }

    public boolean isLoading() {
        return loading;
    }

    /** History is being fetched; the next TYPE_ADD_FRONT ends it. */
    public void onLoadMoreStart() {
        loading = true;
    }

    public void addMessage(MessageInfo info) {
        messages.add(info);
        notifyDataSourceChanged(TYPE_ADD_BACK, 1);
    }

    /** Puts older messages (oldest first) in front of those shown. */
    public void addHistory(List<MessageInfo> older) {
        messages.addAll(0, older);
        notifyDataSourceChanged(TYPE_ADD_FRONT, older.size());
    }

    public void release() {
        chatListEvent = null;
        messages = new ArrayList<>();
    }

    public void setChatListEvent(ChatListEvent event) {
        chatListEvent = event;
    }

    @Override
    public void notifyDataSourceChanged(int type, int value) {
        if (type == TYPE_ADD_FRONT) {
            loading = false;
            notifyItemRangeInserted(0, value);
        } else if (type == TYPE_ADD_BACK) {
            notifyItemInserted(messages.size() - 1);
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public void setDataProvider(ChatDataProvider provider) {
        messages = provider.getDataSource();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MessageInfo info = messages.get(position);
        TextView text = (TextView) holder.itemView;
        text.setText(info.getContent());
        text.setGravity(info.isSelf() ? Gravity.END : Gravity.START);
        holder.itemView.setOnClickListener(v -> {
            if (chatListEvent != null) {
                chatListEvent.onMessageClick(v, holder.getAdapterPosition(), info);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (chatListEvent != null) {
                chatListEvent.onMessageLongClick(v, holder.getAdapterPosition(), info);
            }
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
