package com.telroren.pimenton.oldlib.http.api.client;

import com.telroren.pimenton.oldlib.network.api.service.ApiService;

/**
 * Another name under which callers reach the old backend API; the same instance as ApiClient's.
 */
public class ApiManager {

    public static ApiService getInstance() {
        return ApiClient.getApi();
    }

    public static ApiService getApi() {
        return ApiClient.getApi();
    }
}
