package com.fm.openinstall.V;

import androidx.annotation.Nullable;

/**
 * 错误信息对象
 */

public final class A_2 {

    // 错误码，全部为负数
    public static final int A = -2;
    public static final int Code = -1;
    public static final int Z = -4;
    public static final int V = -7;
    public static final int O = -8;
    public static final int E = -12;

    private String S;
    private int W;

    /**
     * This form leaves code 0 and a null message until Z and O set them.
     */
    public A_2(){}

    public A_2(int code,String msg){
        this.W = code;
        this.S = msg;
    }

    /**
     * 错误信息
     *
     * @return msg
     */
    @Nullable
    public String A() {
        return S;
    }

    /**
     * 错误码，定义在 {@link A_2}中，全部为负数
     *
     * @return code
     */
    public int Code() {
        return W;
    }

    /**
     * 错误码是否为 -1、-4 或 -8
     *
     * @return 是否为其中之一
     */
    public boolean E() {
        // Only these three codes count. -2, -7, -12 and an unset 0 all return false.
        return Code() == Code ||
                Code() == Z ||
                Code() == O;
    }

    /**
     * 错误信息
     *
     * @param msg String
     */
    public void O(String msg) {
        this.S = msg;
    }

    /**
     * 错误码
     *
     * @param code int
     */
    public void Z(int code) {
        this.W = code;
    }

    @Override
    public String toString() {
        return "Error {code=" + W + ", msg='" + S + "'}";
    }
}
