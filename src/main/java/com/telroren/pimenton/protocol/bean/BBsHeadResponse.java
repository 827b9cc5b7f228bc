package com.telroren.pimenton.protocol.bean;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class BBsHeadResponse implements Serializable {

    public static class LastPostBean implements Serializable {
    }
}
