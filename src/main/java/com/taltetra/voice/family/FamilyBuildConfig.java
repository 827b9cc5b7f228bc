package com.taltetra.voice.family;

/**
 * Build configuration constants of the family module.
 */
public final class FamilyBuildConfig {
  public static final String APPLICATION_ID = "com.taltetra.voice.family";
  /**
   * This is a constant false, so code inside if (DEBUG) is left out of compiled callers.
   */
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
}
