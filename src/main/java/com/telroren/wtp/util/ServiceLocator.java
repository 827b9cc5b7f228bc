package com.telroren.wtp.util;

import android.content.Context;
import android.util.Log;

// Static delegating instances; the real implementations are installed later through the setters.
public class ServiceLocator {
    /**
     * The fields are final, so callers may keep references to them. Implementations are swapped
     * through the setters, which cast back to the concrete delegating types.
     */
    public static final Logger logger = new DelegatingLogger();
    /** Errors that must not happen are reported through the logger: they throw in test builds. */
    public static final Logger errorReporter = logger;
    public static final LogSink logSink = new DelegatingLogSink();
    public static final ContextProvider contextProvider = new DelegatingContextProvider();
    public static final TaskExecutor executor = new DelegatingTaskExecutor();
    /**
     * This field is declared as DelegatingBuildInfo, so setBuildInfo needs no cast.
     */
    public static final DelegatingBuildInfo buildInfo = new DelegatingBuildInfo();
    public static final TagHolder tagHolder = new TagHolder();
    /** The same provider under the names that callers use. */
    public static final ContextProvider INSTANCE = contextProvider;
    public static final ContextProvider AppContextHolder = contextProvider;
    /** Where the logging code reports misuse before a logger is installed. */
    public static final Fallback fallback = message -> Log.w("ServiceLocator", message);

    public interface Fallback {
        void print(String message);
    }

    public static Context getContext() {
        return contextProvider.getContext();
    }

    public static Context getAppContext() {
        return contextProvider.getContext();
    }

    /**
     * These casts depend on the field initializers above. If a field's concrete type changes, its
     * setter throws ClassCastException. Passing null restores no-op behaviour.
     */
    public static void setLogger(Logger logger) {
        ((DelegatingLogger) ServiceLocator.logger).setDelegate(logger);
    }

    public static void setContextProvider(ContextProvider provider) {
        ((DelegatingContextProvider) contextProvider).setDelegate(provider);
    }

    public static void setLogSink(LogSink logSink) {
        ((DelegatingLogSink) ServiceLocator.logSink).setDelegate(logSink);
    }

    public static void setBuildInfo(BuildInfo info) {
        buildInfo.setDelegate(info);
    }

    public static void setExecutor(TaskExecutor taskExecutor) {
        ((DelegatingTaskExecutor) executor).setDelegate(taskExecutor);
    }

    public static void setTagSource(TagSource source) {
        tagHolder.setSource(source);
    }
}
