// Stands in for com.tencent.imsdk.v2.V2TIMMessageManager of the Tencent IM SDK: creates, sends and keeps messages in memory.
package com.tencent.imsdk.v2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    private final V2TIMConversationManager conversations;
    private final Map<String, List<V2TIMMessage>> history = new HashMap<>();
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();
    private long lastTimestamp;

    V2TIMMessageManager(V2TIMConversationManager conversations) {
        this.conversations = conversations;
    }

    public V2TIMMessage createTextMessage(String text) {
        return V2TIMMessage.text(text);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, String extension) {
        return V2TIMMessage.custom(data, description);
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage msg = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE);
        msg.path = imagePath;
        return msg;
    }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        V2TIMMessage msg = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_SOUND);
        msg.path = soundPath;
        msg.duration = duration;
        return msg;
    }

    public V2TIMMessage createFaceMessage(int index, byte[] data) {
        V2TIMMessage msg = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_FACE);
        msg.faceIndex = index;
        msg.path = data == null ? null : new String(data, StandardCharsets.UTF_8);
        return msg;
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    /** Sends to a user (receiver) or a group (groupID): the message is stored and filed under its conversation. */
    public void sendMessage(V2TIMMessage message, String receiver, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        String sender = V2TIMManager.getInstance().getLoginUser();
        if (sender == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        message.sender = sender;
        message.userID = receiver;
        message.groupID = groupID;
        message.self = true;
        store(message, false);
        callback.onSuccess(message);
    }

    /**
     * The server side of this stand-in: a message from another user arrives. It is stored, counted
     * unread and handed to the message listeners.
     */
    public void receive(String sender, String groupID, V2TIMMessage message) {
        message.sender = sender;
        message.userID = groupID == null ? sender : null;
        message.groupID = groupID;
        message.self = false;
        store(message, true);
        for (V2TIMAdvancedMsgListener listener : listeners) {
            listener.onRecvNewMessage(message);
        }
    }

    private void store(V2TIMMessage message, boolean unread) {
        // Timestamps are in seconds and kept increasing, so the order of sending is the order kept.
        lastTimestamp = Math.max(lastTimestamp + 1, System.currentTimeMillis() / 1000);
        message.timestamp = lastTimestamp;
        String id = V2TIMConversation.idOf(message.userID, message.groupID);
        List<V2TIMMessage> list = history.get(id);
        if (list == null) {
            list = new ArrayList<>();
            history.put(id, list);
        }
        list.add(message);
        conversations.onMessage(message, unread);
    }

    /** Up to count messages with the user older than lastMsg (or the newest), newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        historyPage(V2TIMConversation.idOf(userID, null), count, lastMsg, callback);
    }

    /** The same for a group's messages. */
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        historyPage(V2TIMConversation.idOf(null, groupID), count, lastMsg, callback);
    }

    private void historyPage(String conversationID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> list = history.get(conversationID);
        List<V2TIMMessage> page = new ArrayList<>();
        if (list != null) {
            int end = lastMsg == null ? list.size() : list.indexOf(lastMsg);
            for (int i = end - 1; i >= 0 && page.size() < count; i--) {
                page.add(list.get(i));
            }
        }
        callback.onSuccess(page);
    }

    public void deleteMessageFromLocalStorage(V2TIMMessage msg, V2TIMCallback callback) {
        List<V2TIMMessage> list = history.get(V2TIMConversation.idOf(msg.userID, msg.groupID));
        if (list != null && list.remove(msg)) {
            callback.onSuccess();
        } else {
            callback.onError(6001, "message not found");
        }
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markRead(V2TIMConversation.idOf(userID, null), callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markRead(V2TIMConversation.idOf(null, groupID), callback);
    }

    private void markRead(String conversationID, V2TIMCallback callback) {
        V2TIMConversation conversation = conversations.get(conversationID);
        if (conversation != null) {
            conversation.unreadCount = 0;
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
