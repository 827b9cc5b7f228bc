package com.telroren.pimenton.oldlib.bean.jsbean;

/**
 * Addresses a web page hands over: the first page and where to return.
 */
public class HrefUrlBean {
    private String firstPageUrl;
    private String returnUrl;

    public String getFirstPageUrl() {
        return firstPageUrl;
    }

    public String getReturnUrl() {
        return returnUrl;
    }
}
