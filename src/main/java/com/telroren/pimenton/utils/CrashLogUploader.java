/*
 * Catches uncaught exceptions, flags them in SpHelper, and on a later start gathers log files,
 * zips them and uploads the zip through CosUploadUtils. catchCrashes installs the handler that
 * logs the error and calls markCrashStatus. uploadCrashLogDelayed checks that flag ten seconds
 * later and, if it is set, clears it and runs uploadCrashLog. An upload goes prepareLogFile, then
 * collectLogs into LogPaths.localLogCacheDir, then ZipUtils.zipFile, then uploadToCos. The static
 * zipFilePath is written by prepareLogFile and read by getCrashZipFile, so each upload must follow
 * the zip made in the same call.
 */
package com.telroren.pimenton.utils;

import android.content.Context;

import androidx.core.util.Consumer;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.telroren.wtp.log.LoggerFacade;
import com.telroren.wtp.utils.ListUtils;
import com.telroren.wtp.utils.executor.GlobalExecutors;

import java.io.File;
import java.util.List;

public class CrashLogUploader {
    /**
     * The initial value names a zip with no timestamp. prepareLogFile overwrites it with a time-
     * and user-stamped name before every zip.
     */
    private static String zipFilePath = File.separatorChar + LogPaths.zipFileName;
    private static final String crashStatusKey = "crash_status";
    private static Thread.UncaughtExceptionHandler crashHandler;

