package com.telroren.pimenton.im.ui;

/**
 * Build constants of this module.
 */
public final class ModuleConfig {
  /**
   * Whether this is a debug build.
   */
  public static final boolean DEBUG_ENABLED = false;

  /**
   * Build type of this module.
   */
  public static final String BUILD_TYPE = "release";

  /**
   * Package name of this module.
   */
  public static final String PACKAGE_NAME = "com.telroren.pimenton.im.ui";
}
