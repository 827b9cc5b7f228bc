/*
 * Holds one room template: icon, name, availability and a loveValue count.
 */
package com.telroren.pimenton.protocol.idl;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class RoomTemplate implements Serializable {
    private String icon;
    private String name;
    /**
     * A boxed Boolean, so it can be null as well as true or false; unboxing getAvailable() into a
     * boolean while it is null throws NullPointerException.
     */
    private Boolean available;
    /**
     * A long, so values beyond the int range fit.
     */
    private long loveValue;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getAvailable() {
        return available;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    public long getLoveValue() {
        return loveValue;
    }

    public void setLoveValue(long loveValue) {
        this.loveValue = loveValue;
    }
}
