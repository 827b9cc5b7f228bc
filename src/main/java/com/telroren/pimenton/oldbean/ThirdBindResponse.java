/*
 * Wraps a single data object whose DataBean declares no fields, so it carries only its presence.
 */
package com.telroren.pimenton.oldbean;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class ThirdBindResponse implements Serializable {
    /**
     * Stays null until set or filled.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
    }
}
