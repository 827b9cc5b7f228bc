/*
 * Passes tasks and listener registrations to a replaceable executor; while no delegate is set,
 * they are discarded and never run.
 */
package com.telroren.wtp.util;

import app.view.model.ComponentSpec;

public class DelegatingTaskExecutor implements TaskExecutor {
    private TaskExecutor delegate;

    @Override
    public void addListener(ComponentSpec c) {
        if(delegate != null) delegate.addListener(c);
    }

    @Override
    public void executeDelayed(Runnable runnable, long delay) {
        if(delegate != null) delegate.executeDelayed(runnable, delay);
    }

    public void setDelegate(TaskExecutor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable delegate) {
        // The parameter shadows the field, so this.delegate is the executor and the bare name is
        // the task being submitted.
        if(this.delegate != null) this.delegate.execute(delegate);
    }
}
