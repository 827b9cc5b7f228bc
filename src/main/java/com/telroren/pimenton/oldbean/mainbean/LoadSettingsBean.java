package com.telroren.pimenton.oldbean.mainbean;

import java.io.Serializable;

/**
 * The user's settings as the server returns them.
 */
public class LoadSettingsBean implements Serializable {
    private boolean enterRoomNotify;
    private boolean enterRoomStealth;
    private boolean notify;
    private boolean orderRoomNotify;
    private boolean disturb;
    private boolean hasDisturb;
    private int disturbNum;

    public boolean getEnterRoomNotify() {
        return enterRoomNotify;
    }

    public void setEnterRoomNotify(boolean enterRoomNotify) {
        this.enterRoomNotify = enterRoomNotify;
    }

    public boolean getEnterRoomStealth() {
        return enterRoomStealth;
    }

    public void setEnterRoomStealth(boolean enterRoomStealth) {
        this.enterRoomStealth = enterRoomStealth;
    }

    public boolean getNotify() {
        return notify;
    }

    public void setNotify(boolean notify) {
        this.notify = notify;
    }

    public boolean getOrderRoomNotify() {
        return orderRoomNotify;
    }

    public void setOrderRoomNotify(boolean orderRoomNotify) {
        this.orderRoomNotify = orderRoomNotify;
    }

    public boolean getDisturb() {
        return disturb;
    }

    public void setDisturb(boolean disturb) {
        this.disturb = disturb;
    }

    public boolean getHasDisturb() {
        return hasDisturb;
    }

    public void setHasDisturb(boolean hasDisturb) {
        this.hasDisturb = hasDisturb;
    }

    public int getDisturbNum() {
        return disturbNum;
    }

    public void setDisturbNum(int disturbNum) {
        this.disturbNum = disturbNum;
    }
}
