/*
 * Adapts OkHttp's Callback into two hooks. A status of 299 or lower goes to onSuccess with the
 * status, the headers copied into an HttpHeader array and the body bytes. A higher status goes to
 * onError with the status and body. A transport failure goes to onError with -1 and the bytes of
 * the exception text. onError does nothing unless a subclass overrides it.
 */
package com.braletia.http.model;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Response;

abstract public class HttpCallback implements Callback {
   @Override
   public void onFailure(Call call, IOException e) {
        //未知错误
         onError(-1, (e.getMessage() != null ? e.getMessage() : e.toString()).getBytes());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        final int statusCode = response.code();
        // The body is read in full before the status check, so error handlers also receive the
        // server's response body.
        byte[] data = response.body().bytes();
        if (statusCode > 299) {
            onError(response.code(), data);
        } else {
            Headers headers = response.headers();
            HttpHeader[] reponseHeaders = new HttpHeader[headers.size()];
            for (int i = 0; i < headers.size(); i++) {
                reponseHeaders[i] = new HttpHeader(headers.name(i), headers.value(i));
            }
            onSuccess(statusCode, reponseHeaders, data);
        }
    }


    public abstract void onSuccess(int statusCode, HttpHeader[] headers, byte[] responseBody);

    public void onError (int statusCode, byte[] responseBody) {

    }

}
