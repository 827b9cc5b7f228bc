package com.telroren.pimenton.flutter.external.handler;

import com.telroren.pimenton.flutter.channel.BaseHandler;
import com.telroren.pimenton.router.ActToActManager;

/**
 * Opens the user's own room management page, where a user without a room applies for one.
 */
public class ApplyMyOwnRoomHandler extends BaseHandler {
    static final String MY_ROOM_PAGE = "/voice/BGVoiceRoomManageActivity";

    @Override
    public void execute() {
        ActToActManager.startActivityWithParams(MY_ROOM_PAGE, null);
        handleArguments(null);
    }
}
