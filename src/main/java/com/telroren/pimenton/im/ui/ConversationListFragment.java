/*
 * Keeps the message tab's conversations in one list, mirrored into a RecyclerView. Whole loads
 * come from ConversationManager's list request, and single changes come from its listener
 * callbacks. Every change ends in sort, which ranks each conversation with a ConversationInfo
 * built from its id, last message time and pinned flag, then redraws. Rows are built fresh on each
 * bind by rowOf. rowOf also starts a one-time name request per user id, and its answer fills the
 * names map and redraws. The manager listener and EventBus are registered in onViewCreated and
 * released in onDestroyView, where pending name requests are disposed too.
 */
package com.telroren.pimenton.im.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.telroren.listframe.component.LineItem;
import com.telroren.pimenton.http.CommonParams;
import com.telroren.pimenton.im.bean.ConversationInfo;
import com.telroren.pimenton.im.bean.MessageFactory;
import com.telroren.pimenton.im.bean.MessageInfo;
import com.telroren.pimenton.im.session.ConversationManager;
import com.telroren.pimenton.im.ui.component.ConversationItemComponent;
import com.telroren.pimenton.im.ui.setting.ChatSettingModel;
import com.telroren.pimenton.oldlib.eventbusbean.SessionRefreshEvent;
import com.telroren.pimenton.oldlib.http.api.client.ApiClient;
import com.telroren.pimenton.oldlib.imcommon.bean.SetSessionTopbean;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.pimenton.utils.SpHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The message tab: the user's conversations in ConversationInfo's order (the system account, then
 * the chats pinned in the device's pinned list, then the rest, each newest message first), one
 * ConversationItemComponent row each (the user's name as getUserInfoById answers it, last message,
 * time, unread count); a tap opens the chat with that user. New and changed conversations come in
 * through ConversationManager; the list is loaded again when a chat closes (SessionRefreshEvent) and
 * sorted again when a chat is pinned or unpinned (SetSessionTopbean).
 */
public class ConversationListFragment extends Fragment implements ConversationManager.ConversationListener {
    /**
     * The rows in display order; the adapter reads it directly, so every change must be followed
     * by a notify, which sort does.
     */
    private final List<V2TIMConversation> conversations = new ArrayList<>();
    /** The users' names, by user id, once fetched. */
    private final Map<String, String> names = new HashMap<>();
    /**
     * Pending name requests; cleared in onDestroyView so no answer redraws a torn-down view.
     */
    private final CompositeDisposable requests = new CompositeDisposable();
    /**
     * One handler shared by every row.
     */
    private final ConversationItemComponent.ItemHandler itemHandler = new ConversationItemComponent.ItemHandler();
    private final RecyclerView.Adapter<ConversationItemComponent.ViewHolder> adapter = new RecyclerView.Adapter<ConversationItemComponent.ViewHolder>() {
        @NonNull
        @Override
        public ConversationItemComponent.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ConversationItemComponent.ViewHolder(parent.getContext(), R.layout.item_conversation_component, parent, true);
        }

        @Override
        public void onBindViewHolder(@NonNull ConversationItemComponent.ViewHolder holder, int position) {
            // A new component and LineItem (type 0) are built on each bind from the conversation
            // at this position, so a row always shows the list's current data.
            new ConversationItemComponent(new LineItem<>(0, rowOf(conversations.get(position)), itemHandler), position)
                    .bindView(holder);
        }

        @Override
        public int getItemCount() {
            return conversations.size();
        }
    };

    private ConversationItemComponent.ViewObject rowOf(V2TIMConversation conversation) {
        ConversationItemComponent.ViewObject row = new ConversationItemComponent.ViewObject();
        // A group row is keyed by its group id, any other by the user id; the key doubles as the
        // fallback name.
        row.userId = conversation.getType() == V2TIMConversation.V2TIM_GROUP ? conversation.getGroupID() : conversation.getUserID();
        row.name = names.containsKey(row.userId) ? names.get(row.userId) : row.userId;
        // Names are requested only for non-group rows and only once per id, since loadName puts
        // the id into names before asking.
        if (conversation.getType() != V2TIMConversation.V2TIM_GROUP && !names.containsKey(row.userId)) {
            loadName(row.userId);
        }
        row.unreadCount = conversation.getUnreadCount();
        // A conversation without a last message, or one the factory does not convert, leaves
        // content and time unset.
        MessageInfo last = conversation.getLastMessage() == null ? null : MessageFactory.fromTimMessage(conversation.getLastMessage());
        if (last != null) {
            row.content = last.getContent();
            // msgTime is in seconds and Date wants milliseconds, e.g. 90 becomes 90,000; only hour
            // and minute are shown.
            row.time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(last.getMsgTime() * 1000));
        }
        return row;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        return list;
    }

    /** Asks for the user's name once; the rows show it when it is in. */
    private void loadName(String userId) {
        // The placeholder makes later binds skip this id. If the request fails, or the answer has
        // no username, the id stays as the shown name and is not asked for again.
        names.put(userId, userId);
        requests.add(ApiClient.getApi().getUserInfoById(CommonParams.toJsonRequestBody(Collections.singletonMap("userId", userId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    if (user.getUsername() != null) {
                        names.put(userId, user.getUsername());
                        // Redraws all rows because any number of them may show this user.
                        adapter.notifyDataSetChanged();
                    }
                }, error -> {
                }));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered together here and released together in onDestroyView, so each view lifetime
        // has exactly one registration of each.
        ConversationManager.getInstance().addListener(this);
        EventBusUtils.register(this);
        loadConversations();
    }

    private void loadConversations() {
        ConversationManager.getInstance().loadConversationList((data, nextSeq, isFinished) -> {
            // Each load replaces the list wholesale. A null answer leaves it empty, and sort still
            // redraws.
            conversations.clear();
            if (data != null) {
                //noinspection unchecked
                conversations.addAll((List<V2TIMConversation>) data);
            }
            sort();
        });
    }

    /** Orders the list as ConversationInfo ranks a conversation, pinned where the device's pinned list holds it. */
    private void sort() {
        // A missing pinned list means no conversation is pinned.
        List<String> pinned = SpHelper.getList(ChatSettingModel.TOP_CONVERSATION_LIST_KEY, String.class);
        // Ranks are keyed by the conversation objects themselves, built once per sort so the
        // comparator does not rebuild them on every comparison.
        Map<V2TIMConversation, ConversationInfo> ranks = new HashMap<>();
        for (V2TIMConversation conversation : conversations) {
            ConversationInfo rank = new ConversationInfo();
            rank.setId(conversation.getUserID());
            // A conversation with no last message gets time 0.
            rank.setLastMessageTime(conversation.getLastMessage() == null ? 0 : conversation.getLastMessage().getTimestamp());
            rank.setTop(pinned != null && pinned.contains(conversation.getUserID()));
            ranks.put(conversation, rank);
        }
        // Collections.sort is stable, so conversations of equal rank keep their previous relative
        // order.
        Collections.sort(conversations, (a, b) -> ranks.get(a).compareTo(ranks.get(b)));
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSessionTop(SetSessionTopbean event) {
        // Only the pinned set changed, so the current list is reordered without reloading it.
        sort();
    }

    /** A chat has closed: its messages are read now, so the list is loaded again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSessionRefresh(SessionRefreshEvent event) {
        loadConversations();
    }

    @Override
    public void onDestroyView() {
        ConversationManager.getInstance().removeListener(this);
        EventBusUtils.unregister(this);
        requests.clear();
        super.onDestroyView();
    }

    @Override
    public void onNewConversation2(List<V2TIMConversation> changed) {
        // A new conversation is handled like a changed one: it is inserted, or replaces any entry
        // with the same id.
        onConversationChanged2(changed);
    }

    @Override
    public void onConversationChanged2(List<V2TIMConversation> changed) {
        for (V2TIMConversation conversation : changed) {
            // Any older entry with this id is dropped first, so a conversation never appears
            // twice. Putting the fresh one at the front then puts it first among equal ranks,
            // because the sort is stable.
            removeConversation(conversation.getConversationID());
            conversations.add(0, conversation);
        }
        sort();
    }

    @Override
    public void onConversationDeleted(String conversationId) {
        removeConversation(conversationId);
        // Removal keeps the others in order, so a redraw without re-sorting is enough.
        adapter.notifyDataSetChanged();
    }

    private void removeConversation(String conversationId) {
        // Walks from the end so that removing an entry does not shift the next one to check; every
        // entry with the id is removed.
        for (int i = conversations.size() - 1; i >= 0; i--) {
            if (conversations.get(i).getConversationID().equals(conversationId)) {
                conversations.remove(i);
            }
        }
    }
}
