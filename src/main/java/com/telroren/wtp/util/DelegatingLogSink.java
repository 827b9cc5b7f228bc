/*
 * Forwards each LogSink call unchanged to a delegate that can be swapped at any time, so code can
 * log through the single instance that ServiceLocator.setLogSink fills in, even before a real sink
 * exists. With no delegate, every log call is dropped silently and isLoggable reports false for
 * every level. Nothing is buffered: messages sent before setDelegate are lost, not replayed later.
 * Arguments, including varargs arrays and throwables, pass through as given, so any formatting and
 * level filtering happen only in the delegate.
 */
package com.telroren.wtp.util;

public class DelegatingLogSink implements LogSink {
    /**
     * Null until a constructor or setDelegate supplies it; every method checks it and does nothing
     * when it is null.
     */
    private LogSink delegate;

    public DelegatingLogSink() {
    }

    public DelegatingLogSink(LogSink delegate) {
        this.delegate = delegate;
    }

    @Override
    public void fatal(String message) {
        // Every void method below has this same check-then-forward shape; a null message is handed
        // to the delegate without a check here.
        if(delegate != null)
            delegate.fatal(message);
    }

    @Override
    public void debug(String message) {
        if(delegate != null)
            delegate.debug(message);
    }

    @Override
    public void verboseFormat(Object tag, String message, Object... params) {
        // params is passed on as the same array rather than spread again, so the delegate sees
        // exactly the caller's arguments; a call with no params forwards an empty array.
        if(delegate != null)
            delegate.verboseFormat(tag, message, params);
    }

    @Override
    public void info(String message) {
        if(delegate != null)
            delegate.info(message);
    }

    @Override
    public void infoFormat(Object tag, String message, Object... params) {
        if(delegate != null)
            delegate.infoFormat(tag, message, params);
    }

    @Override
    public void debugTagged(Object tag, String message) {
        if(delegate != null)
            delegate.debugTagged(tag, message);
    }

    @Override
    public void infoTagged(Object tag, String message) {
        if(delegate != null)
            delegate.infoTagged(tag, message);
    }

    @Override
    public void verbose(String message) {
        if(delegate != null)
            delegate.verbose(message);
    }

    @Override
    public void warnThrowable(Object tag, Throwable t) {
        if(delegate != null)
            delegate.warnThrowable(tag, t);
    }

    @Override
    public void warn(String message) {
        if(delegate != null)
            delegate.warn(message);
    }

    @Override
    public void verboseTagged(Object tag, String message) {
        if(delegate != null)
            delegate.verboseTagged(tag, message);
    }

    @Override
    public void warnTagged(Object tag, String message) {
        if(delegate != null)
            delegate.warnTagged(tag, message);
    }

    @Override
    public void traceFormat(Object tag, String message, Object... params) {
        if(delegate != null)
            delegate.traceFormat(tag, message, params);
    }

    @Override
    public void debugFormat(Object tag, String message, Object... params) {
        if(delegate != null)
            delegate.debugFormat(tag, message, params);
    }

    @Override
    public void errorFormat(Object tag, String message, Object... params) {
        if(delegate != null)
            delegate.errorFormat(tag, message, params);
    }

    @Override
    public void traceTagged(Object tag, String message) {
        if(delegate != null)
            delegate.traceTagged(tag, message);
    }

    @Override
    public void logThrowable(Throwable t) {
        // This is the only throwable method without a tag, so the delegate decides how to label
        // it.
        if(delegate != null)
            delegate.logThrowable(t);
    }

    @Override
    public void warnWithCause(Object tag, String message, Throwable cause) {
        if(delegate != null)
            delegate.warnWithCause(tag, message, cause);
    }

    @Override
    public void infoWithCause(Object tag, String message, Throwable cause) {
        if(delegate != null)
            delegate.infoWithCause(tag, message, cause);
    }

    @Override
    public void error(String message) {
        if(delegate != null)
            delegate.error(message);
    }

    @Override
    public void debugThrowable(Object tag, Throwable t) {
        if(delegate != null)
            delegate.debugThrowable(tag, t);
    }

    @Override
    public void flush() {
        // flush is dropped too when no delegate is set; nothing is held here that could be waiting
        // to be flushed.
        if(delegate != null)
            delegate.flush();
    }

    @Override
    public void errorTagged(Object tag, String message) {
        if(delegate != null)
            delegate.errorTagged(tag, message);
    }

    @Override
    public void errorWithCause(Object tag, String message, Throwable cause) {
        if(delegate != null)
            delegate.errorWithCause(tag, message, cause);
    }

    @Override
    public void infoThrowable(Object tag, Throwable t) {
        if(delegate != null)
            delegate.infoThrowable(tag, t);
    }

    @Override
    public void traceThrowable(Object tag, Throwable t) {
        if(delegate != null)
            delegate.traceThrowable(tag, t);
    }

    @Override
    public void verboseThrowable(Object tag, Throwable t) {
        if(delegate != null)
            delegate.verboseThrowable(tag, t);
    }

    @Override
    public void debugWithCause(Object tag, String message, Throwable cause) {
        if(delegate != null)
            delegate.debugWithCause(tag, message, cause);
    }

    @Override
    public void fatalThrowable(Object tag, Throwable t) {
        if(delegate != null)
            delegate.fatalThrowable(tag, t);
    }

    @Override
    public void traceWithCause(Object tag, String message, Throwable cause) {
        if(delegate != null)
            delegate.traceWithCause(tag, message, cause);
    }

    @Override
    public void fatalFormat(Object tag, String message, Object... params) {
        if(delegate != null)
            delegate.fatalFormat(tag, message, params);
    }

    @Override
    public void verboseWithCause(Object tag, String message, Throwable cause) {
        if(delegate != null)
            delegate.verboseWithCause(tag, message, cause);
    }

    @Override
    public boolean isLoggable(int level) {
        // Short-circuits to false with no delegate, so callers that guard costly message building
        // on isLoggable skip that work until a sink is installed.
        return delegate != null && delegate.isLoggable(level);
    }

    /**
     * Replaces the target for all later calls; passing null puts the sink back into dropping
     * everything.
     */
    public void setDelegate(LogSink delegate) {
        this.delegate = delegate;
    }

}
