/*
 * Compile-time constants naming the package and marking a release, non-debug build.
 */
package com.telroren.pimenton.resinfo;

public final class ResInfoConfig {
  public static final String PACKAGE_NAME = "com.telroren.pimenton.resinfo";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}
