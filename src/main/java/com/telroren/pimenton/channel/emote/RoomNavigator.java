package com.telroren.pimenton.channel.emote;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.api.ILiveModule;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.panel.EndLiveBgDialog;
import com.telroren.pimenton.oldbean.RoomDetailInfo;
import com.telroren.pimenton.router.RouterPaths;

/** Leaving the room page from its panels: share, collapse (the room stays current), end the live, exit. */
public final class RoomNavigator {

    private RoomNavigator() {
    }

    public static void share(Activity activity) {
        ARouter.getInstance().build(RouterPaths.VOICE_SHARE_ROOM_ACTIVITY).navigation(activity);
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
