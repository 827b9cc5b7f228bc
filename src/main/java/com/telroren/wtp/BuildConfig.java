package com.telroren.wtp;

public final class BuildConfig {
  public final static String packageName = "com.telroren.wtp";
  public final static boolean isDebug = false;
  public final static String versionName = "1.0";
  public final static int versionCode = 1;
  public final static String buildType = "release";
}
