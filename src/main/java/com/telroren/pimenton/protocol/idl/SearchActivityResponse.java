package com.telroren.pimenton.protocol.idl;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class SearchActivityResponse implements Serializable {
}
