package com.telroren.pimenton.oldbean.gift;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class SendGiftRequest implements Serializable {
}
