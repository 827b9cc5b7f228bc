/*
 * Build constants for the shared package, with the same version name, code and build type as the
 * client's configuration.
 */
package com.itgsa.opensdk.common;

/**
 * 公共部分配置类
 */
public final class CommonConfig {

    public static final String PACKAGE_NAME = "com.itgsa.opensdk.common";
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "1.0.0";
    public static final int VERSION_CODE = 10000;
    public static final String BUILD_TYPE = "release";

}
