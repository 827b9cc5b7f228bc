package com.telroren.pimenton.oldlib.base;

import com.blankj.utilcode.util.ToastUtils;
import com.telroren.wtp.log.LoggerFacade;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Subscriber for the old API's Flowables: subclasses take the answer in onNext; a failure is
 * logged and, when the subclass names one, shown to the user as defaultErrorMessage().
 */
public abstract class BaseObserver<T> extends DisposableSubscriber<T> {

    private static final String TAG = "BaseObserver";

    public BaseObserver() {
    }

    /**
     * For a presenter's request: view is the screen the answer goes to.
     */
    public BaseObserver(Object view) {
    }

    @Override
    public void onError(Throwable e) {
        LoggerFacade.logError(TAG, "request failed: " + e);
        String message = defaultErrorMessage();
        if (message != null && !message.isEmpty()) {
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void onComplete() {
    }

    protected String defaultErrorMessage() {
        return null;
    }
}
