/*
 * Holds the paipai round as the server reports it: the current stage, the next stage and
 * nextStageCdSec, the highest hearting pair, and a map from a String key to each mic's user.
 * PaipaiHighestHeartingInfo is the same type that GetSettlementInfoRsp carries.
 */
package com.telroren.pimenton.protocol.idl.room.marry;

import java.io.Serializable;
import java.util.Map;

/**
 * Data as the server sends it.
 */
public class GetPaipaiInfoRsp implements Serializable {
    private int stage;
    private int nextStage;
    private int nextStageCdSec;
    private PaipaiHighestHeartingInfo highestHeartingInfo;
    /**
     * It stays null until set, so callers must check for null before reading it.
     */
    private Map<String, MicInfo> micInfoMap;

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public int getNextStage() {
        return nextStage;
    }

    public void setNextStage(int nextStage) {
        this.nextStage = nextStage;
    }

    public int getNextStageCdSec() {
        return nextStageCdSec;
    }

    public void setNextStageCdSec(int nextStageCdSec) {
        this.nextStageCdSec = nextStageCdSec;
    }

    public PaipaiHighestHeartingInfo getHighestHeartingInfo() {
        return highestHeartingInfo;
    }

    public void setHighestHeartingInfo(PaipaiHighestHeartingInfo highestHeartingInfo) {
        this.highestHeartingInfo = highestHeartingInfo;
    }

    public Map<String, MicInfo> getMicInfoMap() {
        return micInfoMap;
    }

    public void setMicInfoMap(Map<String, MicInfo> micInfoMap) {
        this.micInfoMap = micInfoMap;
    }

    /**
     * Pairs a userId (long) with a micId (int). Nothing here ties micId to the key it is stored
     * under in micInfoMap.
     */
    public static class MicInfo implements Serializable {
        /**
         * A public field with no getter or setter, read and written directly, unlike the private
         * fields beside it.
         */
        public boolean bHasSendMicGift;
        private long userId;
        private int micId;

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public int getMicId() {
            return micId;
        }

        public void setMicId(int micId) {
            this.micId = micId;
        }
    }
}
