package com.telroren.pimenton.oldbean;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class DiscoverInfoBean implements Serializable {

    public static class DataBean implements Serializable {
    }
}
