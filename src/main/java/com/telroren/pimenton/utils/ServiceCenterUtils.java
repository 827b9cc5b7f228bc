/*
 * Builds three adapters that route ServiceCenter's output into the app's logging. The LogApi maps
 * each level to the LoggerFacade call of the same level. The ServiceEnvironment reads debug or
 * release mode from AppEnvironment and logs reports, and the ServiceCallback logs the service
 * lifecycle. Each factory returns a new stateless anonymous object per call, so callers may hold
 * or recreate them freely. Messages that come without a target object are logged under the tag
 * "ServiceCenter".
 */
package com.telroren.pimenton.utils;

import com.telroren.oak.componentkit.service.LogApi;
import com.telroren.oak.componentkit.service.ServiceCallback;
import com.telroren.oak.componentkit.service.ServiceEnvironment;
import com.telroren.wtp.log.LoggerFacade;

/**
 * Joins ServiceCenter to the app: its log output goes to LoggerFacade, and its debug mode follows
 * AppEnvironment.isDevelopmentMode.
 */
public final class ServiceCenterUtils {

    private static final String TAG = "ServiceCenter";

    private ServiceCenterUtils() {
    }

    public static LogApi createServiceLogger() {
        return new LogApi() {
            @Override
            public void verbose(Object target, String msg) {
                LoggerFacade.logVerbose(target, msg);
            }

            @Override
            public void verboseWithArgs(Object target, String msg, Object... args) {
                // The format arguments are passed on unformatted; LoggerFacade's formatted variant
                // applies them.
                LoggerFacade.logVerboseFormatted(target, msg, args);
            }

            @Override
            public void debug(Object target, String msg) {
                LoggerFacade.logDebug(target, msg);
            }

            @Override
            public void debugWithArgs(Object target, String msg, Object... args) {
                LoggerFacade.logDebugFormatted(target, msg, args);
            }

            @Override
            public void info(Object target, String msg) {
                LoggerFacade.logInfo(target, msg);
            }

            @Override
            public void infoWithArgs(Object target, String msg, Object... args) {
                LoggerFacade.logInfoFormatted(target, msg, args);
            }

            @Override
            public void warn(Object target, String msg) {
                LoggerFacade.logWarn(target, msg);
            }

            @Override
            public void warnWithArgs(Object target, String msg, Object... args) {
                LoggerFacade.logWarnFormatted(target, msg, args);
            }

            @Override
            public void error(Object target, String msg) {
                LoggerFacade.logError(target, msg);
            }

            @Override
            public void errorWithArgs(Object target, String msg, Object... args) {
                LoggerFacade.logErrorFormatted(target, msg, args);
            }

            @Override
            public void errorWithThrowable(Object target, Throwable throwable) {
                LoggerFacade.logErrorThrowable(target, throwable);
            }

            // The target-free calls below use TAG: notice, start and end go to info, while
            // separators, sections and trace go to verbose.
            @Override
            public void logNotice(String msg) {
                LoggerFacade.logInfo(TAG, msg);
            }

            @Override
            public void logStart(String msg) {
                // The prefix marks the step, e.g. logStart("sync") logs "start: sync" at info.
                LoggerFacade.logInfo(TAG, "start: " + msg);
            }

            @Override
            public void logEnd(String msg) {
                LoggerFacade.logInfo(TAG, "end: " + msg);
            }

            @Override
            public void logSeparator(String msg) {
                LoggerFacade.logVerbose(TAG, "---------- " + msg);
            }

            @Override
            public void logSection(String msg) {
                LoggerFacade.logVerbose(TAG, "==== " + msg);
            }

            @Override
            public void trace(Object target, String msg) {
                LoggerFacade.logVerbose(target, msg);
            }
        };
    }

    public static ServiceEnvironment createErrorLogger() {
        return new ServiceEnvironment() {
            @Override
            public boolean isDebugMode() {
                // Read on every call rather than cached, so a later change to the development mode
                // is seen at once.
                return AppEnvironment.isDevelopmentMode();
            }

            @Override
            public boolean isReleaseMode() {
                // Always the opposite of isDebugMode, so exactly one of the two is true.
                return !AppEnvironment.isDevelopmentMode();
            }

            @Override
            public void reportError(Throwable throwable, String msg, Object... objects) {
                // The message is formatted here with String.format, e.g. ("retry %d failed", 3)
                // gives "retry 3 failed", and is logged at error level with the throwable.
                LoggerFacade.logErrorWithThrowable(TAG, String.format(msg, objects), throwable);
            }

            @Override
            public void logMessage(String msg, Object... arguments) {
                // logMessage logs at info and reportMessage at warn; both leave formatting to
                // LoggerFacade.
                LoggerFacade.logInfoFormatted(TAG, msg, arguments);
            }

            @Override
            public void reportMessage(String msg, Object... arguments) {
                LoggerFacade.logWarnFormatted(TAG, msg, arguments);
            }
        };
    }

    public static ServiceCallback createServiceCallback() {
        return new ServiceCallback() {
            @Override
            public void onServiceStart(Object service) {
                // Logs the service's fully qualified class name, so service must not be null.
                LoggerFacade.logVerbose(TAG, "service start: " + service.getClass().getName());
            }

            @Override
            public void onServiceStop(Object service) {
                LoggerFacade.logVerbose(TAG, "service stop: " + service.getClass().getName());
            }

            @Override
            public void onServiceEvent(Object service, Object event) {
                // The event is appended through its toString.
                LoggerFacade.logVerbose(TAG, "service event: " + service.getClass().getName() + " " + event);
            }
        };
    }
}
