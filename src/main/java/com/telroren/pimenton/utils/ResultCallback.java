/*
 * Receives a value, a coded failure, or an error message.
 */
package com.telroren.pimenton.utils;

public interface ResultCallback<T> {

    void onSuccess(T t);

    void onFailed(int code, String msg);

    void onError(String msg);
}
