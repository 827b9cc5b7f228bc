/*
 * Checks how the Flutter router starts pages, preloads the engine and routes channel calls, and
 * also checks the device-info handler. The setup creates a new router and initialises the engine,
 * and the callback must fire before initEngine returns. Each page test builds a plain or AppCompat
 * host activity and reads the intent the router started from that host's shadow.
 */
package com.telroren.pimenton.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.telroren.pimenton.flutter.activities.BaseFlutterBoostActivity;
import com.telroren.pimenton.flutter.activities.TransparentFlutterBoostActivity;
import com.telroren.pimenton.flutter.api.PageNames;
import com.telroren.pimenton.flutter.channel.DeviceInfoHandler;
import com.telroren.pimenton.flutter.core.channel.FlutterRouterImpl;

import io.flutter.plugin.common.MethodChannel;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlutterRouterTest {
    private FlutterRouterImpl router;

    @Before
    public void startEngine() {
        router = new FlutterRouterImpl();
        // The callback cannot assign a local variable, so a one-slot array holds the engine it
        // delivers.
        Object[] ready = new Object[1];
        router.initEngine(RuntimeEnvironment.getApplication(), (engine, error) -> ready[0] = engine);
        // A non-null value shows the callback ran synchronously and the engine is ready for every
        // test.
        assertNotNull(ready[0]);
    }

    @Test
    public void openPageStartsAContainerForTheRoute() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        // openPage returns the page's unique id, which must match the container's unique_id extra.
        String id = router.openPage(PageNames.roomGiftListPage, new JSONObject().put("roomId", "r1"));

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(BaseFlutterBoostActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("roomGiftListPage", started.getStringExtra("url"));
        assertEquals(id, started.getStringExtra("unique_id"));
        FlutterBoostActivity page = Robolectric.buildActivity(BaseFlutterBoostActivity.class, started).setup().get();
        // The JSON arguments reach the container as URL params.
        assertEquals("r1", page.getUrlParams().get("roomId"));
    }

    @Test
    public void routeArgumentsChooseHowThePageShows() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // opaque false selects the transparent container, and isPresent selects the slide-up enter
        // animation.
        router.openPage("editPage", new JSONObject().put("opaque", false).put("isPresent", true));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(TransparentFlutterBoostActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(R.anim.wl_anim_activity_up, shadowOf(host).getPendingTransitionEnterAnimationResourceId());

        AppCompatActivity compat = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // With isDialog and an AppCompat activity on top, the page is hosted in a dialog fragment
        // instead of a new activity.
        router.openPage("sheetPage", new JSONObject().put("isDialog", true));
        // Fragment transactions commit on the main looper, so it is idled before the fragment is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(compat).getNextStartedActivity());
        assertTrue(compat.getSupportFragmentManager().findFragmentByTag("FlutterHostDialogFragment")
                instanceof FlutterHostDialogFragment);

        // The preload route opens nothing.
        router.openPageWithoutArgs("flutterModulePreloadRoute");
        assertNull(shadowOf(compat).getNextStartedActivity());
    }

    @Test
    public void preloadWarmsUpWithoutShowingAPage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        router.startPreload(host);
        Intent preload = shadowOf(host).getNextStartedActivity();
        assertEquals(PreloadActivity.class.getName(), preload.getComponent().getClassName());

        PreloadActivity warmUp = Robolectric.buildActivity(PreloadActivity.class, preload).setup().get();
        // The warm-up activity finishes itself as soon as it is set up and starts nothing.
        assertTrue(warmUp.isFinishing());
        assertNull(shadowOf(warmUp).getNextStartedActivity());
    }

    @Test
    public void channelCallsReachTheHandlerSetOnTheRouter() {
        String[] reply = new String[1];
        MethodChannel.Result result = new MethodChannel.Result() {
            @Override public void success(Object r) { reply[0] = String.valueOf(r); }
            @Override public void notImplemented() { reply[0] = "notImplemented"; }
        };
        // Before a handler is set, calls on app_external_channel answer notImplemented.
        FlutterBoost.instance().getEngine().getDartExecutor().getBinaryMessenger().send("app_external_channel", "log", null, result);
        assertEquals("notImplemented", reply[0]);

        // The handler echoes method and arguments, so method log with argument {} replies log:{}.
        router.channels.setExternalHandler((call, r) -> r.success(call.method + ":" + call.arguments));
        FlutterBoost.instance().getEngine().getDartExecutor().getBinaryMessenger().send("app_external_channel", "log", "{}", result);
        assertEquals("log:{}", reply[0]);
    }

    @Test
    public void systemInfoGivesTheAppVersionAndDeviceModel() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The shadow package info is changed so the handler reads a known version name.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.18";
        DeviceInfoHandler handler = new DeviceInfoHandler();
        JSONObject[] reply = new JSONObject[1];
        handler.setMethod("getSystemInfo");
        handler.setCallbackId("7");
        // The callback receives the handler and its JSON reply; the status, callbackId and data
        // fields are checked below.
        handler.setResultCallback((h, r) -> reply[0] = r);
        handler.execute();

        assertEquals("ok", reply[0].getString("status"));
        assertEquals("7", reply[0].getString("callbackId"));
        assertEquals("1.0.18", reply[0].getJSONObject("data").getString("version"));
        assertEquals(Build.MODEL, reply[0].getJSONObject("data").getString("model"));
    }
}
