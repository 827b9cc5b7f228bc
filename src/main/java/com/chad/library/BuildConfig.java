package com.chad.library;

/**
 * Build configuration constants of the library module.
 */
public final class BuildConfig {
  /**
   * All fields are compile-time constants, so classes that read them copy the values in.
   */
  public static final String LIBRARY_PACKAGE_NAME = "com.chad.library";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
