package com.telroren.pimenton.aps.api;

import com.telroren.pimenton.http.HttpManager;

import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The remote config endpoint, on the app's Retrofit (created on first use).
 */
public final class ConfigApiProvider {

    public interface ConfigApi {

        /**
         * The whole config as one map of key to value; the common params go in the query.
         */
        @GET("conf/appConfig/queryConfig")
        Flowable<Map<String, Object>> queryConfig(@QueryMap Map<String, String> params);
    }

    private static volatile ConfigApi api;

    private ConfigApiProvider() {
    }

    public static ConfigApi getApi() {
        if (api == null) {
            synchronized (ConfigApiProvider.class) {
                if (api == null) {
                    api = HttpManager.Companion.getRetrofit().create(ConfigApi.class);
                }
            }
        }
        return api;
    }
}
