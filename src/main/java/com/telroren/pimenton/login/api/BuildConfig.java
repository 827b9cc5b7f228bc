package com.telroren.pimenton.login.api;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.telroren.pimenton.login.api";
    public static final String BUILD_TYPE = "release";
}
