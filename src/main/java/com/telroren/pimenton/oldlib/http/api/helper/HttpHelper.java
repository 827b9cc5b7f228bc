package com.telroren.pimenton.oldlib.http.api.helper;

import com.telroren.pimenton.oldlib.http.api.client.ApiClient;
import com.telroren.pimenton.oldlib.network.api.service.ApiService;

/**
 * Another name under which callers reach the old backend API; the same instance as ApiClient's.
 */
public class HttpHelper {

    public static ApiService getInstance() {
        return ApiClient.getApi();
    }
}
