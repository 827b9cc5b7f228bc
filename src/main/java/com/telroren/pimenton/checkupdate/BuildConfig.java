package com.telroren.pimenton.checkupdate;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.telroren.pimenton.checkupdate";
    public static final String BUILD_TYPE = "release";
}
