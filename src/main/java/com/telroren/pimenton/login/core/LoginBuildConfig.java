/*
 * Fixed build constants for this login module: debug off, package name and release build type.
 */
package com.telroren.pimenton.login.core;

public final class LoginBuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.telroren.pimenton.login.core";
  public static final String BUILD_TYPE = "release";
}
