package com.telroren.pimenton.oldlib.base;

/**
 * Body type of the old backend API (ApiService); no caller reads its fields yet.
 */
public class BaseResponse {
    public static class DataBean {
    }

    /**
     * A reply whose data callers don't read: only its success counts.
     */
    public static class Result {
    }
}
