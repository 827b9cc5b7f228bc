package com.telroren.pimenton.protocol.bean;

import java.io.Serializable;

/**
 * Answer of getRankPermissionList: whether the user may open profiles from the rank lists.
 */
public class RankPermissionBean implements Serializable {
    private boolean hasPermission;

    public boolean isHasPermission() {
        return hasPermission;
    }
}
