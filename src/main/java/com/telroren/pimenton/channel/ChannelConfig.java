/*
 * Build constants for the channel module, fixed here to a release, non-debug build.
 */
package com.telroren.pimenton.channel;

public final class ChannelConfig {
  public static final String APPLICATION_ID = "com.telroren.pimenton.channel";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}
