/*
 * Two independent int status codes, initmateStatus and status; both default to 0 when unset, and
 * no constants here say what each value means.
 */
package com.telroren.pimenton.oldbean.httpresbean;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class RelationFollowResponse implements Serializable {
    private int initmateStatus;
    private int status;

    public int getInitmateStatus() {
        return initmateStatus;
    }

    public void setInitmateStatus(int initmateStatus) {
        this.initmateStatus = initmateStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
