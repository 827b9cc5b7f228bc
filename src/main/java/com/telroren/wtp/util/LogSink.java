/*
 * Declares the calls a log sink must implement, at levels from trace and verbose up to fatal. Each
 * level comes as a plain message, a tagged message, a format with arguments, a throwable, or a
 * message with a cause, alongside flush and a level check. The default methods underneath map
 * shorter call forms onto those primitives, so an implementer only needs to write the abstract
 * ones.
 */
package com.telroren.wtp.util;

public interface LogSink {

    public void fatal(final String message);

    public void debug(final String message);

    public void verboseFormat(final Object tag, final String message, final Object... params);

    public void info(final String message);

    public void infoFormat(final Object tag, final String message, final Object... params);

    public void debugTagged(final Object tag, final String message);

    public void infoTagged(final Object tag, final String message);

    public void verbose(final String message);

    public void warnThrowable(final Object tag, final Throwable t);

    public void warn(final String message);

    public void verboseTagged(final Object tag, final String message);

    public void warnTagged(final Object tag, final String message);

    public void traceFormat(final Object tag, final String message, final Object... params);

    public void debugFormat(final Object tag, final String message, final Object... params);

    public void errorFormat(final Object tag, final String message, final Object... params);

    public void traceTagged(final Object tag, final String message);

    public void logThrowable(final Throwable t);

    public void warnWithCause(final Object tag, final String message, final Throwable cause);

    public void infoWithCause(final Object tag, final String message, final Throwable cause);

    public void error(final String message);

    public void debugThrowable(final Object tag, final Throwable t);

    public void flush();

    public void errorTagged(final Object tag, final String message);

    public void errorWithCause(final Object tag, final String message, final Throwable cause);

    public void infoThrowable(final Object tag, final Throwable t);

    public void traceThrowable(final Object tag, final Throwable t);

    public void verboseThrowable(final Object tag, final Throwable t);

    public void debugWithCause(final Object tag, final String message, final Throwable cause);

    public void fatalThrowable(final Object tag, final Throwable t);

    public void traceWithCause(final Object tag, final String message, final Throwable cause);

    public void fatalFormat(final Object tag, final String message, final Object... params);

    public void verboseWithCause(final Object tag, final String message, final Throwable cause);

    public boolean isLoggable(final int level);

    // The call forms that callers use, on top of the methods above.

    default void info(final Object tag, final String message) {
        infoTagged(tag, message);
    }

    default void debug(final Object tag, final String message, final Object... params) {
        // Chooses by argument count: debug(tag, "x") with no params goes to debugTagged, while
        // debug(tag, "n=%d", 5) goes to debugFormat, so a message containing a percent sign is not
        // handed on as a format when nothing follows it.
        if (params.length == 0) debugTagged(tag, message); else debugFormat(tag, message, params);
    }

    default void warn(final Object tag, final String message) {
        warnTagged(tag, message);
    }

    default void warn(final Object tag, final Throwable t) {
        // Overload resolution picks this form over warn(tag, message) when the second argument is
        // a Throwable; a bare null literal there matches both overloads equally and does not
        // compile.
        warnThrowable(tag, t);
    }

    default void error(final Object tag, final String message, final Object... params) {
        // Unlike debug, this always goes to errorFormat, even with no params, so the delegate
        // receives the message as a format with an empty parameter array.
        errorFormat(tag, message, params);
    }

    default void verbose(final Object tag, final String message, final Throwable cause) {
        verboseWithCause(tag, message, cause);
    }
}
