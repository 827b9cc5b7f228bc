/*
 * One relation option, with an id, a name and an icon. Its Integer configId is the same type that
 * SetRelationReq sends back.
 */
package com.telroren.pimenton.protocol.idl.room.marry;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class PaipaiRelationConfInfo implements Serializable {
    /**
     * Integer, so it may be null; unboxing it into an int throws when it is null.
     */
    private Integer configId;
    private String name;
    private String icon;

    public Integer getConfigId() {
        return configId;
    }

    public void setConfigId(Integer configId) {
        this.configId = configId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
