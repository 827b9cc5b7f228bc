/*
 * JSON keys read from route arguments, such as the opaque, isPresent and isDialog flags used when
 * opening pages.
 */
package com.telroren.pimenton.flutter.core;

public class ParamKeys {
  public static String keyIsPresent = "isPresent";
  public static String keyPageName = "pageName";
  public static String keyIsAnimated = "isAnimated";
  public static String keyIsDialog = "isDialog";
  public static String keyUniqueId = "uniqueId";
  public static String keyArguments = "arguments";
  public static String keyOpaque = "opaque";
}
