/*
 * Exercises the HTTP callback's mapping of OkHttp results and the URL helpers. The anonymous
 * callback writes every success or error into seen, so each test compares one string to see which
 * branch ran and with what status, header count and body.
 */
package com.braletia.http;

import static org.junit.Assert.assertEquals;

import com.braletia.http.model.HttpCallback;
import com.braletia.http.model.HttpHeader;
import com.braletia.http.model.NameValue;
import com.braletia.http.util.UrlUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Arrays;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class HttpModelTest {

    /**
     * JUnit builds a new test instance per method, so seen starts empty in each test. Within one
     * test it is cleared by hand.
     */
    private final StringBuilder seen = new StringBuilder();

    private final HttpCallback callback = new HttpCallback() {
        @Override
        public void onSuccess(int statusCode, HttpHeader[] headers, byte[] body) {
            // Only X-Room is set on the response, and a body with a null media type adds no
            // Content-Type header, so the header count is 1.
            seen.append("ok ").append(statusCode).append(' ').append(headers.length).append(' ').append(new String(body));
        }

        @Override
        public void onError(int statusCode, byte[] body) {
            seen.append("error ").append(statusCode).append(' ').append(new String(body));
        }
    };

    /**
     * The request URL is never contacted; OkHttp only needs a request to build a response.
     */
    private static Response response(int code, String body) {
        return new Response.Builder().request(new Request.Builder().url("http://127.0.0.1/").build())
                .protocol(Protocol.HTTP_1_1).code(code).message("m").header("X-Room", "7")
                .body(ResponseBody.create(body, null)).build();
    }

    @Test
    public void callbackSplitsSuccessFromErrorAtStatus300() throws Exception {
        // 299 is the highest status that still counts as success; 300 already goes to onError.
        callback.onResponse(null, response(299, "fine"));
        assertEquals("ok 299 1 fine", seen.toString());
        seen.setLength(0);
        callback.onResponse(null, response(300, "moved"));
        assertEquals("error 300 moved", seen.toString());
    }

    @Test
    public void aFailureWithoutAMessageStillReachesOnError() {
        callback.onFailure(null, new IOException());
        // An IOException with no message gives status -1 and a body taken from the exception's
        // toString, the class name.
        assertEquals("error -1 java.io.IOException", seen.toString());
    }

    @Test
    public void paramsAreEncodedAndAppended() {
        // The URL already has a query, so the new pair follows '&'. Form encoding turns the space
        // into '+' and '&' into %26.
        assertEquals("http://h/a?x=1&q=a+b%26c", UrlUtils.appendParams("http://h/a?x=1",
                Arrays.asList(new NameValue("q", "a b&c"))));
        // An empty base URL comes back unchanged, with no parameters added.
        assertEquals("", UrlUtils.appendParams("", Arrays.asList(new NameValue("q", "1"))));
        // The file name is the last path segment.
        assertEquals("song.mp3", UrlUtils.getFileName("http://h/music/song.mp3"));
    }
}
