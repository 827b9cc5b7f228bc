/*
 * Sends the old API's room-info request through a Retrofit whose OkHttp client has an interceptor
 * that answers every call itself, so nothing leaves the process. The interceptor records each
 * call's path and JSON body, and the Rx schedulers are swapped for trampoline so the whole call
 * runs on the test thread before the asserts. The static ApiClient.api field is set by reflection
 * for the test and cleared again afterwards, together with the Rx plugin handlers.
 */
package com.telroren.pimenton.oldlib;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telroren.pimenton.http.json.ApiResponseConverterFactory;
import com.telroren.pimenton.oldlib.Utils.RoomRequests;
import com.telroren.pimenton.oldlib.http.api.client.ApiClient;
import com.telroren.pimenton.oldlib.network.api.service.ApiService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The old API's room-info request, answered by an in-process stand-in that keeps what it is sent. */
@RunWith(RobolectricTestRunner.class)
public class RoomRequestsTest {

    @After
    public void resetSchedulers() throws Exception {
        // The next test's calls go to the app's own server again.
        Field api = ApiClient.class.getDeclaredField("api");
        api.setAccessible(true);
        api.set(null, null);
        // Removes the trampoline handlers so that later tests get the normal schedulers.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void roomInfoIsPostedAsJsonWithRoomAndType() throws Exception {
        TestContext.install();
        // Trampoline runs both the io work and the main-thread delivery on the calling thread, so
        // requestRoomInfo has finished by the time it returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        List<String> paths = new ArrayList<>();
        List<JsonObject> bodies = new ArrayList<>();
        // The interceptor never calls chain.proceed, so the base URL is never contacted. It copies
        // the request body into a buffer to parse it as JSON, then replies 200 with an envelope of
        // code, msg and an empty data object.
        OkHttpClient server = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            Buffer body = new Buffer();
            request.body().writeTo(body);
            paths.add(request.url().encodedPath());
            bodies.add(JsonParser.parseString(body.readUtf8()).getAsJsonObject());
            return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create("{\"code\":200,\"msg\":\"success\",\"data\":{}}",
                            MediaType.parse("application/json"))).build();
        }).build();
        Field api = ApiClient.class.getDeclaredField("api");
        api.setAccessible(true);
        api.set(null, new Retrofit.Builder().baseUrl("http://127.0.0.1/").client(server)
                .addConverterFactory(new ApiResponseConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(ApiService.class));

        RoomRequests.requestRoomInfo("1001", 2);
        ShadowLooper.idleMainLooper();

        assertEquals("/base/baseRoom/roomInfo", paths.get(0));
        assertEquals("1001", bodies.get(0).get("roomId").getAsString());
        // roomId goes out as the string it was given, and type goes out as a number.
        assertEquals(2, bodies.get(0).get("type").getAsInt());
    }
}
