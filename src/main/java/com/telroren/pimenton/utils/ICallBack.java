package com.telroren.pimenton.utils;

/**
 * The result of an asynchronous call: its value, or a failure with or without a code.
 */
public interface ICallBack<T> {
    void onSuccess(T data);

    void onFailed(int errCode, String msg);

    void onFailed(String msg);
}
