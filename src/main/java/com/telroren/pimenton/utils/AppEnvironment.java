/*
 * Holds process-wide app state in static fields and wires the shared services behind
 * ServiceLocator. init must run first, once per process. It installs the context provider, a
 * logger whose crashIfDebug throws only in development mode, and a BuildInfo whose methods read
 * these static fields on every call. It then sets up preferences, logging and services, and fills
 * in the flags in an order where each step relies on the ones before it. isDevelopmentMode
 * combines those flags, and the getters return defaults (empty strings, 0, false) until init has
 * run.
 */
package com.telroren.pimenton.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import com.google.gson.Gson;
import com.tencent.bugly.crashreport.BuglyLog;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.utils.config.AppConfig;
import com.telroren.wtp.log.LogPrinter;
import com.telroren.wtp.log.LogRecord;
import com.telroren.wtp.log.LoggerFacade;
import com.telroren.wtp.util.BuildInfo;
import com.telroren.wtp.util.ContextProvider;
import com.telroren.wtp.util.DelegatingBuildInfo;
import com.telroren.wtp.util.Logger;
import com.telroren.wtp.util.ServiceLocator;
import com.telroren.wtp.utils.AppMetaDataUtils;
import com.telroren.wtp.utils.ProcessUtils;
import com.telroren.wtp.utils.SharedPrefs;

import java.io.File;

public final class AppEnvironment {

    private static final String LOG_TAG = "Constant";

    private static String processNameCache = "";
    private static String packageName = "";
    private static String processName = "";
    /**
     * Set to PROCESS_TYPE_MAIN only by initProcessType and never reset, so it stays
     * PROCESS_TYPE_OTHER if init is skipped or the process name differs from the package name.
     */
    private static int processType = 0;   // 进程标识：1-主进程

    public static final int PROCESS_TYPE_OTHER = 0; // 其他进程
    public static final int PROCESS_TYPE_MAIN = 1;  // 主进程

    public static boolean isMainProcess() {
        return processType == PROCESS_TYPE_MAIN;
    }

    public static String getPackageName() {
        return packageName;
    }

    public static void setForceCloseDebuggable(boolean gIsForceCloseDebuggable) {
        // Writes only the preference; isDevelopmentMode reads a copy cached by initDebugFlags, so
        // the new value takes effect after the next init.
        SharedPrefs.getInstance(ServiceLocator.contextProvider.getContext())
                .putBoolean(FORCE_CLOSE_DEBUGGABLE_KEY, gIsForceCloseDebuggable);
    }

    private static int versionCode;
    public static String versionName;

    public static HostConfigHolder getGtpConfig() {
        return gtpConfig;
    }


    public static boolean isSnapshotBuild() {
        return isSnapshotBuild;
    }

