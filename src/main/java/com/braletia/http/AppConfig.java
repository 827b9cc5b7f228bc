/*
 * Fixed build constants: a release build with debugging off, version code 1, a version name and a
 * package name.
 */
package com.braletia.http;

public final class AppConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final String PACKAGE_NAME = "com.braletia.http";
    public static final String EMPTY ="";
}
