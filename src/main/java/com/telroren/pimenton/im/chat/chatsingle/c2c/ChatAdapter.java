package com.telroren.pimenton.im.chat.chatsingle.c2c;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.telroren.pimenton.im.R;
import com.telroren.pimenton.im.adapter.ChatDataProvider;
import com.telroren.pimenton.im.adapter.IChatAdapter;
import com.telroren.pimenton.im.bean.MessageFactory;
import com.telroren.pimenton.im.bean.MessageInfo;
import com.telroren.pimenton.im.widget.ChatListEvent;
import com.telroren.pimenton.oldlib.imcommon.bean.ChatJumpCardBean;
import com.telroren.pimenton.oldlib.imcommon.bean.CommonIMShareBean;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a one-to-one chat: the sender's avatar and the message, own messages on the right. A tap
 * on the avatar, a tap on a card (a custom message whose data leads to a room or a page: roomId or
 * jumpUrl), on a shared item (other custom data with a type) or on a message, and a long press, go
 * to the ChatListEvent.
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

    /**
     * Called as the chat is left, for good or for a page over it (a profile), after which the chat
     * shows again: the messages and the list event stay, as the chat still needs them, and the
     * adapter holds nothing else to free.
     */
    public void release() {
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
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.wl_item_im_chat_message, parent, false);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MessageInfo info = messages.get(position);
        holder.itemView.setLayoutDirection(info.isSelf() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        TextView text = holder.itemView.findViewById(R.id.tv_chat_content);
        text.setText(info.getContent());
        holder.itemView.findViewById(R.id.iv_chat_avatar).setOnClickListener(v -> {
            if (chatListEvent != null) {
                chatListEvent.onAvatarClick(v, holder.getAdapterPosition(), info, 0);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (chatListEvent == null) {
                return;
            }
            ChatJumpCardBean card = customData(info, ChatJumpCardBean.class);
            if (card != null && (!TextUtils.isEmpty(card.getRoomId()) || !TextUtils.isEmpty(card.getJumpUrl()))) {
                chatListEvent.onJumpCardClick(v, card);
            } else if (card != null && card.getType() != null) {
                chatListEvent.onShareCardClick(v, info, customData(info, CommonIMShareBean.class));
            } else {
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

    /** The JSON data of a custom message read as the given bean; null for other messages. */
    private static <T> T customData(MessageInfo info, Class<T> type) {
        V2TIMMessage msg = info.getTimMessage();
        if (info.getMsgType() != MessageFactory.TYPE_CUSTOM || msg == null || msg.getCustomElem().getData() == null) {
            return null;
        }
        try {
            return new Gson().fromJson(new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8), type);
        } catch (JsonParseException notJson) {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
