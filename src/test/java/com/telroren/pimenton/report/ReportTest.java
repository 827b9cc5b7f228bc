/*
 * Exercises the statistics reporting classes against an OkHttp interceptor that answers every call
 * in the process. It keeps each request's path and JSON body in two lists at matching indexes.
 * setUp swaps the Rx io and main schedulers for trampoline, so each report has been sent by the
 * time its call returns. It also puts a Retrofit ReportApi built on that client into ReportApi's
 * static instance field. The tests then read the recorded paths and bodies, the stored session
 * values and the Umeng event counts.
 */
package com.telroren.pimenton.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telroren.pimenton.http.json.ApiResponseConverterFactory;
import com.telroren.pimenton.oldlib.TestContext;
import com.telroren.pimenton.utils.SpHelper;
import com.umeng.analytics.MobclickAgent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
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

/**
 * The statistics calls, answered by an in-process stand-in of the statistics server that keeps
 * each request (path and JSON body).
 */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    /**
     * JUnit makes a new test object for each test, so these lists start empty in every test and
     * index 0 is that test's first request.
     */
    private final List<String> paths = new ArrayList<>();
    private final List<JsonObject> bodies = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestContext.install();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        OkHttpClient server = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            Buffer body = new Buffer();
            request.body().writeTo(body);
            paths.add(request.url().encodedPath());
            bodies.add(JsonParser.parseString(body.readUtf8()).getAsJsonObject());
            // Only the init path gets a token and ubsid in data; every other path gets the string
            // ok.
            String data = request.url().encodedPath().endsWith("sta/be/init") ? "{\"token\":\"t1\",\"ubsid\":\"u1\"}" : "\"ok\"";
            return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create("{\"code\":200,\"msg\":\"success\",\"data\":" + data + "}",
                            MediaType.parse("application/json"))).build();
        }).build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://127.0.0.1/").client(server)
                .addConverterFactory(new ApiResponseConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        Field instance = ReportApi.Companion.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Set with null as owner because the field is static; ReportApi calls made after this go
        // through the recording client.
        instance.set(null, retrofit.create(ReportApi.class));
    }

    @After
    public void resetSchedulers() {
        // The Rx handlers are global, so they are reset after each test.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void initStoresTheSessionTokenAndUbsId() {
        ReportRequestManager.initStatistic();
        assertTrue(paths.get(0).endsWith("/sta/be/init"));
        assertEquals("android", bodies.get(0).get("os").getAsString());
        // The init reply's token and ubsid are kept under these SpHelper keys.
        assertEquals("t1", SpHelper.getString("statisticToken"));
        assertEquals("u1", SpHelper.getString("statisticUbsId"));
    }

    @Test
    public void simpleEventsAndPagesGoToUmengAndTheServer() {
        PageEventReporter.trackEvent("click_music_buge");
        assertEquals(1, MobclickAgent.getEventCount("click_music_buge"));
        assertEquals("click_music_buge", bodies.get(0).get("event").getAsString());
        // A simple event carries no param field at all.
        assertFalse(bodies.get(0).has("param"));

        PageEventReporter.openPage("room");
        PageEventReporter.closePage("room");
        assertTrue(paths.get(1).endsWith("/sta/be/page/init") && paths.get(2).endsWith("/sta/be/page/active"));
        // Closing the page reports with the same uuid its opening got, which pairs the two
        // requests.
        assertEquals(bodies.get(1).get("uuid"), bodies.get(2).get("uuid"));
    }

    @Test
    public void detailedEventSendsItsFieldsAsOneJsonParam() {
        EventReporter.create().setRoomId("1001").setButton("gift").putExtra("count", 3).reportEvent("c_room_gift");
        assertTrue(paths.get(0).endsWith("/sta/be/event"));
        assertEquals("c_room_gift", bodies.get(0).get("event").getAsString());
        // The param field holds the detailed fields as one JSON string, so it is parsed a second
        // time. Fields never set, such as micNumber, are left out.
        JsonObject param = JsonParser.parseString(bodies.get(0).get("param").getAsString()).getAsJsonObject();
        assertEquals("1001", param.get("roomId").getAsString());
        assertEquals(3, param.get("count").getAsInt());
        assertFalse(param.has("micNumber"));
    }

    @Test
    public void exposureEventsAreSentAsOneBatch() {
        PageViewEventManager.addEventWithPosition("exp_room", "1001", 0);
        PageViewEventManager.addSimpleEvent("exp_banner", "7");
        PageViewEventManager.flushEvents();
        // The second flush finds nothing queued and sends nothing, so both events go out in a
        // single batch request.
        PageViewEventManager.flushEvents();
        assertEquals(1, paths.size());
        assertTrue(paths.get(0).endsWith("/sta/be/exposure/batch"));
        assertEquals(2, bodies.get(0).getAsJsonArray("events").size());
    }

    @Test
    public void heartbeatEveryFifteenSecondsCarriesDeviceAndRoom() throws Exception {
        StatisticReporter reporter = StatisticReporter.getInstance();
        reporter.enterRoom("1001");
        reporter.start();
        Field field = StatisticReporter.class.getDeclaredField("handler");
        field.setAccessible(true);
        // idleFor moves the clock of the handler's looper on by 15 seconds and runs what was
        // posted for that span, including the heartbeat.
        shadowOf(((Handler) field.get(reporter)).getLooper()).idleFor(Duration.ofSeconds(15));
        // paths and bodies grow together, so the index of the first heartbeat path also finds its
        // body.
        JsonObject beat = bodies.get(paths.indexOf(paths.stream().filter(p -> p.endsWith("/sta/be/heartBeat")).findFirst().get()));
        assertNotNull(beat.getAsJsonObject("device").get("deviceId"));
        assertEquals("1001", beat.getAsJsonObject("room").get("roomId").getAsString());
        // The reporter is a singleton, so the room is cleared before another test uses it.
        reporter.clearRoom();
    }
}
