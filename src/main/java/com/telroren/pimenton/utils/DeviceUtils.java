package com.telroren.pimenton.utils;

import com.telroren.pimenton.SystemInfoUtils;

/**
 * The device identifier that statistics carry. It stays empty until the user has accepted the
 * privacy agreement, like every device identifier of the app.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static String getReyunDeviceId() {
        String id = SystemInfoUtils.getAndroidId();
        return id == null ? "" : id;
    }

    /**
     * The Android id; empty before the privacy agreement.
     */
    public static String getDeviceId() {
        String id = SystemInfoUtils.getAndroidId();
        return id == null ? "" : id;
    }
}
