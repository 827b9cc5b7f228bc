/*
 * Heartbeat body built by StatisticReporter.buildReportInfo and posted by
 * ReportRequestManager.sendHeartbeat. Device is set on every heartbeat, while user, room and mic
 * are set only when the matching id is non-empty, so they stay null otherwise. Each nested holder
 * carries a sessionId that is the start time in milliseconds as a string, its own id, and a
 * duration in whole seconds as a string. toString is used for the heartbeat log line.
 */
package com.telroren.pimenton.report;

public class HeartReportInfoRequest {

    /**
     * The only part StatisticReporter sets on every heartbeat.
     */
    private Device device;
    /**
     * Null unless a user id was entered; the same holds for room and mic.
     */
    private User user;
    private Room room;
    private Mic mic;

    public Mic getMic() {
        return mic;
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setMic(Mic mic) {
        this.mic = mic;
    }

    public void setRoom(Room room) {
        this.room = room;
    }

    public Room getRoom() {
        return room;
    }

    /**
     * A part that was never set prints as "null" here.
     */
    @Override
    public String toString() {
        return "HeartReportInfoRequest{" +
                "device=" + device +
                ", user=" + user +
                ", room=" + room +
                ", mic=" + mic +
                '}';
    }

    /**
     * sessionId is the heartbeat start time and deviceId is the RSA-encrypted device id.
     */
    public static class Device {
        public String sessionId;
        public String deviceId;
        public String duration;

        @Override
        public String toString() {
            return "Device{" +
                    "sessionId='" + sessionId + '\'' +
                    ", deviceId='" + deviceId + '\'' +
                    ", duration='" + duration + '\'' +
                    '}';
        }
    }

    /**
     * sessionId is the time the user was entered, so it changes on each enterUser call.
     */
    public static class User {
        public String sessionId;
        public String userId;
        public String duration;

        @Override
        public String toString() {
            return "User{" +
                    "sessionId='" + sessionId + '\'' +
                    ", userId='" + userId + '\'' +
                    ", duration='" + duration + '\'' +
                    '}';
        }
    }

    /**
     * sessionId is the room entry time, so re-entering a room starts a new session.
     */
    public static class Room {
        public String sessionId;
        public String roomId;
        public String duration;

        @Override
        public String toString() {
            return "Room{" +
                    "sessionId='" + sessionId + '\'' +
                    ", roomId='" + roomId + '\'' +
                    ", duration='" + duration + '\'' +
                    '}';
        }
    }

    /**
     * sessionId is the mic entry time, reset on each enterMic call.
     */
    public static class Mic {
        public String sessionId;
        public String micId;
        public String duration;

        @Override
        public String toString() {
            return "Mic{" +
                    "sessionId='" + sessionId + '\'' +
                    ", micId='" + micId + '\'' +
                    ", duration='" + duration + '\'' +
                    '}';
        }
    }


}
