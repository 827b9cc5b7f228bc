package com.telroren.pimenton.protocol.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data as the server sends it: the codes (Constants.Permission names) of the room permissions the
 * caller holds in the room.
 */
public class RoomPermissionResp implements Serializable {
    private List<String> permissions;

    public List<String> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }
}
