package com.telroren.pimenton.channel.core.service.api;

import com.telroren.wtp.anotation.NoProguard;

/**
 * The room state the session code reads: the current room and whether the local user holds a mic.
 */
@NoProguard
public interface ILiveModuleService {

    String getRoomId();

    boolean isUserInMic();
}