    private static String getSystemProperty(String $name) {
        String value = null;
        try {
            if (!TextUtils.isEmpty($name)) {
                // Returns "unknown" for an unset property, and null for an empty name or when
                // reading fails.
                value = System.getProperties().getProperty($name, "unknown");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static String getProcessName() {
        return processName;
    }

    public static boolean isDevelopmentMode() {
        // The forced-off preference overrides everything. Example: a snapshot build marked
        // pre-release returns false without a gtp.config file; with one, it falls through and
        // returns true because isSnapshotBuild is set.
        if (forceCloseDebuggableCache) {
            return false;
        }
        // 如果是preRelease，除非开启GTP，否则都不会进入Debug模式
        if (isPreRelease && !hasGtpConfig()) {
            return false;
        }
        return isSnapshotBuild || isDebuggable;
    }

    public static void init(Application application) {
        if (application == null) {
            // Without an application nothing is installed, and every flag keeps its default.
            LoggerFacade.logWtfWithThrowable(LOG_TAG, "initProcessType() " + "WTF: context is null!",
                    new RuntimeException("stack_trace"));
            return;
        }
        ServiceLocator.setContextProvider(new ContextProvider() {

            @Override
            public Context getContext() {
                // Both methods return the same application, which is the context behind every
                // ServiceLocator.contextProvider use, such as loadGtpConfig and the preference
                // helpers.
                return application;
            }

            @Override
            public Application getApplication() {
                return application;
            }
        });
        ServiceLocator.setLogger(new Logger() {
            @Override
            public void crashIfDebug(String format, Object... args) {
                // The message is logged before the check, so it is recorded in every build; the
                // throw happens only while isTestBuild, which follows isDevelopmentMode, is true.
                final String message = String.format(format, args);
                ServiceLocator.logSink.error(LOG_TAG, "crashIfDebug: %s", message);

                if (ServiceLocator.buildInfo.isTestBuild()) {
                    throw new RuntimeException(message);
                }
            }

            @Override
            public void crashIfDebug(Throwable error, String format, Object... args) {
                final String message = String.format(format, args);
                ServiceLocator.logSink.errorWithCause(LOG_TAG, "crashIfDebug: " + message, error);

                if (ServiceLocator.buildInfo.isTestBuild()) {
                    throw error == null ? new RuntimeException(message) : new RuntimeException(message, error);
                }
            }

            @Override
            public void logConditional(boolean expression, String messageFormat, Object... args) {
                // Works as an assertion: a true expression passes silently, and a false one goes
                // to crashIfDebug.
                if (expression) {
                    return;
                }
                crashIfDebug(messageFormat, args);
            }
        });
        ServiceLocator.setBuildInfo(new BuildInfo() {

            @Override
            public String getPackageName() {
                return packageName;
            }

            @Override
            public boolean isDebugBuild() {
                // Debug here means the AppConfig test environment, which is separate from
                // isTestBuild below, which follows isDevelopmentMode.
                return AppConfig.isTestEnv();
            }

            @Override
            public int getVersionCode() {
                return versionCode;
            }

            @Override
            public String getVersionName() {
                return versionName;
            }

            @Override
            public int getBuildCode() {
                return versionCode;
            }

            @Override
            public boolean isReleaseBuild() {
                return !isSnapshotBuild;
            }

            @Override
            public boolean isTestBuild() {
                return isDevelopmentMode();
            }
        });
        LoggerFacade.initialize(application);
        SharedPrefs.setPreferenceName("pimenton.configuration.configuration");
        // The preference name and provider are set before initDebugFlags reads
        // FORCE_CLOSE_DEBUGGABLE_KEY.
        SharedPrefs.setProvider(application, new MmkvProvider());
        // BuildInfo values are read on each call, so versionCode stays 0 and versionName null
        // until initVersionInfo runs, and packageName "" until initProcessType runs.
        final DelegatingBuildInfo buildInfo = ServiceLocator.buildInfo;
        // Uses 2 in the test environment and 4 otherwise, the values BuglyLogPrinter treats as
        // verbose and info.
        LoggerFacade.setLevel(buildInfo.isDebugBuild() ? 2 : 4);
        LoggerFacade.setConsoleEnabled(buildInfo.isDebugBuild());
        LoggerFacade.registerPrinter(new BuglyLogPrinter());
        // The log sink is installed before initDebugFlags, whose isAppDebuggable call writes to
        // it.
        ServiceLocator.setLogSink(LoggerFacade.getSettings());
        initServices(application);
        // Order matters: the GTP file is loaded before initDebugFlags checks hasGtpConfig, version
        // info before initFirstVersionFlag reads versionCode, and the snapshot flag before
        // initPreReleaseFlag, which does nothing for non-snapshot builds.
        loadGtpConfig();
        initChannel(application);
        initVersionInfo(application);
        initFirstVersionFlag();
        initDebugFlags(application);
        initSnapshotFlag(application);
        initPreReleaseFlag(application);
        initProcessType(application);
    }

    private static final String GTP_CONFIG_PATH = "gtp.config";

    private static HostConfigHolder gtpConfig;

    private static boolean hasGtpConfig() {
        return gtpConfig != null;
    }

    private static boolean firstVersionFlag = false;

    private static boolean isVersionCodeAboveOne() {
        if (versionCode > 1) {
            return true;
        } else {
            return false;
        }
    }

    private static void initFirstVersionFlag() {
        firstVersionFlag = !isVersionCodeAboveOne();
    }

    public static boolean isFirstVersion() {
        // Computed from versionCode on each call, so it is true for versionCode 0 or 1, including
        // before initVersionInfo has run.
        return !isVersionCodeAboveOne();
    }

    public static String getBuildFlavor() {
        return "buge";
    }

    public static String channel;

    private static void initChannel(Context context) {
        channel = AppMetaDataUtils.getMetaData(context, "APP_CHANNEL");
    }

    private static boolean isDebuggable = false;

    private static boolean forceCloseDebuggableCache = false;

    private static void initDebugFlags(final Context context) {
        isDebuggable = isAppDebuggable(context);
        forceCloseDebuggableCache = SharedPrefs.getInstance(context)
                .getBoolean(FORCE_CLOSE_DEBUGGABLE_KEY, false);

        if (hasGtpConfig()) {
            // 有GTP配置时，打开Debug
            isDebuggable = true;
        }
    }

    public static void initProcessType(Context context) {
        final String pn = ProcessUtils.getCurrentProcessName(context);
        final String pkgn = context.getPackageName();

        // Both names are stored before they are validated, so an empty process or package name is
        // still recorded while processType stays unchanged.
        processName = pn;
        packageName = pkgn;
        if (TextUtils.isEmpty(processName)) {
            LoggerFacade.logErrorMessage(LOG_TAG, "initProcessType() " + "WTF: procName is empty!");
            return;
        }

        if (TextUtils.isEmpty(pkgn)) {
            LoggerFacade.logErrorMessage(LOG_TAG, "initProcessType() " + "WTF: pkgName is empty!");
            return;
        }
        // Example: process "com.app" with package "com.app" is main; "com.app:push" keeps
        // PROCESS_TYPE_OTHER.
        if (processName.equals(pkgn)) {
            processType = PROCESS_TYPE_MAIN;
        }
    }

    private static void initServices(Application context) {
        ServiceCenter.getInstance().init(ServiceCenterUtils.createServiceLogger(),
                ServiceCenterUtils.createErrorLogger(),
                ServiceCenterUtils.createServiceCallback());

        // BgServiceRegister loads its map from BaseApp.application, so BaseApp must be constructed
        // before that map is first requested.
        ServiceCenter.addServiceRegister(new BgServiceRegister(context));
    }

    public static String getUserAgent(final Context context) {
        String userAgent = "";
        // WebSettings.getDefaultUserAgent exists from API 17; any exception it throws leaves
        // userAgent empty for the fallback below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && context != null) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // fix android-device's user agent empty problem...
        if (TextUtils.isEmpty(userAgent)) {
            // Can still give "unknown" when the property is unset.
            userAgent = getSystemProperty("http.agent");
        }
        return userAgent;
    }

    public static boolean isOfficialBuild = false;

    public static final String FORCE_CLOSE_DEBUGGABLE_KEY = "SYSTEM_IsForceCloseDebuggable";

    public static boolean isAppDebuggable(final Context context) {
        ApplicationInfo info = null;
        final PackageManager manager = context.getPackageManager();

        try {
            final String packageName = context.getPackageName();
            info = manager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            ServiceLocator.logSink.warn("Utils", e);
            e.printStackTrace();
        }
        // Tests the FLAG_DEBUGGABLE bit of the manifest flags; a missing package leaves info null
        // and yields false.
        final boolean isDebug = info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) > 0;

        ServiceLocator.logSink.debug(LOG_TAG, "isDebugMode debuggable: " + isDebug);
        return isDebug;
    }

    public static boolean isForceCloseDebuggable() {
        // Reads the stored preference fresh on each call, unlike the cached copy isDevelopmentMode
        // uses.
        return SharedPrefs.getInstance(ServiceLocator.contextProvider.getContext()).getBoolean(FORCE_CLOSE_DEBUGGABLE_KEY, false);
    }

    public static boolean isSnapshotBuild = false;

    private static boolean isPreRelease = false;

    private static void initSnapshotFlag(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Example: versionName "2.3.0-SNAPSHOT" sets the flag and "2.3.0" clears it.
            isSnapshotBuild = packageInfo.versionName.contains("-SNAPSHOT");
        } catch (PackageManager.NameNotFoundException e) {
            isSnapshotBuild = false;
        }
    }

    private static void loadGtpConfig() {
        try {
            // Reads gtp.config from the app's external files directory. A missing directory, an
            // empty file, or any read or parse error leaves gtpConfig null, which keeps GTP
            // debugging off.
            File configDir = ServiceLocator.contextProvider.getContext().getExternalFilesDir(null);
            if (configDir == null) {
                return;
            }
            File gtpFile = new File(configDir, GTP_CONFIG_PATH);
            String json = com.blankj.utilcode.util.FileIOUtils.readFile2String(gtpFile);
            if (!TextUtils.isEmpty(json)) {
                gtpConfig = new Gson().fromJson(json, HostConfigHolder.class);
            }
        } catch (Exception ignored) {
        }
    }

    private static void initPreReleaseFlag(Context context) {
        // Pre-release applies only to snapshot builds, so initSnapshotFlag must run first.
        if (!isSnapshotBuild) {
            return;
        }

        String val = AppMetaDataUtils.getMetaDataOrDefault(context, "IS_PRE_RELEASE", "");
        // Only the exact string "1" enables it; a missing entry comes back as the default "".
        if ("1".equals(val)) {
            isPreRelease = true;
        }
    }

    private static void initVersionInfo(Context context) {
        try {
            String pkgn = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(pkgn, 0);
            // On NameNotFoundException, versionCode stays 0 and versionName stays null, and
            // BuildInfo reports those values.
            versionCode = packageInfo.versionCode;
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private static class BuglyLogPrinter implements LogPrinter {
        @Override
        public void print(LogRecord info) {
            // Builds "tid:<id>/<name> <message>\n<stack trace>" and appends "(File.java:42)" when
            // a file name is known; line -1 drops the ":42" part, and an empty file name drops the
            // whole suffix.
            final StringBuilder builder = new StringBuilder();
            builder.append("tid:")
                    .append(info.getThreadId())
                    .append("/")
                    .append(info.getThreadName())
                    .append(" ");
            builder.append(info.getMessage())
                    .append("\n")
                    .append(Log.getStackTraceString(info.getThrowable()));

            String file = info.getFileName();
            int line = info.getLineNumber();
            if (!"".equals(file)) {
                builder.append("(").append(file);
                if (-1 != line) {
                    builder.append(":").append(line);
                }
                builder.append(")");
            }
            String msg = builder.toString();

            // Levels 2 to 7 follow the android.util.Log priorities, with 6 and 7 both sent as
            // errors; any other level is dropped.
            switch (info.getLevel()) {
                case 2:
                    BuglyLog.v(info.getTag(), msg);
                    break;
                case 3:
                    BuglyLog.d(info.getTag(), msg);
                    break;
                case 4:
                    BuglyLog.i(info.getTag(), msg);
                    break;
                case 5:
                    BuglyLog.w(info.getTag(), msg);
                    break;
                case 6:
                case 7:
                    BuglyLog.e(info.getTag(), msg);
                    break;
                default:
                    break;
            }
        }

        /**
         * Nothing to flush, since each record goes to BuglyLog as soon as it is printed.
         */
        @Override
        public void flush() {

        }
    }
}
