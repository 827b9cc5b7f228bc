package com.telroren.pimenton.oldbean.homeBean;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class CheckInBean implements Serializable {

    public static class DataBean implements Serializable {
    }
}
