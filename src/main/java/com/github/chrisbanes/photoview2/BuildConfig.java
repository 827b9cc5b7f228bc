package com.github.chrisbanes.photoview2;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "com.solvobex.voice.listframe";
}
