package com.telroren.pimenton.oldbean.mine;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class PersCharQuerBean implements Serializable {
}
