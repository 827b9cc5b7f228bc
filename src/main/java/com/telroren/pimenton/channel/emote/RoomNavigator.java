package com.telroren.pimenton.channel.emote;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.api.ILiveModule;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.liveroom.RoomRequests;
import com.telroren.pimenton.channel.panel.EndLiveBgDialog;
import com.telroren.pimenton.oldbean.RoomDetailInfo;
import com.telroren.pimenton.router.ActToActManager;
import com.telroren.pimenton.router.RouterPaths;

import java.util.Collections;

import kotlin.Unit;

/** Leaving the room page from its panels: share, collapse (the room stays current), end the live, exit. */
public final class RoomNavigator {

    private RoomNavigator() {
    }

    /** The share page, with the room's share bean from the backend as its "ShareParams". */
    public static void share(Activity activity) {
        String roomId = ServiceCenter.getService(ILiveModule.class).getRoomId();
        RoomRequests.getShareType(roomId == null ? "" : roomId, share -> {
            if (share == null) {
                ToastUtils.showShort("暂时无法分享该房间");
            } else if (!activity.isFinishing()) {
                ActToActManager.navigateWithContextParams(activity, RouterPaths.VOICE_SHARE_ROOM_ACTIVITY,
                        Collections.singletonMap("ShareParams", share));
            }
            return Unit.INSTANCE;
        });
    }

    /** Closes the page; the room stays the current one, as for the float window. */
    public static void collapseRoom(Activity activity, RoomDetailInfo roomData) {
        activity.finish();
    }

    /** The host ends the live after entering a closing notice. */
    public static void endLive(Activity activity) {
        FragmentActivity page = (FragmentActivity) activity;
        new EndLiveBgDialog(page, page).show();
    }

    public static void exitRoom(Activity activity, AbsRoomModel roomModel, Boolean isNormalUser) {
        ServiceCenter.getService(ILiveModule.class).leaveChannelFromOut();
    }
}
