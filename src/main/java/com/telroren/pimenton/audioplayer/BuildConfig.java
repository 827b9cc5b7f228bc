package com.telroren.pimenton.audioplayer;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.telroren.pimenton.audioplayer";
  public static final String BUILD_TYPE = "release";
}
