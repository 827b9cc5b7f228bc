package com.telroren.pimenton.oldbean.httpresbean;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class CpDetailsBean implements Serializable {
}
