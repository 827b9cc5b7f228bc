/*
 * Fixed build values of the log module: package name, debug flag off, release build type, version
 * code 1 and version name "1.0".
 */
package com.telroren.wtp.log;

/**
 * 日志模块的构建参数常量。
 */
public final class LogConstants {
    public static final String LIBRARY_PACKAGE_NAME = "com.telroren.wtp.log";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    @Deprecated
    public static final String APPLICATION_ID = "com.telroren.wtp.log";
}
