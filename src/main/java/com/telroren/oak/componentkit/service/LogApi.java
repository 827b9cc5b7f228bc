/*
 * Logging interface with a plain and a formatted-arguments method for each level, plus throwable,
 * trace and section-marker calls. ServiceCenter.init installs the instance in ServiceContext.
 * Callers here pass a tag or the service itself as target, with printf-style placeholders such as
 * %s and %d.
 */
package com.telroren.oak.componentkit.service;

public interface LogApi {

    void verbose(Object target, String msg);

    void verboseWithArgs(Object target, String msg, Object... args);

    void debug(Object target, String msg);

    void debugWithArgs(Object target, String msg, Object... args);

    void info(Object target, String msg);

    void infoWithArgs(Object target, String msg, Object... args);

    void warn(Object target, String msg);

    void warnWithArgs(Object target, String msg, Object... args);

    void error(Object target, String msg);

    void errorWithArgs(Object target, String msg, Object... args);

    void errorWithThrowable(Object target, Throwable throwable);

    void logNotice(String msg);

    void logStart(String msg);

    void logEnd(String msg);

    void logSeparator(String msg);

    void logSection(String msg);

    void trace(Object target, String msg);

}
