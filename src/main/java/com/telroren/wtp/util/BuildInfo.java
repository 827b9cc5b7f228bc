/*
 * Read-only queries about the running build: package name, version and build codes, and the kind
 * of build.
 */
package com.telroren.wtp.util;

public interface BuildInfo {
    String getPackageName();
    boolean isDebugBuild();
    int getVersionCode();
    String getVersionName();
    int getBuildCode();
    boolean isReleaseBuild();
    boolean isTestBuild();
}
