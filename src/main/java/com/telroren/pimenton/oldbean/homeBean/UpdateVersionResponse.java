package com.telroren.pimenton.oldbean.homeBean;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class UpdateVersionResponse implements Serializable {
}
