package com.telroren.pimenton.channel.service;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.api.ILiveModule;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.api.VoiceApi;
import com.telroren.pimenton.channel.core.api.RoomApi;
import com.telroren.pimenton.channel.core.liveroom.preload.RoomPreloadTask;
import com.telroren.pimenton.channel.core.sessesion.ChannelSessionManager;
import com.telroren.wtp.log.LoggerFacade;

import java.util.Collections;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The voice room the user is in: its entry data is preloaded before the room page opens, the page
 * then takes it over (enterRoom), and leaving clears it. The room's session (heartbeat, room
 * messages) runs from entering until leaving, also while the page is closed for the float window.
 * The user's role comes with the room's entry answer, and the room permissions it gives with
 * getRoomPermission; the room number stays after leaving until the next room is entered.
 */
public class LiveModule extends AbsXService implements ILiveModule {

    private static final String TAG = "LiveModule";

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
    private static List<String> permissions = Collections.emptyList();
    private static Disposable permissionRequest;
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

    /**
     * The user's role in the current room (Constants.Role: the owner's 1001 and the room-level
     * 2001 make the host; 1002, 1003 and 2002 a manager; 0 none), as the room's entry answers it;
     * the room's permissions for it are fetched again.
     */
    public static void setRole(int role) {
        host = role == Constants.Role.ROLE_OW || role == Constants.Role.ROLE_ROOM_HOLD;
        roomManager = role == Constants.Role.ROLE_VP || role == Constants.Role.ROLE_MA
                || role == Constants.Role.ROLE_ROOM_MANGER;
        String room = roomId;
        if (permissionRequest != null) {
            permissionRequest.dispose();
        }
        permissionRequest = VoiceApi.instance.getRoomPermission(room)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> {
                    if (TextUtils.equals(room, roomId) && answer.getPermissions() != null) {
                        permissions = answer.getPermissions();
                    }
                }, error -> LoggerFacade.logWtfWithThrowable(TAG, "getRoomPermission error", error));
    }

    /** The room's roles changed: the user's role is read again from the room's brief entry answer. */
    public static void reloadRole() {
        String room = roomId;
        if (TextUtils.isEmpty(room)) {
            return;
        }
        RoomApi.get().enterVoiceRoomFromFloat(Collections.<String, Object>singletonMap("roomId", room))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entry -> {
                    if (TextUtils.equals(room, roomId)) {
                        setRole(entry.getRole());
                    }
                }, error -> LoggerFacade.logWtfWithThrowable(TAG, "reloadRole error", error));
    }

    /** Whether the user holds the room permission of this code (Constants.Permission.name). */
    public static boolean hasPermission(String code) {
        return permissions.contains(code);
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
        // roomNumber stays: the room just left, which the kick notice names, until the next entry.
        roomId = null;
        host = false;
        roomManager = false;
        if (permissionRequest != null) {
            permissionRequest.dispose();
        }
        permissions = Collections.emptyList();
        inMic = false;
        micTypeNumber = 0;
        roomPage = null;
        teenagerPopup = false;
    }
}
