package com.telroren.pimenton.channel.panel;

/**
 * Actions a user info card can perform on its target user. setRole and removeRole take the numeric
 * role code that InfoCardPopup chooses for each menu label.
 */
public interface InfoCardHandle {
    void addToBlacklist();

    void allowBigChat();

    void allowSmallChat();

    void forbidBigChat();

    void removeRole(int targetRole);

    void removeFromBlacklist();

    void forbidSmallChat();

    void setRole(int targetRole);

    void kickFromRoom();

    void forbidSpeech();
}
