/*
 * Serializable holder for the four texts of the block dialog, filled by Gson from a JSON string.
 */
package com.telroren.pimenton.login.core.block;

import com.google.gson.Gson;

import java.io.Serializable;

public class BlockInfo implements Serializable {
    private String head;
    private String reason;
    private String openTime;
    private String end;


    /**
     * A null or empty string, or one that Gson throws on, yields a new empty BlockInfo; otherwise
     * Gson's result is returned. JSON keys must match head, reason, openTime and end, and missing
     * keys stay null.
     */
    public static BlockInfo fromString(String creatStr) {
        if (creatStr != null && !creatStr.equals("")) {
            try {
                Gson gson = new Gson();
                return gson.fromJson(creatStr, BlockInfo.class);
            } catch (Exception e) {
                return new BlockInfo();
            }
        }
        return new BlockInfo();
    }

    public String getEnd() {
        return end;
    }

    public String getReason() {
        return reason;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getHead() {
        return head;
    }
}
