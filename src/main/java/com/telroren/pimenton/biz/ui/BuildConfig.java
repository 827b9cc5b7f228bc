package com.telroren.pimenton.biz.ui;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.telroren.pimenton.biz.ui";
  public static final String BUILD_TYPE = "release";
}
