/*
 * Fixed build constants for this module: its package name, a release build type, and debug
 * switched off.
 */
package com.telroren.pimenton.report;

public final class ReportConstants {
  public static final String PACKAGE_NAME = "com.telroren.pimenton.report";

  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";
}
