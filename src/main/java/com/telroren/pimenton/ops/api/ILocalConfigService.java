package com.telroren.pimenton.ops.api;

/**
 * Process-local configuration values kept in memory.
 */
public interface ILocalConfigService {

    String getUserAgent();

    String getSmartThrowDeviceId();

    void setSmartThrowDeviceId(String smartThrowDeviceId);

    String getSmartUUId();

    void setSmartUUId(String smartUUId);

    boolean hasPendingAppLink();

    void setPendingAppLink(boolean pending);
}
