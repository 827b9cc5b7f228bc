/*
 * Seven user settings: six on/off flags and a count. There are no setters, so values arrive only
 * through reflective parsing, and a new instance reports false for every flag and 0 for
 * disturbNum.
 */
package com.telroren.pimenton.oldbean.mainbean;

/**
 * The user's settings as the server sends them (intf user settings).
 */
public class LoadSettingsBean {

    private boolean notify;
    private boolean enterRoomStealth;
    private boolean enterRoomNotify;
    private boolean orderRoomNotify;
    private boolean disturb;
    private boolean hasDisturb;
    /**
     * Kept apart from disturb and hasDisturb; nothing here keeps the count consistent with those
     * flags.
     */
    private int disturbNum;

    public boolean getNotify() {
        return notify;
    }

    public boolean getEnterRoomStealth() {
        return enterRoomStealth;
    }

    public boolean getEnterRoomNotify() {
        return enterRoomNotify;
    }

    public boolean getOrderRoomNotify() {
        return orderRoomNotify;
    }

    public boolean getDisturb() {
        return disturb;
    }

    public boolean getHasDisturb() {
        return hasDisturb;
    }

    public int getDisturbNum() {
        return disturbNum;
    }
}
