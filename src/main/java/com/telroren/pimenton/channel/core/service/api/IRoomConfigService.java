package com.telroren.pimenton.channel.core.service.api;

import com.telroren.wtp.anotation.NoProguard;

/**
 * Loads a room's configuration ahead of entering it.
 */
@NoProguard
public interface IRoomConfigService {

    void queryRoomConfigByRoomId(String roomId);

    /** Whether the last loaded room lets users send gifts to themselves (false until loaded). */
    boolean isEnableGiftToSelf();
}
