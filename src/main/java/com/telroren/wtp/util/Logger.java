package com.telroren.wtp.util;

/**
 * Each message is a format string plus args, and the implementation does the formatting.
 */
public interface Logger {
    void error(Throwable error, String format, Object... args);
    void log(String format, Object... args);
    void logConditional(boolean cond, String format, Object... args);
}
