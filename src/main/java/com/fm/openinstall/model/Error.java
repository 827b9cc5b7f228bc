package com.fm.openinstall.model;

import androidx.annotation.Nullable;

/**
 * 错误信息对象
 */

public final class Error {

    // 错误码，全部为负数
    public static final int REQUEST_ERROR = -2;
    public static final int REQUEST_FAIL = -1;
    public static final int TIMEOUT = -4;
    public static final int INVALID_INTENT = -7;
    public static final int NOT_INIT = -8;
    public static final int INIT_ERROR = -12;

    private String S;
    private int W;

    /**
     * This form leaves code 0 and a null message until setErrorCode and setErrorMsg set them.
     */
    public Error(){}

    public Error(int code,String msg){
        this.W = code;
        this.S = msg;
    }

    /**
     * 错误信息
     *
     * @return msg
     */
    @Nullable
    public String getErrorMsg() {
        return S;
    }

    /**
     * 错误码，定义在 {@link Error}中，全部为负数
     *
     * @return code
     */
    public int getErrorCode() {
        return W;
    }

    /**
     * 错误码是否为 -1、-4 或 -8
     *
     * @return 是否为其中之一
     */
    public boolean shouldRetry() {
        // Only these three codes count. -2, -7, -12 and an unset 0 all return false.
        return getErrorCode() == REQUEST_FAIL ||
                getErrorCode() == TIMEOUT ||
                getErrorCode() == NOT_INIT;
    }

    /**
     * 错误信息
     *
     * @param msg String
     */
    public void setErrorMsg(String msg) {
        this.S = msg;
    }

    /**
     * 错误码
     *
     * @param code int
     */
    public void setErrorCode(int code) {
        this.W = code;
    }

    @Override
    public String toString() {
        return "Error {code=" + W + ", msg='" + S + "'}";
    }
}
