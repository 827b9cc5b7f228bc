// Stands in for com.tencent.imsdk.v2.V2TIMManager of the Tencent IM SDK: the signed-in user and the managers, all in memory.
package com.tencent.imsdk.v2;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMConversationManager CONVERSATIONS = new V2TIMConversationManager();
    private static final V2TIMMessageManager MESSAGES = new V2TIMMessageManager(CONVERSATIONS);

    private String loginUser;
    private final java.util.Set<String> joinedGroups = new java.util.HashSet<>();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGES;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATIONS;
    }

    /** Signs in; the signature is not checked here. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        loginUser = userID;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** Signs out: no user, no joined groups. */
    public void logout(V2TIMCallback callback) {
        loginUser = null;
        joinedGroups.clear();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public String getLoginUser() {
        return loginUser;
    }

    /** Joins a group (kept in memory); refused before sign-in. */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (loginUser == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        joinedGroups.add(groupID);
        callback.onSuccess();
    }
}
