/*
 * Shared string key constants, kept in an interface so implementers and callers can use them
 * unqualified.
 */
package com.telroren.pimenton.utils.common;

/**
 * 通用常量类定义
 *
 */
public interface CommonKeys {

    String COME_USER = "comeUser";

    String COME_FROM = "comeFrom";

    String LOC_OAID = "locOaid";

    String APP_ACT_INPUT_ID = "app_act_input_id";

    String COME_URL = "comeurl";
}
