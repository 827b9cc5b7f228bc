/*
 * Holds string keys for user-related values and the status codes "1", "2" and "3"; as interface
 * fields they are implicitly public, static and final.
 */
package com.telroren.pimenton.userinfo.api;

public interface UserInfoKeys {
    public static final String USER_ID             = "userId";
    public static final String USER_NICK_NAME      = "userNickName";
    public static final String USER_HEAD_ICON      = "userHeadIcon";
    public static final String USER_SIG            = "userSig";
    public static final String TOKEN               = "token";

    public static final String STATUS_ONE = "1";
    public static final String STATUS_TWO = "2";
    public static final String STATUS_THREE = "3";

    public static final String IS_YOUKE = "isyouke";
    public static final String USER_REAL_NAME_TYPE = "userRealNameType";
}
