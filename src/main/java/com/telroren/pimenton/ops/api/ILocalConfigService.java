package com.telroren.pimenton.ops.api;

/**
 * Values kept in memory for this process, looked up through ServiceCenter.
 */
public interface ILocalConfigService {

    String getSmartThrowDeviceId();

    void setSmartThrowDeviceId(String smartThrowDeviceId);

    String getSmartUUId();

    void setSmartUUId(String smartUUId);

    String getUserAgent();

    boolean hasPendingAppLink();

    void setPendingAppLink(boolean pending);
}
