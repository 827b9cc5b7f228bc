package com.telroren.pimenton.channel.service;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.pimenton.channel.api.ILiveModule;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.core.liveroom.R.RoomPreloadTask;
import com.telroren.pimenton.channel.core.sessesion.ChannelSessionManager;

/**
 * The voice room the user is in: its entry data is preloaded before the room page opens, the page
 * then takes it over (enterRoom), and leaving clears it. The room's session (heartbeat, room
 * messages) runs from entering until leaving, also while the page is closed for the float window.
 */
public class LiveModule extends AbsXService implements ILiveModule {

    private static String roomId;
    private static String roomNumber;
    private static boolean host;
    private static boolean roomManager;
    private static boolean inMic;
    private static int micTypeNumber;
    private static RoomPreloadTask preloadTask;
    private static String preloadRoomId;
    private static Activity roomPage;
    private static boolean teenagerPopup;
    private static final ChannelSessionManager session = new ChannelSessionManager();

    @Override
    public String getRoomId() {
        return roomId;
    }

    @Override
    public String getRoomNumber() {
        return roomNumber;
    }

    @Override
    public boolean isRoomManager() {
        return roomManager;
    }

    @Override
    public boolean isHost() {
        return host;
    }

    @Override
    public boolean isUserInMic() {
        return inMic;
    }

    @Override
    public int getMicTypeNumber() {
        return micTypeNumber;
    }

    @Override
    public void preloadRoomInfo(TicketParams params) {
        preloadTask = new RoomPreloadTask(params);
        preloadRoomId = params.getRoomId();
        preloadTask.run();
    }

    /** The preload started for the room being opened, or null when none was started for it. */
    public static RoomPreloadTask takePreloadTask(String roomId) {
        RoomPreloadTask task = TextUtils.equals(roomId, preloadRoomId) ? preloadTask : null;
        preloadTask = null;
        preloadRoomId = null;
        return task;
    }

    /** Called by the room page once it shows the room. */
    public static void enterRoom(FragmentActivity page, TicketParams ticket) {
        roomPage = page;
        roomId = ticket.getRoomId();
        roomNumber = roomId;
        teenagerPopup = ticket.isIsTeenagerPopup();
        session.onSessionStart(page);
    }

    public static boolean isTeenagerPopup() {
        return teenagerPopup;
    }

    public static void setMicState(boolean onMic, int micType) {
        inMic = onMic;
        micTypeNumber = micType;
    }

    public static void setRole(boolean isHost, boolean isManager) {
        host = isHost;
        roomManager = isManager;
    }

    @Override
    public void leaveChannelFromOut() {
        Activity page = roomPage;
        clear();
        if (page != null && !page.isFinishing()) {
            page.finish();
        }
    }

    /** The room page is gone; the room stays current only when it was left for the float window. */
    public static void onRoomPageClosed(FragmentActivity page) {
        if (roomPage == page) {
            roomPage = null;
        }
        session.onChannelPageLeave(page);
    }

    @Override
    public void clear() {
        if (!TextUtils.isEmpty(roomId)) {
            session.onSessionQuit();
        }
        roomId = null;
        roomNumber = null;
        host = false;
        roomManager = false;
        inMic = false;
        micTypeNumber = 0;
        roomPage = null;
        teenagerPopup = false;
    }
}
