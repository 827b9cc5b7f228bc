/*
 * Fixed build constants: the application id, a release build type, and debugging switched off.
 */
package com.telroren.pimenton.im;

public final class AppBuildConfig {
  public static final String APPLICATION_ID = "com.telroren.pimenton.im";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
}
