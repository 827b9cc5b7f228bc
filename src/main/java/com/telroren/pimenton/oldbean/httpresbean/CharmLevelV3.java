/*
 * Holds one charm level: two int ids, a levelName and needCharmValue.
 */
package com.telroren.pimenton.oldbean.httpresbean;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class CharmLevelV3 implements Serializable {
    /**
     * Both ints default to 0 when not set.
     */
    private int charmId;
    private int charmSubInParentId;
    private String levelName;
    /**
     * Kept as a string, unlike the int ids, so numeric use needs parsing: for example,
     * Long.parseLong("1500") gives 1500, and a non-numeric value throws NumberFormatException.
     */
    private String needCharmValue;

    public int getCharmId() {
        return charmId;
    }

    public void setCharmId(int charmId) {
        this.charmId = charmId;
    }

    public int getCharmSubInParentId() {
        return charmSubInParentId;
    }

    public void setCharmSubInParentId(int charmSubInParentId) {
        this.charmSubInParentId = charmSubInParentId;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getNeedCharmValue() {
        return needCharmValue;
    }

    public void setNeedCharmValue(String needCharmValue) {
        this.needCharmValue = needCharmValue;
    }
}
