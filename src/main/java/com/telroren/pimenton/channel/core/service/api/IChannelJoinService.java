package com.telroren.pimenton.channel.core.service.api;

import com.telroren.pimenton.utils.ResultCallback;
import com.telroren.wtp.anotation.NoProguard;

/**
 * Joining and leaving the room's live: the host ends the live of the current room.
 */
@NoProguard
public interface IChannelJoinService {

    void justEndLive(ResultCallback<String> callback);
}
