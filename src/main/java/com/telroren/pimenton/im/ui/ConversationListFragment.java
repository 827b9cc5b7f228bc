package com.telroren.pimenton.im.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.telroren.pimenton.im.bean.MessageFactory;
import com.telroren.pimenton.im.bean.MessageInfo;
import com.telroren.pimenton.im.session.ConversationManager;
import com.telroren.pimenton.router.ActToActManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The message tab: the user's conversations, newest first, each with its last message; a tap opens
 * the chat with that user. New and changed conversations come in through ConversationManager.
 */
public class ConversationListFragment extends Fragment implements ConversationManager.ConversationListener {
    private final List<V2TIMConversation> conversations = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setPadding(32, 24, 32, 24);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            V2TIMConversation conversation = conversations.get(position);
            MessageInfo last = conversation.getLastMessage() == null ? null
                    : MessageFactory.fromTimMessage(conversation.getLastMessage());
            String name = conversation.getType() == V2TIMConversation.V2TIM_GROUP
                    ? conversation.getGroupID() : conversation.getUserID();
            ((TextView) holder.itemView).setText(name + "\n" + (last == null ? "" : last.getContent()));
            holder.itemView.setOnClickListener(v -> {
                if (conversation.getType() == V2TIMConversation.V2TIM_C2C) {
                    ActToActManager.startChatActivity(conversation.getUserID(), conversation.getUserID());
                }
            });
        }

        @Override
        public int getItemCount() {
            return conversations.size();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ConversationManager.getInstance().addListener(this);
        ConversationManager.getInstance().loadConversationList((data, nextSeq, isFinished) -> {
            conversations.clear();
            if (data != null) {
                //noinspection unchecked
                conversations.addAll((List<V2TIMConversation>) data);
            }
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onDestroyView() {
        ConversationManager.getInstance().removeListener(this);
        super.onDestroyView();
    }

    @Override
    public void onNewConversation2(List<V2TIMConversation> changed) {
        onConversationChanged2(changed);
    }

    @Override
    public void onConversationChanged2(List<V2TIMConversation> changed) {
        for (V2TIMConversation conversation : changed) {
            removeConversation(conversation.getConversationID());
            conversations.add(0, conversation);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onConversationDeleted(String conversationId) {
        removeConversation(conversationId);
        adapter.notifyDataSetChanged();
    }

    private void removeConversation(String conversationId) {
        for (int i = conversations.size() - 1; i >= 0; i--) {
            if (conversations.get(i).getConversationID().equals(conversationId)) {
                conversations.remove(i);
            }
        }
    }
}
