/*
 * Compile-time constants that identify the SDK: its protocol and SDK versions, its build type and
 * tag, a debug flag and a key name. Callers compile these values in, so changing one means
 * rebuilding the code that reads it.
 */
package com.alipay.sdk;

/**
 * The constant collector.
 */
public final class SdkInfo {

    /**
     * The constant protocolVersion.
     */
    public static final String protocolVersion = "1.0";

    /**
     * The constant packageName.
     */
    public static final String packageName = "com.alipay.sdk";

    public static final boolean debug = false;

    public static final String versionName = "15.6.5";

    public static final int versionCode = 1;

    public static final String buildType = "release";

    public static final String buildTag = "2fd7d18-clean";

    public static final String sdkVersion = "h.a.3.6.5";

    /**
     * The constant utdidSecKey.
     */
    public static final String utdidSecKey = "utdidSec";
}
