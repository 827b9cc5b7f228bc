/*
 * A notification holding a subName, the target user's id and name, and an animation URL, all as
 * Strings that stay null until set.
 */
package com.telroren.pimenton.protocol.msg;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class RichV3PopNotify implements Serializable {
    private String subName;
    private String targetUserId;
    private String targetUserName;
    /**
     * A URL string held as sent; nothing here checks its format or whether it is empty.
     */
    private String upgradeAnimationUrl;

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public String getTargetUserName() {
        return targetUserName;
    }

    public void setTargetUserName(String targetUserName) {
        this.targetUserName = targetUserName;
    }

    public String getUpgradeAnimationUrl() {
        return upgradeAnimationUrl;
    }

    public void setUpgradeAnimationUrl(String upgradeAnimationUrl) {
        this.upgradeAnimationUrl = upgradeAnimationUrl;
    }
}
