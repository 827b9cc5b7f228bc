/*
 * Named negative integer error codes, held as interface constants.
 */
package com.telroren.pimenton.audioplayer;

public interface ErrorCodes {

    int ERROR_MINUS_3 = -3;
    int ERROR_MINUS_2 = -2;

    int ERROR_MINUS_5 = -5;
    int ERROR_MINUS_7 = -7;
    int ERROR_MINUS_17 = -17;
}
