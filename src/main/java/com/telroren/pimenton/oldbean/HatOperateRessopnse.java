package com.telroren.pimenton.oldbean;

import java.io.Serializable;

/**
 * Data as the server sends it: the hat game's record id, named again when the game is stopped.
 */
public class HatOperateRessopnse implements Serializable {
    private String hatRecordId;

    public String getHatRecordId() {
        return hatRecordId;
    }
}
