package com.telroren.pimenton.oldlib.bean;

/**
 * The user's own voice room, opened or created by base/applyRoom/enterMyRoom.
 */
public class EnterMyRoomBean {
    private String roomId;

    public String getRoomId() {
        return roomId;
    }
}
