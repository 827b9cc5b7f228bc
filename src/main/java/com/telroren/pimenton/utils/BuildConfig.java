package com.telroren.pimenton.utils;

public final class BuildConfig {

  public static final String APPLICATION_ID = "com.telroren.pimenton.utils";
  public static final String BUILD_TYPE = "release";
  
  public static final boolean DEBUG = false;

}
