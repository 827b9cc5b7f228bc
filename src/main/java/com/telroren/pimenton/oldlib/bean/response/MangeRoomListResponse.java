package com.telroren.pimenton.oldlib.bean.response;

import java.util.List;

/**
 * Answer of queryManagerRooms: one page of the rooms the user created or manages, and how many
 * there are in all.
 */
public class MangeRoomListResponse {
    public int total;
    private List<RoomInfoVO> rooms;

    public List<RoomInfoVO> getRooms() {
        return rooms;
    }

    public static class RoomInfoVO {
        private String roomId;
        /** 2 = frozen: the room cannot be entered. */
        private int roomStatus;

        public String getRoomId() {
            return roomId;
        }

        public int getRoomStatus() {
            return roomStatus;
        }
    }
}
