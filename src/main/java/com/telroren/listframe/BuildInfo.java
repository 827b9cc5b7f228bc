/*
 * Fixed build constants for the release build: the application id, version code 1 and name "1.0",
 * with debug turned off.
 */
package com.telroren.listframe;

public final class BuildInfo {
  public static final String APPLICATION_ID = "com.example.listframe";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final boolean DEBUG = false;
}
