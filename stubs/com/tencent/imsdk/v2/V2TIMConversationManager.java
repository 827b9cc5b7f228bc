// Stands in for com.tencent.imsdk.v2.V2TIMConversationManager of the Tencent IM SDK: conversations kept in memory.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps conversations in memory, keyed by conversation ID; only onMessage adds them, and each new
 * or changed one is reported to the single listener.
 */
public class V2TIMConversationManager {
    private final Map<String, V2TIMConversation> conversations = new LinkedHashMap<>();
    private V2TIMConversationListener listener;

    V2TIMConversationManager() {
    }

    public void setConversationListener(V2TIMConversationListener listener) {
        this.listener = listener;
    }

    /** A page of conversations, newest message first, from index nextSeq. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (count <= 0) {
            callback.onError(6017, "invalid count: " + count);
            return;
        }
        List<V2TIMConversation> all = new ArrayList<>(conversations.values());
        Collections.sort(all, (a, b) -> Long.compare(time(b), time(a)));
        int from = (int) Math.min(nextSeq, all.size());
        int to = Math.min(from + count, all.size());
        callback.onSuccess(new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to >= all.size()));
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        if (conversations.remove(conversationID) == null) {
            callback.onError(6002, "conversation not found: " + conversationID);
        } else {
            callback.onSuccess();
        }
    }

    /** Pins or unpins a conversation: tells the listener it changed; one that does not exist fails. */
    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        // The isPinned flag is ignored in this stub: no pin state is stored, and the listener gets
        // the conversation unchanged, whereas the SDK records the pin.
        V2TIMConversation conversation = conversations.get(conversationID);
        if (conversation == null) {
            callback.onError(6002, "conversation not found: " + conversationID);
            return;
        }
        if (listener != null) {
            listener.onConversationChanged(Collections.singletonList(conversation));
        }
        callback.onSuccess();
    }

    private static long time(V2TIMConversation c) {
        return c.lastMessage == null ? 0 : c.lastMessage.timestamp;
    }

    /** Files a message under its conversation and tells the listener of a new or changed one. */
    void onMessage(V2TIMMessage msg, boolean unread) {
        String id = V2TIMConversation.idOf(msg.userID, msg.groupID);
        V2TIMConversation conversation = conversations.get(id);
        boolean isNew = conversation == null;
        if (isNew) {
            conversation = new V2TIMConversation(msg.groupID == null ? msg.userID : null, msg.groupID);
            conversations.put(id, conversation);
        }
        conversation.lastMessage = msg;
        if (unread) {
            conversation.unreadCount++;
        }
        if (listener != null) {
            List<V2TIMConversation> changed = Collections.singletonList(conversation);
            if (isNew) {
                listener.onNewConversation(changed);
            } else {
                listener.onConversationChanged(changed);
            }
        }
    }

    V2TIMConversation get(String conversationID) {
        return conversations.get(conversationID);
    }
}
