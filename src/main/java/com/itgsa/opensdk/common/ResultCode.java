/*
 * Eleven result codes, 1001 through 1011. ServiceClient treats RESULT_1001 as successful
 * authentication and forwards every other received code to ResultCallback, including 0 when the
 * reply lacks result_code.
 */
package com.itgsa.opensdk.common;

/**
 * 返回码
 */
public class ResultCode {

    public static final int RESULT_1001 = 1001;
    public static final int RESULT_1002 = 1002;
    public static final int RESULT_1003 = 1003;
    public static final int RESULT_1004 = 1004;
    public static final int RESULT_1005 = 1005;
    public static final int RESULT_1006 = 1006;
    public static final int RESULT_1007 = 1007;
    public static final int RESULT_1008 = 1008;
    public static final int RESULT_1009 = 1009;
    public static final int RESULT_1010 = 1010;
    public static final int RESULT_1011 = 1011;

}
