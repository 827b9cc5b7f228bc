package com.telroren.pimenton.protocol.bean;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class CompleteInfoResponse implements Serializable {

    public static class DataBean implements Serializable {
    }
}
