/*
 * Relative path segments, each ending in a slash so it can be joined to a following segment;
 * BASE_PATH and LIVE_PATH repeat the values of BASE_ROOT_PATH and LIVE_ROOT_PATH.
 */
package com.telroren.pimenton.resource.api;

public interface ApiPaths {
    String INTERFACE_PATH = "intf/";
    String BASE_ROOT_PATH = "base/";

    String BASE_PATH = BASE_ROOT_PATH;
    String LIVE_ROOT_PATH = "live/";
    String CURRENCY_PATH = "currency/v1/";
    String LIVE_PATH = LIVE_ROOT_PATH;
    String PROGRESS_PATH = "progres/";
    String CONF_PATH = "conf/";
    String ORDER_PATH = "order/";
    String COPT_PATH = "copt/";
    String MALL_PATH = "mall/v1/";
    String ACT_PATH = "act/";

}
