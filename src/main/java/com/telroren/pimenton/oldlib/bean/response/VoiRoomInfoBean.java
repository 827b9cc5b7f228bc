package com.telroren.pimenton.oldlib.bean.response;

/**
 * Body type of the old backend API (ApiService): the room's switches the room "more" panel shows.
 */
public class VoiRoomInfoBean {
    private RoomInfo roomInfo;
    private int loveStatus;

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public int getLoveStatus() {
        return loveStatus;
    }

    public static class RoomInfo {
        private String roomPsw;
        private int upMicType;
        private int micrNumber;
        private boolean isBossSeat;

        public String getRoomPsw() {
            return roomPsw;
        }

        public int getUpMicType() {
            return upMicType;
        }

        public int getMicrNumber() {
            return micrNumber;
        }

        public boolean isBossSeat() {
            return isBossSeat;
        }
    }
}
