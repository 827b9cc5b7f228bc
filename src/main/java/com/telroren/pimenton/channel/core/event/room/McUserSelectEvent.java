package com.telroren.pimenton.channel.core.event.room;

import androidx.annotation.Nullable;

import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;

/**
 * A room user is chosen (e.g. as the gift target); a null user clears the choice.
 */
public class McUserSelectEvent {
    @Nullable
    public final VoiceRoomMcInfoBean targetUser;
    public final String source;
    public final boolean showPanel;
    public final int position;

    public McUserSelectEvent(@Nullable VoiceRoomMcInfoBean targetUser, String source, boolean showPanel, int position) {
        this.targetUser = targetUser;
        this.source = source;
        this.showPanel = showPanel;
        this.position = position;
    }
}
