/*
 * Forwards the three Logger primitives to a replaceable delegate and drops each call while none is
 * set; ServiceLocator.setLogger fills its shared instance.
 */
package com.telroren.wtp.util;

public class DelegatingLogger implements Logger {
    private Logger delegate;

    public DelegatingLogger(){
        // Chains to the other constructor with null, so a logger built this way stays silent until
        // setDelegate runs.
        this(null);
    }

    public DelegatingLogger(Logger delegate) {
        this.delegate = delegate;
    }

    public void setDelegate(Logger delegate) {
        this.delegate = delegate;
    }

    @Override
    public void crashIfDebug(Throwable error, String format, Object... args) {
        if(delegate != null) delegate.crashIfDebug(error, format, args);
    }

    @Override
    public void crashIfDebug(String format, Object... args) {
        if(delegate != null) delegate.crashIfDebug(format, args);
    }

    @Override
    public void logConditional(boolean cond, String format, Object... args) {
        if(delegate != null) delegate.logConditional(cond, format, args);
    }
}
