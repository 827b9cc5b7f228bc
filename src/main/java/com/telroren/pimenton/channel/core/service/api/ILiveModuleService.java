package com.telroren.pimenton.channel.core.service.api;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.wtp.anotation.NoProguard;

/**
 * The room state the session code reads: the current room and whether the local user holds a mic.
 */
@NoProguard
public interface ILiveModuleService {

    String getRoomId();

    boolean isUserInMic();

    /** The room model shared by the parts of this room page. */
    AbsRoomModel getRoomViewModel(FragmentActivity activity);

    /** True when the local user has no room role (neither host nor manager). */
    boolean isNormalUser();

    boolean hasPermission(Constants.Permission permission);

    void showUserCard(Activity activity, String userId, String userName);

    /** Whether the room's ticket asks for the teenager-mode reminder on entering. */
    boolean isIsTeenagerPopup();
}
