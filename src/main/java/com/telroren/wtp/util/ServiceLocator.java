package com.telroren.wtp.util;

// Static delegating instances; the real implementations are installed later through the setters.
public class ServiceLocator {
    /**
     * The fields are final, so callers may keep references to them. Implementations are swapped
     * through the setters, which cast back to the concrete delegating types.
     */
    public static final Logger logger = new DelegatingLogger();
    public static final LogSink logSink = new DelegatingLogSink();
    public static final ContextProvider contextProvider = new DelegatingContextProvider();
    public static final TaskExecutor executor = new DelegatingTaskExecutor();
    /**
     * This field is declared as DelegatingBuildInfo, so setBuildInfo needs no cast.
     */
    public static final DelegatingBuildInfo buildInfo = new DelegatingBuildInfo();
    public static final TagHolder tagHolder = new TagHolder();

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
