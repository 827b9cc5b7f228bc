package com.telroren.pimenton.oldbean.headlinesbean;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class CurrentHeadLinesBean implements Serializable {
}
