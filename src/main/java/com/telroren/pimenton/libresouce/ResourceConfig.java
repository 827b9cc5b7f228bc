/*
 * Build constants for this module: debug off, its application id, release build type.
 */
package com.telroren.pimenton.libresouce;

public final class ResourceConfig {
  public static final boolean DEBUG_ENABLED = false;
  public static final String APPLICATION_ID = "com.telroren.pimenton.libresouce";
  public static final String BUILD_TYPE = "release";
}
