/*
 * Checked exception that carries an integer error code alongside an optional message; withCode
 * changes the code on this same instance and returns it for chaining.
 */
package com.telroren.pimenton.http;

/**
 * 带错误码的异常
 */
public class ApiException extends Exception {

    private int code;

    public ApiException(int code) {
        this.code = code;
    }

    public ApiException withCode(int code) {
        this.code = code;
        return this;
    }

    public int getCode() {
        return code;
    }

    public ApiException(int code, String detailMessage) {
        super(detailMessage);
        this.code = code;
    }
}
