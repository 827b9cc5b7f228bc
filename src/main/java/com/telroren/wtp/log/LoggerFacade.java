package com.telroren.wtp.log;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import com.telroren.wtp.util.LogSink;
import com.telroren.wtp.util.ServiceLocator;

/**
 * 日志门面类。
 * <p>提供静态方法调用日志，所有方法调用都代理到 GLogger 实例。</p>
 *
 */
public class LoggerFacade {
    /** 日志存储路径 */
    private static String logPath;

    private static final String TAG = "GLogger";

    /** GLogger 委托实例 */
    private static GLogger delegate;

    /**
     * 记录 DEBUG 级别日志。
     *
     * @param source  标签
     * @param message 消息
     */
    public static void logDebug(Object source, String message) {
        // Like every call in this class, this does nothing until initialize() has run, and
        // messages sent earlier are not kept.
        if (delegate != null) {
            delegate.debugTagged(source, message);
        }
    }

    /**
     * 记录 DEBUG 级别带异常日志。
     *
     * @param source    标签
     * @param message   消息
     * @param throwable 异常
     */
    public static void logDebugWithThrowable(Object source, String message, Throwable throwable) {
        if (delegate != null) {
            delegate.debugWithCause(source, message, throwable);
        }
    }

    /**
     * 记录 DEBUG 级别日志（格式化字符串）。
     *
     * @param source 标签
     * @param format 格式模板
     * @param args   格式参数
     */
    public static void logDebugFormatted(Object source, String format, Object... args) {
        if (delegate != null) {
            delegate.debugFormat(source, format, args);
        }
    }

    /**
     * 记录 DEBUG 级别异常日志。
     *
     * @param source    标签
     * @param throwable 异常
     */
    public static void logDebugThrowable(Object source, Throwable throwable) {
        if (delegate != null) {
            delegate.debugThrowable(source, throwable);
        }
    }

    /**
     * 快速记录 DEBUG 级别日志。
     *
     * @param message 消息
     */
    public static void logDebugMessage(String message) {
        if (delegate != null) {
            delegate.debug(message);
        }
    }

    /**
     * 记录 ERROR 级别日志。
     *
     * @param source  标签
     * @param message 消息
     */
    public static void logError(Object source, String message) {
        if (delegate != null) {
            delegate.errorTagged(source, message);
        }
    }

    /**
     * 记录 ERROR 级别带异常日志。
     *
     * @param source    标签
     * @param message   消息
     * @param throwable 异常
     */
    public static void logErrorWithThrowable(Object source, String message, Throwable throwable) {
        if (delegate != null) {
            delegate.errorWithCause(source, message, throwable);
        }
    }

    /**
     * 记录 ERROR 级别日志（格式化字符串）。
     *
     * @param source 标签
     * @param format 格式模板
     * @param args   格式参数
     */
    public static void logErrorFormatted(Object source, String format, Object... args) {
        if (delegate != null) {
            delegate.errorFormat(source, format, args);
        }
    }

    /**
     * 记录 ERROR 级别异常日志。
     *
     * @param source    标签
     * @param throwable 异常
     */
    public static void logErrorThrowable(Object source, Throwable throwable) {
        if (delegate != null) {
            delegate.errorThrowable(source, throwable);
        }
    }

    /**
     * 快速记录 ERROR 级别日志。
     *
     * @param message 消息
     */
    public static void logErrorMessage(String message) {
        if (delegate != null) {
            delegate.error(message);
        }
    }

    /**
     * 记录 WTF 级别日志。
     *
     * @param source  标签
     * @param message 消息
     */
    public static void logWtf(Object source, String message) {
        if (delegate != null) {
            delegate.fatalTagged(source, message);
        }
    }

    /**
     * 记录 WTF 级别带异常日志。
     *
     * @param source    标签
     * @param message   消息
     * @param throwable 异常
     */
    public static void logWtfWithThrowable(Object source, String message, Throwable throwable) {
        if (delegate != null) {
            delegate.fatalWithCause(source, message, throwable);
        }
    }

