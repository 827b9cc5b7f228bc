/*
 * Fixed constants for a release build: debugging off, build type and package name set.
 */
package com.telroren.pimenton.aps;

public final class AppBuildConfig {
	public static final boolean DEBUGGABLE = false;
	public static final String buildType = "release";
	public static final String packageName = "com.telroren.pimenton.aps";

	public AppBuildConfig() {
	}
}
