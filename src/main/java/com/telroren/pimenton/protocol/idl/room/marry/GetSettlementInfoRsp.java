/*
 * Holds the settlement data: the highest hearting pair, in the same PaipaiHighestHeartingInfo type
 * that GetPaipaiInfoRsp uses, and a list of relation configs, each with a configId, name and icon.
 */
package com.telroren.pimenton.protocol.idl.room.marry;

import java.io.Serializable;
import java.util.List;

/**
 * Data as the server sends it.
 */
public class GetSettlementInfoRsp implements Serializable {
    private PaipaiHighestHeartingInfo highestHeartingInfo;
    /**
     * Null until set; an empty list and a missing one are kept apart.
     */
    private List<PaipaiRelationConfInfo> relationConfInfoList;

    public PaipaiHighestHeartingInfo getHighestHeartingInfo() {
        return highestHeartingInfo;
    }

    public void setHighestHeartingInfo(PaipaiHighestHeartingInfo highestHeartingInfo) {
        this.highestHeartingInfo = highestHeartingInfo;
    }

    public List<PaipaiRelationConfInfo> getRelationConfInfoList() {
        return relationConfInfoList;
    }

    public void setRelationConfInfoList(List<PaipaiRelationConfInfo> relationConfInfoList) {
        this.relationConfInfoList = relationConfInfoList;
    }
}
