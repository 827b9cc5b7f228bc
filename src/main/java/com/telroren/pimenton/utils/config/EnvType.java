/*
 * Integer codes for the three environments AppConfig chooses resources by.
 */
package com.telroren.pimenton.utils.config;

public interface EnvType {

    int ONLINE = 0;
    int PRE_PROD = 1;
    int TEST = 2;
}
