package com.telroren.pimenton.http;

/**
 * The envelope every backend reply comes in: {"code": 200, "msg": "...", "data": ...}.
 * Interfaces that declare ApiResponse get the whole envelope; every other return type gets only
 * data, and a code other than {@link StatusCodes#TYPE_TWO} (200) becomes an {@link HttpException}.
 */
public class ApiResponse<T> {

    private int code;

    private String msg;

    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == StatusCodes.TYPE_TWO;
    }
}
