/*
 * Build constants for the client package; VERSION_CODE equals the minimum service version
 * KaraokeMediaClient requires.
 */
package com.itgsa.opensdk.client;

/**
 * 客户端配置类
 */
public final class ClientConfig {

    public static final String PACKAGE_NAME = "com.itgsa.opensdk.media";
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "1.0.0";
    public static final int VERSION_CODE = 10000;
    public static final String BUILD_TYPE = "release";

}
