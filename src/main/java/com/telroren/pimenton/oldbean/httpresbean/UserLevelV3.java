/*
 * A level identified by two ints, a main id and a sub id; both read 0 when unset, so level 0 and a
 * missing level cannot be told apart.
 */
package com.telroren.pimenton.oldbean.httpresbean;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class UserLevelV3 implements Serializable {
    private int userLevelId;
    private int subUserLevelId;

    public int getUserLevelId() {
        return userLevelId;
    }

    public void setUserLevelId(int userLevelId) {
        this.userLevelId = userLevelId;
    }

    public int getSubUserLevelId() {
        return subUserLevelId;
    }

    public void setSubUserLevelId(int subUserLevelId) {
        this.subUserLevelId = subUserLevelId;
    }
}
