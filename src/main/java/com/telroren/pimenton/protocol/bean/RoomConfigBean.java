package com.telroren.pimenton.protocol.bean;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class RoomConfigBean implements Serializable {
    private boolean enableGiftToSelf;

    public boolean isEnableGiftToSelf() {
        return enableGiftToSelf;
    }
}
