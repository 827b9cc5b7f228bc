/*
 * Logs every request failure through LoggerFacade and shows a short toast only when the failure is
 * an HttpException carrying a display message.
 */
package com.telroren.pimenton.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.telroren.pimenton.http.HttpException;
import com.telroren.wtp.log.LoggerFacade;

/**
 * A request's subscriber that shows the backend's message when the request fails.
 */
public abstract class ErrorHandlingObserver<T> extends SchedulingSubscriber<T> {

    private static final String TAG = "ErrorHandlingObserver";

    @Override
    public void onError(Throwable t) {
        LoggerFacade.logErrorThrowable(TAG, t);
        // Other errors, and HttpExceptions with an empty message, are logged without telling the
        // user.
        if (t instanceof HttpException && !TextUtils.isEmpty(((HttpException) t).getDisplayMessage())) {
            ToastUtils.showShort(((HttpException) t).getDisplayMessage());
        }
    }
}
