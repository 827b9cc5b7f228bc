/*
 * Declares three reporting primitives and builds the caller-facing forms on them: error and
 * exception reports go through crashIfDebug, while the info forms write to ServiceLocator's shared
 * log sink.
 */
package com.telroren.wtp.util;

public interface Logger {
    void crashIfDebug(Throwable error, String format, Object... args);
    void crashIfDebug(String format, Object... args);
    void logConditional(boolean cond, String format, Object... args);

    // The call forms that callers use, on top of the three above.

    default void reportError(String message) {
        // Passing the message as the argument to "%s" keeps any percent signs inside it from being
        // read as format directives.
        crashIfDebug("%s", message);
    }

    default void reportException(Object tag, Throwable error) {
        crashIfDebug(error, "%s", tag);
    }

    default void logErrorFormatted(Throwable error, String format, Object... args) {
        crashIfDebug(error, format, args);
    }

    default void logInfoMessage(Object tag, String message) {
        ServiceLocator.logSink.infoTagged(tag, message);
    }

    default void logInfoThrowable(Object tag, String message, Throwable error) {
        ServiceLocator.logSink.infoWithCause(tag, message, error);
    }
}