    /**
     * 记录 WTF 级别日志（格式化字符串）。
     *
     * @param source 标签
     * @param format 格式模板
     * @param args   格式参数
     */
    public static void logWtfFormatted(Object source, String format, Object... args) {
        if (delegate != null) {
            delegate.fatalFormat(source, format, args);
        }
    }

    /**
     * 记录 WTF 级别异常日志。
     *
     * @param source    标签
     * @param throwable 异常
     */
    public static void logWtfThrowable(Object source, Throwable throwable) {
        if (delegate != null) {
            delegate.fatalThrowable(source, throwable);
        }
    }

    /**
     * 快速记录 WTF 级别日志。
     *
     * @param message 消息
     */
    public static void logWtfMessage(String message) {
        if (delegate != null) {
            delegate.fatal(message);
        }
    }

    /**
     * 刷新日志。
     */
    public static void flush() {
        if (delegate != null) {
            delegate.flush();
        }
    }

    /**
     * 获取日志存储路径。
     *
     * @return 日志路径
     */
    public static String getLogPath() {
        // Null until initialize() runs. After that it is never changed.
        return logPath;
    }

    /**
     * 获取当前日志级别。
     *
     * @return 日志级别，未初始化时为 VERBOSE
     */
    public static int getLogLevel() {
        // Reports VERBOSE before initialize(), even though nothing is logged at that point.
        return delegate == null ? android.util.Log.VERBOSE : delegate.getLevel();
    }

    /**
     * 获取日志实例。
     *
     * @return LogSink 实例
     */
    public static LogSink getSettings() {
        // Returns null before initialize().
        return delegate;
    }

    /**
     * 记录 INFO 级别日志。
     *
     * @param source  标签
     * @param message 消息
     */
    public static void logInfo(Object source, String message) {
        if (delegate != null) {
            delegate.infoTagged(source, message);
        }
    }

    /**
     * 记录 INFO 级别带异常日志。
     *
     * @param source    标签
     * @param message   消息
     * @param throwable 异常
     */
    public static void logInfoWithThrowable(Object source, String message, Throwable throwable) {
        if (delegate != null) {
            delegate.infoWithCause(source, message, throwable);
        }
    }

    /**
     * 记录 INFO 级别日志（格式化字符串）。
     *
     * @param source 标签
     * @param format 格式模板
     * @param args   格式参数
     */
    public static void logInfoFormatted(Object source, String format, Object... args) {
        if (delegate != null) {
            delegate.infoFormat(source, format, args);
        }
    }

    /**
     * 记录 INFO 级别异常日志。
     *
     * @param source    标签
     * @param throwable 异常
     */
    public static void logInfoThrowable(Object source, Throwable throwable) {
        if (delegate != null) {
            delegate.infoThrowable(source, throwable);
        }
    }

    /**
     * 快速记录 INFO 级别日志。
     *
     * @param message 消息
     */
    public static void logInfoMessage(String message) {
        if (delegate != null) {
            delegate.info(message);
        }
    }

    /**
     * 初始化日志系统。
     *
     * @param context Android Context
     */
    public static void initialize(Context context) {
        // Only the first call takes effect. Later calls only warn with the existing path and keep
        // the original sinks and location.
        if (delegate != null) {
            delegate.warnFormat(TAG, "log has already been initialized, logPath=%s", logPath);
            return;
        }

        if (context != null) {
            // Prefers the app-specific external directory and falls back to internal storage when
            // it is unavailable. Either way the path ends with a slash.
            File dir = context.getExternalFilesDir("");
            if (dir == null) {
                dir = context.getFilesDir();
            }
            logPath = dir.getAbsolutePath() + "/glogger/";
        } else {
            // Without a context, the shared external storage root is used. This path has no
            // trailing slash.
            logPath = Environment.getExternalStorageDirectory() + "/logs/glogger";
        }

        // The console sink is added first, then the file sink. The file sink writes logs.txt and
        // uncaught_exception.txt under logPath, plus their timestamped rolled copies.
        delegate = new GLogger();
        delegate.addSink(new ConsolePrinter());
        delegate.addSink(new FilePrinter(logPath, "logs", "uncaught_exception"));
        // The same instance is also published as the LogSink through ServiceLocator.
        ServiceLocator.setLogSink(delegate);
    }

