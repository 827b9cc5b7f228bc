package com.solvobex.voice.listframe;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "com.solvobex.voice.listframe";
}
