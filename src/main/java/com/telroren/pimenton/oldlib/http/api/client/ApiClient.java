/*
 * Creates the ApiService proxy on first use and returns that same instance to every later caller.
 */
package com.telroren.pimenton.oldlib.http.api.client;

import com.telroren.pimenton.http.HttpManager;
import com.telroren.pimenton.oldlib.network.api.service.ApiService;

/**
 * The old backend API, made once on the app's Retrofit (HttpManager).
 */
public class ApiClient {

    /**
     * volatile makes the built instance visible to threads that skip the lock.
     */
    private static volatile ApiService api;

    public static ApiService getApi() {
        if (api == null) {
            synchronized (ApiClient.class) {
                // Checked again under the lock so threads racing here create only one proxy.
                if (api == null) {
                    // Later changes to HttpManager's Retrofit never reach this cached instance.
                    api = HttpManager.Companion.getRetrofit().create(ApiService.class);
                }
            }
        }
        return api;
    }

    public static ApiService getApiService() {
        return getApi();
    }
}
