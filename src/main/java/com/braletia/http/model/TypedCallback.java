/*
 * The success overloads chain downward: the three-argument form drops the source bytes, the
 * two-argument form drops the code, and onData is empty.
 */
package com.braletia.http.model;

abstract public class TypedCallback<T> {
   public void onSuccess(int code, T data, byte[] source) {
        onSuccess(code,data);
    }
    public void onSuccess(int code, T data) {
        onData(data);
    }
    public void onData(T data) {
    }
}
