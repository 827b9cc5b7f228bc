package com.telroren.pimenton.channel.api;

import com.telroren.wtp.anotation.NoProguard;

/**
 * The voice-room module as the rest of the app sees it: the current room, the local user's place
 * in it, and entering or leaving a room.
 */
@NoProguard
public interface ILiveModule {

    String getRoomId();

    String getRoomNumber();

    boolean isRoomManager();

    boolean isHost();

    boolean isUserInMic();

    int getMicTypeNumber();

    /**
     * Starts loading a room's entry data before its page opens.
     */
    void preloadRoomInfo(TicketParams params);

    /**
     * Leaves the current room without its page, e.g. on being kicked out or entering another room.
     */
    void leaveChannelFromOut();

    void clear();
}
