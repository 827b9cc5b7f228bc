/*
 * Holds the love rank list, a list of LoveRankGiftRec records in the order they were received.
 */
package com.telroren.pimenton.protocol.idl.room.marry;

import java.io.Serializable;
import java.util.List;

/**
 * Data as the server sends it.
 */
public class RealLoveListRsp implements Serializable {
    private List<LoveRankGiftRec> recordList;

    public List<LoveRankGiftRec> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<LoveRankGiftRec> recordList) {
        this.recordList = recordList;
    }
}
