package com.telroren.pimenton.protocol.idl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Data as the server sends it: the headline bid's price step and its price tiers of protect time
 * and show time (seconds).
 */
public class ChatHallConfig implements Serializable {
    private int addPayStep;
    private List<TimeConf> protectTimeConf = new ArrayList<>();
    private List<TimeConf> showTimeConf = new ArrayList<>();

    public int getAddPayStep() {
        return addPayStep;
    }

    public List<TimeConf> getProtectTimeConf() {
        return protectTimeConf;
    }

    public List<TimeConf> getShowTimeConf() {
        return showTimeConf;
    }

    /** A tier: from the price moneyVal on, the time is timeVal. */
    public static class TimeConf implements Serializable {
        private int moneyVal;
        private int timeVal;

        public int getMoneyVal() {
            return moneyVal;
        }

        public int getTimeVal() {
            return timeVal;
        }
    }
}
