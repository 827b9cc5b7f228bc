package com.telroren.pimenton.http.inteceptor;

import com.telroren.pimenton.http.CommonParams;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Puts the common params on every request as headers, so the backend knows the user (token) and
 * the app build without each call sending them.
 */
public class HeaderInterceptor implements Interceptor {

    /**
     * The headers a request gets; web pages ask for them to make their own calls.
     */
    public static Map<String, String> getHeaders() {
        return CommonParams.toRequestParams(CommonParams.getCommonParams());
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> header : getHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return chain.proceed(builder.build());
    }
}
