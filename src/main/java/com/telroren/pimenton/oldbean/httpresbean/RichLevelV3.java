/*
 * A level record holding a numeric level, its display name, a sub-id, a small icon and a required
 * value, each through a plain getter and setter.
 */
package com.telroren.pimenton.oldbean.httpresbean;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class RichLevelV3 implements Serializable {
    private int level;
    private String levelName;
    private int richSubInParentId;
    private String smallIcon;
    /**
     * The required value is kept as a String, so comparing it with a number means parsing first
     * and handling null or non-numeric text.
     */
    private String needRichValue;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public int getRichSubInParentId() {
        return richSubInParentId;
    }

    public void setRichSubInParentId(int richSubInParentId) {
        this.richSubInParentId = richSubInParentId;
    }

    public String getSmallIcon() {
        return smallIcon;
    }

    public void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }

    public String getNeedRichValue() {
        return needRichValue;
    }

    public void setNeedRichValue(String needRichValue) {
        this.needRichValue = needRichValue;
    }
}
