/*
 * Static paths and limits for log collection and crash upload, all built from StorageDirs' root
 * directory when the class is first loaded. Derived paths are concatenated once; for example,
 * crashCacheDir is rootDir + "BgCaChe" + "/BgCrash/". Reassigning rootDir or cacheDir later
 * therefore does not move them.
 */
package com.telroren.pimenton.utils;

import java.io.File;

public class LogPaths {
    /**
     * Evaluates to 5,120,000.
     */
    public static int maxFileSize = 1024 * 5 * 1000;
    public static String rootDir = StorageDirs.INSTANCE.getRootDir().getAbsolutePath() + File.separatorChar;
    public static String cosBaseUrl = "http://logs-bucket.example/";
    public static String loggersDir = "/BgLoggers/";
    public static String crashDir = "/BgCrash/";
    public static String zipFileName = "BgLogs.zip";
    public static String localLogDir = "/BgLocalLog/";
    public static int maxLogFiles = 10;
    public static int maxCrashLogFiles = 3;
    public static int maxSdkLogFiles = 5;
    public static String imSdkLogDir = rootDir + "log/tencent/imsdk/";
    public static String ymrtcLogFile = rootDir + "ymrtc_log.txt";
    public static String agoraLogDir = rootDir + "/agoraLog/";
    public static String cacheDir = rootDir + "BgCaChe";
    public static String loggersCacheDir = cacheDir + loggersDir;
    public static String crashCacheDir = cacheDir + crashDir;
    public static String localLogCacheDir = cacheDir + localLogDir;

}
