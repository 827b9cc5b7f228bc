// Stands in for com.tencent.imsdk.v2.V2TIMConversation of the Tencent IM SDK: a one-to-one or group conversation.
package com.tencent.imsdk.v2;

/**
 * Holds one conversation's ids, last message and unread count; the id is "group_" plus the group
 * ID when set, else "c2c_" plus the user ID.
 */
public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final String userID;
    private final String groupID;
    V2TIMMessage lastMessage;
    int unreadCount;

    V2TIMConversation(String userID, String groupID) {
        this.userID = userID;
        this.groupID = groupID;
    }

    static String idOf(String userID, String groupID) {
        return groupID != null && !groupID.isEmpty() ? "group_" + groupID : "c2c_" + userID;
    }

    public String getConversationID() {
        return idOf(userID, groupID);
    }

    public int getType() {
        return groupID != null && !groupID.isEmpty() ? V2TIM_GROUP : V2TIM_C2C;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
