package com.telroren.pimenton.protocol.idl.room.marry;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class CoupleHeartRsp implements Serializable {
}
