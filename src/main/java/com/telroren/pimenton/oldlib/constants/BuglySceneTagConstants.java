package com.telroren.pimenton.oldlib.constants;

/**
 * Scene tags attached to crash reports (CrashReportUtils), one per screen that sets one.
 */
public class BuglySceneTagConstants {
    public static final int BUGLY_TAG_LOGINACT = 1;
}
