/*
 * Declares three Retrofit POST calls, each returning an RxJava Flowable, plus a lazily created
 * shared instance. postInit parses the reply into CommonAppInitToken, postJson returns it as a
 * String, and postHeartbeat sends a HeartReportInfoRequest as its body.
 */
package com.telroren.pimenton.report;

import com.telroren.pimenton.http.HttpManager;
import com.telroren.pimenton.protocol.bean.CommonAppInitToken;

import java.util.Map;

import io.reactivex.Flowable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The statistics server's endpoints (sta/be/*). Callers pass the whole address, built on
 * AppConfig.getUbsUrl(); the common parameters go in the query, the event data in the body.
 */
public interface ReportApi {

    /**
     * Gives callers a ReportApi.Companion.getInstance() call, in the style of a companion object,
     * since an interface field is static and final.
     */
    Companion Companion = new Companion();

    @POST
    Flowable<String> postJson(@Url String url, @QueryMap Map<String, Object> params, @Body RequestBody body);

    @POST
    Flowable<CommonAppInitToken> postInit(@Url String url, @QueryMap Map<String, Object> params, @Body RequestBody body);

    @POST
    Flowable<String> postHeartbeat(@Url String url, @QueryMap Map<String, Object> params, @Body HeartReportInfoRequest body);

    final class Companion {
        /**
         * volatile so that a thread seeing a non-null instance also sees the fully created proxy.
         */
        private static volatile ReportApi instance;

        /**
         * Double-checked locking: the first check skips the lock once the instance exists, and the
         * second, inside the lock, stops two threads that both saw null from each creating a
         * proxy.
         */
        public ReportApi getInstance() {
            if (instance == null) {
                synchronized (ReportApi.class) {
                    if (instance == null) {
                        instance = HttpManager.Companion.getRetrofit().create(ReportApi.class);
                    }
                }
            }
            return instance;
        }
    }
}
