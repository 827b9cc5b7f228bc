package com.chad.library;

/**
 * Build configuration constants of the library module.
 */
public final class Code_2 {
  /**
   * All fields are compile-time constants, so classes that read them copy the values in.
   */
  public static final String A = "com.chad.library";
  public static final boolean Code = false;
  public static final String Z = "release";
  public static final String O = "";
  public static final int E = 1;
  public static final String V = "1.0";
}
