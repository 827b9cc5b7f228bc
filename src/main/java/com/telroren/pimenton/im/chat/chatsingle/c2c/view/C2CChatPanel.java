/*
 * Runs one chat inside a shared chat panel, either with one other user or with a group, depending
 * on the kind set through setupChatInfo. setBaseChatId ties the panel to a chat: it marks the chat
 * read, registers the incoming listener and loads the first history page. Messages are added to
 * the adapter from three places: sends, matching pushes and history pages. Later history pages are
 * anchored on the oldest shown message. The incoming listener stays registered until the view is
 * detached.
 */
package com.telroren.pimenton.im.chat.chatsingle.c2c.view;

import android.content.Context;
import android.util.AttributeSet;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.telroren.pimenton.im.bean.MessageFactory;
import com.telroren.pimenton.im.bean.MessageInfo;
import com.telroren.pimenton.im.chat.base.ChatPanel;
import com.telroren.pimenton.im.chat.chatsingle.c2c.ChatAdapter;
import com.telroren.pimenton.oldbean.UserRelationVO;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat panel of a one-to-one (or club) chat: sends through the IM SDK, shows what was sent,
 * what arrives from the other user and, on scrolling up, older history.
 */
public class C2CChatPanel extends ChatPanel {
    /**
     * Page size of each history request; a page that comes back exactly this full is taken to mean
     * that older messages may remain.
     */
    private static final int HISTORY_PAGE = 20;

    /**
     * Null until setBaseChatId runs; the listener and the history calls use it with equals and as
     * an SDK argument, so they need it to be set first.
     */
    private String chatId;
    /**
     * Picks the group or the one-to-one form of every SDK call (read marking, history, send) and
     * of the incoming filter.
     */
    private boolean isGroup;

    /**
     * Registered in setBaseChatId and removed in onDetachedFromWindow.
     */
    private final V2TIMAdvancedMsgListener incoming = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            // A group chat takes messages whose group id is this chat. A one-to-one chat takes
            // only messages with no group id whose sender is the other user, so that user's posts
            // in some group are not shown here.
            boolean fromThisChat = isGroup ? chatId.equals(msg.getGroupID())
                    : msg.getGroupID() == null && chatId.equals(msg.getSender());
            // The factory can return null for a message it does not turn into a MessageInfo; such
            // messages are dropped and do not mark the chat read.
            MessageInfo info = fromThisChat ? MessageFactory.fromTimMessage(msg) : null;
            if (info != null) {
                addMessage(info);
                // The message is now on screen, so the chat's unread count is cleared again.
                markRead();
            }
        }
    };

    public C2CChatPanel(Context context) {
        super(context);
    }

    public C2CChatPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(boolean isChatDetailActivityStyle) {
        super.initView(isChatDetailActivityStyle);
        // loadHistory casts chatAdapter to ChatAdapter, so it relies on this adapter being set
        // before history loads.
        setChatAdapter(new ChatAdapter());
    }

    /** The relation, own id and dialog style are shown by the screen; the panel keeps the chat kind. */
    public void setupChatInfo(UserRelationVO relation, boolean isGroup, String selfUserId, boolean isDialog) {
        // Only the chat kind is kept. It must be set before setBaseChatId, whose read marking and
        // history request branch on it.
        this.isGroup = isGroup;
    }

    /**
     * The other user (or club) of this chat: its messages count as read, the panel starts listening
     * for new ones and loads history.
     */
    public void setBaseChatId(String chatId) {
        // Setting the same id again does nothing, so the listener is not added twice and history
        // is not reloaded; a null id throws here.
        if (chatId.equals(this.chatId)) {
            return;
        }
        this.chatId = chatId;
        markRead();
        V2TIMManager.getMessageManager().addAdvancedMsgListener(incoming);
        loadHistory();
    }

    private void markRead() {
        if (isGroup) {
            V2TIMManager.getMessageManager().markGroupMessageAsRead(chatId, null);
        } else {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(chatId, null);
        }
    }

    @Override
    public void loadHistory() {
        // Reads the current first (oldest) message as the anchor; with nothing shown the anchor is
        // null and the SDK is asked for the newest page.
        final ChatAdapter adapter = (ChatAdapter) chatAdapter;
        List<MessageInfo> shown = adapter.getMessages();
        V2TIMMessage oldest = shown.isEmpty() ? null : shown.get(0).getTimMessage();
        adapter.onLoadMoreStart();
        V2TIMValueCallback<List<V2TIMMessage>> callback =
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> newestFirst) {
                        // The SDK hands the page newest first; inserting each converted message at
                        // index 0 reverses it, e.g. [m3, m2, m1] becomes [m1, m2, m3] for
                        // addHistory.
                        List<MessageInfo> older = new ArrayList<>();
                        for (V2TIMMessage msg : newestFirst) {
                            MessageInfo info = MessageFactory.fromTimMessage(msg);
                            if (info != null) {
                                older.add(0, info);
                            }
                        }
                        adapter.addHistory(older);
                        // Uses the raw page size, so messages the factory skipped still count: 20
                        // returned means more history may exist, 19 means the start was reached.
                        setNeedHistory(newestFirst.size() == HISTORY_PAGE);
                        // Runs on success and on error alike, so pending messages are handled even
                        // when history fails.
                        flushPendingMessages();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        flushPendingMessages();
                    }
                };
        if (isGroup) {
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatId, HISTORY_PAGE, oldest, callback);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatId, HISTORY_PAGE, oldest, callback);
        }
    }

    @Override
    public void onMessageSent(final MessageInfo messageInfo) {
        if (messageInfo == null) {
            return;
        }
        // The message is marked STATUS_1 and shown at once, before the SDK answers; the callbacks
        // then change it in place and redraw.
        messageInfo.setStatus(MessageInfo.STATUS_1);
        addMessage(messageInfo);
        scrollToBottom();
        // The SDK takes a receiver user id or a group id; the other one is passed as null.
        V2TIMManager.getMessageManager().sendMessage(messageInfo.getTimMessage(),
                isGroup ? null : chatId, isGroup ? chatId : null, new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage msg) {
                        // On success the status becomes STATUS_2 and the local time is replaced by
                        // the timestamp the SDK returns.
                        messageInfo.setStatus(MessageInfo.STATUS_2);
                        messageInfo.setMsgTime(msg.getTimestamp());
                        notifyDataChanged();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // On failure the status becomes STATUS_3 and a toast shows the SDK's error
                        // description after a fixed prefix.
                        messageInfo.setStatus(MessageInfo.STATUS_3);
                        notifyDataChanged();
                        ToastUtils.showShort("发送失败：" + desc);
                    }
                });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops pushes to this panel once it leaves the window.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(incoming);
    }
}