    public static void clearLogCache() {
        try {
            String loggersDirInCache = LogPaths.loggersCacheDir;
            String crashDirInCache = LogPaths.crashCacheDir;

            // Deletion runs on a GlobalExecutors thread, so the directories may still hold files
            // when clearLogCache returns.
            Runnable task = () -> {
                FileUtils.deleteAllInDir(loggersDirInCache);
                FileUtils.deleteAllInDir(crashDirInCache);
            };

            GlobalExecutors.execute(task);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void uploadCrashLogDelayed(Context context, String userId) {
        final Long delayTime = 10 * 1000L;
        GlobalExecutors.executeDelayed(() -> {
            // The flag is cleared before uploading, so a crash is uploaded at most once even if
            // the upload fails.
            if (SpHelper.getBoolean(crashStatusKey)) {
                SpHelper.putBoolean(crashStatusKey, false);
                uploadCrashLog(context, userId);
            }
        }, delayTime);

    }

    /**
     * Logger files go first, then crash, IM SDK and agora files, all into localLogCacheDir.
     * prepareLogFile then passes that directory to ZipUtils.zipFile.
     */
    private static void collectLogs(Context context) {
        String logsPath = LoggerFacade.getLogPath();
        String crashLogsPath = LogPaths.localLogCacheDir;
        // Empties the staging directory first so that files from an earlier upload are not zipped
        // again. The LogPaths directories end in a separator, so appending a file name lands
        // inside them.
        FileUtils.deleteAllInDir(crashLogsPath);
        List<File> crashFiles = FileUtils.listFilesInDir(logsPath);
        if (!ListUtils.isEmpty(crashFiles)) {
            for (int i = crashFiles.size() - 1; i >= 0; i--) {
                FileUtils.copy(crashFiles.get(i).getPath(), crashLogsPath + crashFiles.get(i).getName());
            }
        }
        copyCrashFiles(context, crashLogsPath);
        copyImSdkLogs(crashLogsPath);
        copyAgoraLogs(crashLogsPath);
    }

    private static void copyCrashFiles(Context context, String saveFilsPath) {
        List<File> crashFiles = FileUtils.listFilesInDir(LogPaths.crashCacheDir);
        if (!ListUtils.isEmpty(crashFiles)) {
            for (int i = crashFiles.size() - 1; i >= 0; i--) {
                // Walking backwards, crashFiles.size() - i counts 1, 2, 3 and so on. With
                // maxCrashLogFiles at 3 and five files, only indices 4, 3 and 2 are copied: the
                // last three in listFilesInDir order.
                if (crashFiles.size() - i <= LogPaths.maxCrashLogFiles) {
                    FileUtils.copy(crashFiles.get(i).getPath(), saveFilsPath + crashFiles.get(i).getName());
                }
            }
        }
    }

    private static File getCrashZipFile() {
        return FileUtils.getFileByPath(LogPaths.cacheDir + zipFilePath);
    }

    private static void copyImSdkLogs(String saveFilsPath) {
        List<File> crashFiles = FileUtils.listFilesInDir(LogPaths.imSdkLogDir);
        if (!ListUtils.isEmpty(crashFiles)) {
            for (int i = crashFiles.size() - 1; i >= 0; i--) {
                // Same backward count as copyCrashFiles, capped by maxSdkLogFiles (5). With eight
                // files, indices 7 down to 3 are copied.
                if (crashFiles.size() - i <= LogPaths.maxSdkLogFiles) {
                    FileUtils.copy(crashFiles.get(i).getPath(), saveFilsPath + crashFiles.get(i).getName());
                }
            }
        }
    }

    private static void copyYmrtcLog(String saveFilsPath) {
        File fromFile = FileUtils.getFileByPath(LogPaths.ymrtcLogFile);
        FileUtils.copy(fromFile.getPath(), saveFilsPath + fromFile.getName());
    }

    private static void copyAgoraLogs(String saveFilsPath) {
        File fromFile = FileUtils.getFileByPath(LogPaths.agoraLogDir);
        FileUtils.copy(fromFile.getPath(), saveFilsPath + fromFile.getName());
    }

    public static void uploadCrashLog(Context context, String userId) {
        uploadCrashLogWithCallback(context, userId, null);
    }

    public static void uploadCrashLogWithCallback(Context context, String userId, Consumer<String> posKeyUpload) {
        try {
            LoggerFacade.flush();
            // The upload runs only when ZipUtils.zipFile returns true. Any exception is printed and dropped,
            // and the callback is not called.
            if (prepareLogFile(context, userId)) {
                uploadToCos(context, posKeyUpload);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void markCrashStatus() {
        SpHelper.putBoolean(crashStatusKey, true);
    }

    /**
     * An uncaught exception is written to the log files ("APP CRASHED") and marked before the
     * process's previous handler runs, so that uploadCrashLogDelayed sends the logs on the next
     * start. Installed once: a second call while it is the handler does nothing.
     */
    public static synchronized void catchCrashes() {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        if (previous != null && previous == crashHandler) {
            return;
        }
        crashHandler = (thread, error) -> {
            LoggerFacade.logThrowable(error);
            LoggerFacade.flush();
            markCrashStatus();
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        };
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
    }

    private static void uploadToCos(Context context, Consumer<String> posKeyUpload) {
        // The zip path comes from zipFilePath as set by the latest prepareLogFile. On success the
        // remote path is logged and passed to the callback if one was given. On failure only an
        // error line is logged, and the callback is not called.
        CosUploadUtils.uploadFile(getCrashZipFile().getAbsolutePath(), new Consumer<String>() {
            @Override
            public void accept(String path) {
                LoggerFacade.logInfo("COS_SUCCESS", path);
                if (posKeyUpload != null) {
                    posKeyUpload.accept(path);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                LoggerFacade.logError("COS_FAIL", "upload log file to cos failed");
            }
        });
    }

    private static boolean prepareLogFile(Context context, String userId) throws Exception {
        collectLogs(context);
        // The name becomes <time>_<userId>_BgLogs.zip under cacheDir. userId is appended as given,
        // so a null turns into the text "null".
        zipFilePath = File.separatorChar + com.telroren.wtp.utils.TimeUtils.formatTime("yyyy-MM-dd-hh-mm-ss", System.currentTimeMillis()) + "_" + userId + "_" + LogPaths.zipFileName;
        return ZipUtils.zipFile(LogPaths.localLogCacheDir, LogPaths.cacheDir + zipFilePath);
    }
}