    /**
     * 检查日志系统是否启用。
     *
     * @return 未初始化时返回 false
     */
    public static boolean isEnabled() {
        // False before initialize().
        return delegate == null ? false : delegate.isEnabled();
    }

    /**
     * 检查指定日志级别是否可以输出。
     *
     * @param level 日志级别
     * @return 未初始化时返回 false
     */
    public static boolean isLoggable(int level) {
        // False before initialize(), whatever the level.
        return delegate == null ? false : delegate.isLoggable(level);
    }

    /**
     * The delegate stays set, so calls made after shutdown still reach the same instance.
     */
    public static void shutdown() {
        if (delegate != null) {
            delegate.shutdown();
        }
    }

    /**
     * 注册日志打印器。
     *
     * @param printer 打印器
     */
    public static void registerPrinter(LogPrinter printer) {
        // Before initialize(), the printer is not stored. The call is only reported through
        // ServiceLocator.fallback, so register again after initializing.
        if(delegate == null) {
            ServiceLocator.fallback.print("called registerPrinter when logger is null");
        } else {
            delegate.addSink(printer);
        }
    }

    public static void release() {
        if(delegate != null) {
            delegate.release();
        }
    }

    /**
     * Despite the name, this switches setTraceEnabled on the delegate.
     */
    public static void setConsoleEnabled(boolean enable) {
        if (delegate != null) {
            delegate.setTraceEnabled(enable);
        }
    }

    /**
     * Despite the name, this switches setEnabled on the delegate.
     */
    public static void setFileEnabled(boolean enable) {
        if (delegate != null) {
            delegate.setEnabled(enable);
        }
    }

    /**
     * 设置日志级别。
     *
     * @param level 日志级别
     */
    public static void setLevel(int level) {
        // Ignored before initialize() and not remembered, so set the level after initializing.
        if (delegate != null) {
            delegate.setLevel(level);
        }
    }

    /**
     * 记录异常日志。
     *
     * @param throwable 异常
     */
    public static void logThrowable(Throwable throwable) {
        if (delegate != null) {
            delegate.logThrowable(throwable);
        }
    }

    /**
     * 取消注册日志打印器。
     *
     * @param printer 打印器
     */
    public static void unregisterPrinter(LogPrinter printer) {
        // Before initialize() there is nothing to remove. The call is only reported through
        // ServiceLocator.fallback.
        if(delegate == null) {
            ServiceLocator.fallback.print("called unregisterPrinter when logger is null");
        } else {
            delegate.removeSink(printer);
        }
    }

    /**
     * 记录 VERBOSE 级别日志。
     *
     * @param source  标签
     * @param message 消息
     */
    public static void logVerbose(Object source, String message) {
        if (delegate != null) {
            delegate.verboseTagged(source, message);
        }
    }

    /**
     * 记录 VERBOSE 级别带异常日志。
     *
     * @param source    标签
     * @param message   消息
     * @param throwable 异常
     */
    public static void logVerboseWithThrowable(Object source, String message, Throwable throwable) {
        if (delegate != null) {
            delegate.verboseWithCause(source, message, throwable);
        }
    }

    /**
     * 记录 VERBOSE 级别日志（格式化字符串）。
     *
     * @param source 标签
     * @param format 格式模板
     * @param args   格式参数
     */
    public static void logVerboseFormatted(Object source, String format, Object... args) {
        if (delegate != null) {
            delegate.verboseFormat(source, format, args);
        }
    }

