/*
 * Sends calls into the app's Flutter channel handlers through the FlutterBoost engine's binary
 * messenger, with FlutterServiceImpl re-initialized before each test. Replies are collected by
 * Replies as JSON text carrying status, callbackId, data or errMsg, or as "notImplemented".
 * Synchronous handlers have answered by the time send returns, so call reads the first reply at
 * once. Handlers that answer from another thread, like upload, are drained through Replies.await.
 * The two channels carry different methods, and a method sent on the wrong one is not implemented.
 */
package com.telroren.pimenton.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.idlefish.flutterboost.FlutterBoost;
import com.telroren.pimenton.backend.Backend;
import com.telroren.pimenton.flutter.activities.BaseFlutterBoostActivity;
import com.telroren.pimenton.flutter.api.FlutterServiceImpl;
import com.telroren.pimenton.flutter.core.FlutterCoreService;
import com.telroren.pimenton.flutter.external.handler.GetEnvHandler;
import com.telroren.pimenton.http.inteceptor.HeaderInterceptor;
import com.telroren.pimenton.utils.LogPaths;
import com.telroren.wtp.utils.SharedPrefs;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import io.flutter.plugin.common.MethodChannel;

/**
 * Calls from Flutter, sent through the stand-in engine's channels into the app's handlers, as the
 * app's start wires them (FlutterServiceImpl.initialize).
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterHandlersTest {
    /**
     * Carries system and container methods such as getSystemInfo, close and tryFlutterMixedMode.
     */
    static final String CORE = "app_core_channel";
    /**
     * Carries app-facing methods such as getEnv, track, showToast, loading and uploadFile.
     */
    static final String EXTERNAL = "app_external_channel";

    /** The replies a channel call got: the JSON text, or "notImplemented". */
    static class Replies implements MethodChannel.Result {
        final List<String> texts = new ArrayList<>();

        /**
         * Every reply in these tests is a JSON string, so the cast holds for them.
         */
        @Override public void success(Object result) { texts.add((String) result); }
        @Override public void notImplemented() { texts.add("notImplemented"); }

        /**
         * Parses the i-th reply and throws if fewer replies have arrived.
         */
        JSONObject json(int i) throws Exception { return new JSONObject(texts.get(i)); }

        /** Waits for n replies that come back from another thread through the main looper. */
        Replies await(int n) throws InterruptedException {
            // Up to 500 rounds of 10 ms, about five seconds; it returns even if fewer than n
            // replies came, leaving json(i) to fail.
            for (int i = 0; i < 500 && texts.size() < n; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            return this;
        }
    }

    /** Starts the bridge afresh (the service is a process singleton), as the app's start does. */
    static void startBridge() throws Exception {
        // Clearing the private static instance makes initialize build a fresh core service instead
        // of reusing the previous test's.
        Field instance = FlutterCoreService.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        FlutterServiceImpl.getInstance().initialize(RuntimeEnvironment.getApplication(), null);
    }

    static Replies send(String channel, String method, JSONObject args) {
        Replies replies = new Replies();
        // Arguments travel as a JSON string, and null arguments are sent as null.
        FlutterBoost.instance().getEngine().getDartExecutor().getBinaryMessenger().send(channel, method, args == null ? null : args.toString(), replies);
        return replies;
    }

    /**
     * Reads the first reply at once, so it only suits handlers that answer synchronously.
     */
    static JSONObject call(String method, JSONObject args) throws Exception {
        return send(EXTERNAL, method, args).json(0);
    }

    @Before
    public void start() throws Exception {
        startBridge();
    }

    @Test
    public void bothChannelsAnswerOnceTheServiceIsInitialized() throws Exception {
        // The reply echoes the method name and the callbackId it was given.
        JSONObject info = send(CORE, "getSystemInfo", new JSONObject().put("callbackId", "9")).json(0);
        assertEquals("getSystemInfo", info.getString("method"));
        assertEquals("9", info.getString("callbackId"));
        assertEquals("ok", info.getString("status"));
        assertEquals("ok", send(CORE, "tryFlutterMixedMode", null).json(0).getString("status"));

        // The test build is expected to report env "release".
        assertEquals("release", call("getEnv", null).getJSONObject("data").getString("env"));
        // An unknown method, a method of the other channel, and an empty method name all get
        // notImplemented.
        assertEquals("notImplemented", send(EXTERNAL, "noSuchMethod", null).texts.get(0));
        assertEquals("notImplemented", send(CORE, "getEnv", null).texts.get(0));
        assertEquals("notImplemented", send(CORE, "", null).texts.get(0));
    }

    @Test
    public void closeFinishesTheCurrentContainer() throws Exception {
        // A container page must exist for close to finish it.
        BaseFlutterBoostActivity page = Robolectric.buildActivity(BaseFlutterBoostActivity.class).setup().get();
        assertEquals("ok", send(CORE, "close", null).json(0).getString("status"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void headersAndUserInfoComeFromTheApp() throws Exception {
        JSONObject headers = call("getRequestHeader", null).getJSONObject("data");
        // Only the header count is compared with HeaderInterceptor, not the values.
        assertEquals(HeaderInterceptor.getHeaders().size(), headers.length());

        SharedPrefs prefs = SharedPrefs.of(RuntimeEnvironment.getApplication());
        // getUserInfo reads these keys and returns userNickName under "userName".
        prefs.putString("userId", "42");
        prefs.putString("userNickName", "Ann");
        JSONObject user = call("getUserInfo", null).getJSONObject("data");
        assertEquals("42", user.getString("userId"));
        assertEquals("Ann", user.getString("userName"));
    }

    @Test
    public void trackReportsTheEventAndNeedsAName() throws Exception {
        // The event counter is shared across tests, so a before-and-after difference is compared.
        int before = MobclickAgent.getEventCount("flutter_gift_list");
        JSONObject reply = call("track", new JSONObject().put("event", "flutter_gift_list").put("callbackId", "3"));
        assertEquals("ok", reply.getString("status"));
        assertEquals("3", reply.getString("callbackId"));
        assertEquals(before + 1, MobclickAgent.getEventCount("flutter_gift_list"));

        // With no event name, the reply is fail with errMsg "empty event".
        JSONObject failed = call("track", new JSONObject());
        assertEquals("fail", failed.getString("status"));
        assertEquals("empty event", failed.getString("errMsg"));
    }

    @Test
    public void toastNeedsAMessage() throws Exception {
        JSONObject failed = call("showToast", new JSONObject());
        assertEquals("fail", failed.getString("status"));
        assertEquals("empty msg", failed.getString("errMsg"));

        assertEquals("ok", call("showToast", new JSONObject().put("msg", "hi")).getString("status"));
    }

    @Test
    public void loadingShowsOverTheCurrentContainerUntilHidden() throws Exception {
        // showLoading needs a current container to show its dialog over.
        Robolectric.buildActivity(BaseFlutterBoostActivity.class).setup();
        assertEquals("ok", call("showLoading", new JSONObject().put("msg", "wait")).getString("status"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        assertEquals("ok", call("hideLoading", null).getString("status"));
        // Hiding completes through the main looper, so it is idled before the dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void overlappingUploadsEachGetTheirOwnReply() throws Exception {
        // Backend.start returns the port; the original base URL is kept and restored in the
        // finally block.
        String bucket = LogPaths.cosBaseUrl;
        LogPaths.cosBaseUrl = "http://127.0.0.1:" + Backend.start() + "/cos/";
        try {
            File dir = RuntimeEnvironment.getApplication().getCacheDir();
            File a = new File(dir, "a.jpg");
            File b = new File(dir, "b.jpg");
            Files.write(a.toPath(), new byte[]{1});
            Files.write(b.toPath(), new byte[]{2});

            // Both uploads are sent before either is awaited, so they are in flight together, and
            // each reply must land in its own Replies with its own callbackId.
            Replies first = send(EXTERNAL, "uploadFile", new JSONObject().put("filePath", a.getPath()).put("callbackId", "1"));
            Replies second = send(EXTERNAL, "uploadFile", new JSONObject().put("filePath", b.getPath()).put("callbackId", "2"));
            first.await(1);
            second.await(1);
            assertEquals("1", first.json(0).getString("callbackId"));
            // The returned URL is expected to be the upload base followed by the file name.
            assertTrue(first.json(0).getJSONObject("data").getString("url").endsWith("/cos/a.jpg"));
            assertEquals("2", second.json(0).getString("callbackId"));

            // A missing file yields a fail reply, which still comes asynchronously and so needs
            // await.
            JSONObject missing = send(EXTERNAL, "uploadFile", new JSONObject().put("filePath", "/no/such.jpg")).await(1).json(0);
            assertEquals("fail", missing.getString("status"));
        } finally {
            LogPaths.cosBaseUrl = bucket;
        }
    }

    @Test
    public void aHandlerRepliesOnceAndForwardsResultsToTheAppCallback() throws Exception {
        GetEnvHandler handler = new GetEnvHandler();
        int[] replies = {0};
        // execute replies through the result callback once, and the cancel that follows adds no
        // second reply.
        handler.setResultCallback((h, r) -> replies[0]++);
        handler.execute();
        handler.cancel();
        assertEquals(1, replies[0]);

        Object[] forwarded = new Object[2];
        handler.setArgs(new JSONObject().put("k", "v"));
        // With no callback set, onResult forwards nothing, so forwarded stays null.
        handler.setCallback(null);
        handler.onResult("7");
        assertNull(forwarded[0]);
        handler.setCallback((id, args) -> { forwarded[0] = id; forwarded[1] = args; });
        // onResult hands the callback the given id together with the args set earlier.
        handler.onResult("7");
        assertEquals("7", forwarded[0]);
        assertEquals("v", ((JSONObject) forwarded[1]).getString("k"));
    }
}
