package com.telroren.pimenton.oldlib.Utils;

/**
 * A pending room request that can be called off.
 */
public interface RoomCallback {
    void cancel();
}