    /**
     * 记录 VERBOSE 级别异常日志。
     *
     * @param source    标签
     * @param throwable 异常
     */
    public static void logVerboseThrowable(Object source, Throwable throwable) {
        if (delegate != null) {
            delegate.verboseThrowable(source, throwable);
        }
    }

    /**
     * 快速记录 VERBOSE 级别日志。
     *
     * @param message 消息
     */
    public static void logVerboseMessage(String message) {
        if (delegate != null) {
            delegate.verbose(message);
        }
    }

    /**
     * 记录 WARN 级别日志。
     *
     * @param source  标签
     * @param message 消息
     */
    public static void logWarn(Object source, String message) {
        if (delegate != null) {
            delegate.warnTagged(source, message);
        }
    }

    /**
     * 记录 WARN 级别带异常日志。
     *
     * @param source    标签
     * @param message   消息
     * @param throwable 异常
     */
    public static void logWarnWithThrowable(Object source, String message, Throwable throwable) {
        if (delegate != null) {
            delegate.warnWithCause(source, message, throwable);
        }
    }

    /**
     * 记录 WARN 级别日志（格式化字符串）。
     *
     * @param source 标签
     * @param format 格式模板
     * @param args   格式参数
     */
    public static void logWarnFormatted(Object source, String format, Object... args) {
        if (delegate != null) {
            delegate.warnFormat(source, format, args);
        }
    }

    /**
     * 记录 WARN 级别异常日志。
     *
     * @param source    标签
     * @param throwable 异常
     */
    public static void logWarnThrowable(Object source, Throwable throwable) {
        if (delegate != null) {
            delegate.warnThrowable(source, throwable);
        }
    }

    /**
     * 快速记录 WARN 级别日志。
     *
     * @param message 消息
     */
    public static void logWarnMessage(String message) {
        if (delegate != null) {
            delegate.warn(message);
        }
    }

    // The same calls under the other names that callers use. A call without arguments logs the
    // message as it is; with arguments it is a format.

    public static void logVerboseObject(Object source, String message) {
        logVerbose(source, message);
    }

    public static void verbose(Object source, String message, Object... args) {
        if (args.length == 0) logVerbose(source, message); else logVerboseFormatted(source, message, args);
    }

    public static void logDebugArgs(Object source, String format, Object... args) {
        debug(source, format, args);
    }

    public static void debug(Object source, String message, Object... args) {
        if (args.length == 0) logDebug(source, message); else logDebugFormatted(source, message, args);
    }

    public static void logDebugPlain(Object source, String message) {
        logDebug(source, message);
    }

    public static void logDebugMessage(Object source, String message) {
        logDebug(source, message);
    }

    public static void d(Object source, String message) {
        logDebug(source, message);
    }

    public static void info(Object source, String message, Object... args) {
        if (args.length == 0) logInfo(source, message); else logInfoFormatted(source, message, args);
    }

    public static void logFormat(Object source, String format, Object... args) {
        info(source, format, args);
    }

    public static void log(Object source, String message) {
        logInfo(source, message);
    }

    public static void logMessage(Object source, String message) {
        logInfo(source, message);
    }

    public static void logInfoPlain(Object source, String message) {
        logInfo(source, message);
    }

    public static void print(String message) {
        logInfoMessage(message);
    }

    public static void logTagMessage(String message) {
        logInfoMessage(message);
    }

    public static void warn(Object source, String message, Object... args) {
        if (args.length == 0) logWarn(source, message); else logWarnFormatted(source, message, args);
    }

    public static void logErrorMessage(Object source, String message) {
        logError(source, message);
    }

    public static void error(Object source, Throwable throwable) {
        logErrorThrowable(source, throwable);
    }

    public static void error(Object source, String message, Throwable throwable) {
        logErrorWithThrowable(source, message, throwable);
    }

    public static void logException(Object source, Throwable throwable) {
        logErrorThrowable(source, throwable);
    }

    public static void logErrorException(Object source, Throwable throwable) {
        logErrorThrowable(source, throwable);
    }
}
