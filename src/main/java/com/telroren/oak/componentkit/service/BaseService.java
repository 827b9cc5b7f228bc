/*
 * Holds common service state: a key class, an arguments Bundle, a started flag, a dependency
 * counter and an event path. dispatchEvent sends events through an EventSender. Unless
 * setIEventSender supplied one, it first creates a sender that forwards to the ServiceCallback
 * captured when the object was built. Logger and callback are both read from ServiceContext during
 * construction.
 */
package com.telroren.oak.componentkit.service;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Service - 业务组件
 */
public abstract class BaseService {

    private Class<?> mKey;

    private EventSender mEventSender;

    /**
     * Raised by retain and lowered by release; nothing here stops it going below zero.
     */
    private int mDependCount = 0;

    private AtomicBoolean mStart = new AtomicBoolean(false);

    private Bundle mArguments = new Bundle();

    protected abstract void onStart();

    protected abstract void onStop();

    int mOnStartTimes = 0;

    private LogApi logApi = ServiceContext.getInstance().getLogApi();

    private ServiceCallback absXServiceCallback = ServiceContext.getInstance().getCallback();

    protected void dispatchEvent(Object event) {
        // The default sender is created on the first dispatch, only if none was set.
        if (mEventSender == null) {
            mEventSender = new EventSender() {
                @Override
                public void send(Object event) {
                    absXServiceCallback.onServiceEvent(BaseService.this, event);
                }
            };
        }
        mEventSender.send(event);
    }

    public Bundle getArguments() {
        return mArguments;
    }

    public int getDependCount() {
        return mDependCount;
    }

    public Class<?> getKey() {
        return mKey;
    }

    public boolean isStarted() {
        return mStart.get();
    }

    public void release() {
        mDependCount--;
        logApi.debugWithArgs(this, "release %d", mDependCount);
    }

    public void retain() {
        mDependCount++;
        logApi.debugWithArgs(this, "retain %d", mDependCount);
    }

    public void setArguments(Bundle arguments) {
        mArguments = arguments;
    }

    public void setIEventSender(EventSender eventSender) {
        mEventSender = eventSender;
    }

    public void setKey(Class<?> key) {
        mKey = key;
    }

    public void setStarted(boolean started) {
        // compareAndSet from the opposite value: setStarted(true) turns false into true, and a
        // repeated setStarted(true) leaves true unchanged, so the result matches an atomic set.
        mStart.compareAndSet(!started, started);
    }


}
