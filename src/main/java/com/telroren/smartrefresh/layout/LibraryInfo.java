/*
 * Holds the library's fixed build constants: package name, release build with debug off, version
 * 1.0, code 1.
 */
package com.telroren.smartrefresh.layout;

public final class LibraryInfo {
    public static final String LIBRARY_PACKAGE_NAME = "com.telroren.smartrefresh.layout";
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "1.0";
    public static final int VERSION_CODE = 1;

    public static final String BUILD_TYPE = "release";
}
