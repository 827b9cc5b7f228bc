/*
 * Three integer codes as implicitly public static final interface constants; TYPE_TWO is 200, not
 * 2.
 */
package com.telroren.pimenton.http;

public interface StatusCodes {
    int TYPE_ONE  =  1;

    int TYPE_TWO  =  200;

    int TYPE_THREE =  3;
}
