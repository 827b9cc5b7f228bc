package com.telroren.pimenton.channel.core.event.mic;

import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;

/** Posted (sticky) when a user card asks to send a gift: the user it preselects as the target. */
public class MicOperationEvent {
    private final VoiceRoomMcInfoBean mcInfoBean;

    public MicOperationEvent(VoiceRoomMcInfoBean mcInfoBean) {
        this.mcInfoBean = mcInfoBean;
    }

    public VoiceRoomMcInfoBean getMcInfoBean() {
        return mcInfoBean;
    }
}
