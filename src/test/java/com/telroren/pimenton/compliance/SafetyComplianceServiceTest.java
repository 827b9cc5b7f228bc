/*
 * Starts a page without consent and checks that the gated work has not run, then accepts the
 * agreement dialog and checks that each piece ran. The inputs for that work are prepared first.
 * The user's settings are saved on the backend through a raw OkHttp call. The statistics API is
 * replaced by a Retrofit whose interceptor answers locally. Rx io and main schedulers are made
 * trampoline so work started on agreeing finishes inline. The scheduler hooks are reset after the
 * test.
 */
package com.telroren.pimenton.compliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.SystemInfoUtils;
import com.telroren.pimenton.http.AppConstants;
import com.telroren.pimenton.http.json.ApiResponseConverterFactory;
import com.telroren.pimenton.oldlib.TestContext;
import com.telroren.pimenton.ops.api.IDynamicConfigService;
import com.telroren.pimenton.ops.api.IUserSettingsConfigService;
import com.telroren.pimenton.report.ReportApi;
import com.telroren.pimenton.report.StatisticReporter;
import com.telroren.pimenton.utils.OAIDUtil;
import com.telroren.pimenton.utils.SpHelper;
import com.telroren.wtp.util.ServiceLocator;
import com.telroren.wtp.utils.SharedPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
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
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Privacy consent: the agreement is asked for until the user agrees, and only agreeing records it
 * and starts what the app's start keeps waiting for it (device identifiers, OAID, remote config,
 * the user's settings from the backend, statistics with its heartbeat). In a sandbox of its own (the instrumented package, which holds
 * no class, only sets it apart), so the process-wide switches that agreeing turns on stay out of
 * the other tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.telroren.pimenton.consent")
public class SafetyComplianceServiceTest {

    @After
    public void resetSchedulers() {
        // The hooks set below are process-wide, so they are reset to give later tests in the same
        // JVM the normal schedulers.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void agreementIsAskedUntilTheUserAgreesThenWhatWaitedStarts() throws Exception {
        // Presetting ANDROID_ID to "a1b2" lets the test tell the empty pre-consent value from the
        // one read after agreeing.
        Settings.Secure.putString(TestContext.install().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        // The user's settings as the backend keeps them: do not disturb for 5.
        try (Response saved = new OkHttpClient().newCall(new Request.Builder()
                .url(SharedPrefs.getInstance(ServiceLocator.getContext()).getString(AppConstants.urlConfig, "") + "intf/userSetting/setSettings")
                .post(RequestBody.create("{\"disturbNum\":5}", MediaType.parse("application/json"))).build()).execute()) {
            // Checked here so that a failed save shows up directly instead of later as a wrong
            // disturbNum.
            assertTrue(saved.isSuccessful());
        }
        // Trampoline runs io and main-thread work inline on the calling thread, so results are in
        // place when the asserts after the click run.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // Installed before the page is built and before agreeing, so the very first statistics
        // call is recorded.
        List<String> statistics = answerStatisticsWithASession();
        ActivityController<AppCompatActivity> page = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = page.get();
        ISafetyComplianceService compliance = ServiceCenter.getService(ISafetyComplianceService.class);
        IDynamicConfigService config = ServiceCenter.getService(IDynamicConfigService.class);
        // The app has started without the agreement: nothing that needs it has run.
        assertFalse(compliance.isAgreePolicy());
        assertEquals("", SystemInfoUtils.getAndroidId());
        assertNull(config.getConfig());
        IUserSettingsConfigService settings = ServiceCenter.getService(IUserSettingsConfigService.class);
        // 2 is the value before the backend's saved 5 has been loaded.
        assertEquals(2, settings.getDisturbNum());

        AlertDialog dialog = (AlertDialog) compliance.createAgreementDialog(activity);
        assertNotNull(dialog);
        dialog.show();
        // The positive button is the agree action; idleMainLooper then runs whatever agreeing
        // posted to the main looper.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(compliance.isAgreePolicy());
        // Once agreed, no dialog is created again, which is how the agreement stops being asked
        // for.
        assertNull(compliance.createAgreementDialog(activity));
        assertEquals("a1b2", SystemInfoUtils.getAndroidId());
        assertFalse(OAIDUtil.getOAID().isEmpty());
        assertNotNull(config.getConfig());
        assertEquals(5, settings.getDisturbNum());
        // The paths list is the failure message, so a wrong first request shows every path that
        // was called.
        assertTrue(statistics.toString(), statistics.get(0).endsWith("/sta/be/init"));
        // "t1" comes from data.token in the local statistics reply and is expected to be kept
        // under "statisticToken".
        assertEquals("t1", SpHelper.getString("statisticToken"));
        // The private handler field is read by reflection; a pending heartbeat message shows that
        // the heartbeat was scheduled.
        Field handler = StatisticReporter.class.getDeclaredField("handler");
        handler.setAccessible(true);
        assertTrue(((Handler) handler.get(StatisticReporter.getInstance()))
                .hasMessages(StatisticReporter.HeartbeatMessage.WHAT_HEARTBEAT));
        page.pause().stop().destroy();
    }

    /** The statistics server (its own URL, not the backend's): keeps each path, opens a session. */
    private static List<String> answerStatisticsWithASession() throws ReflectiveOperationException {
        List<String> paths = new ArrayList<>();
        // The interceptor never calls proceed, so no request leaves the process; each one has its
        // encoded path recorded and gets a 200 with a code-200 envelope carrying token t1 and
        // ubsid u1.
        OkHttpClient server = new OkHttpClient.Builder().addInterceptor(chain -> {
            paths.add(chain.request().url().encodedPath());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create("{\"code\":200,\"msg\":\"success\",\"data\":{\"token\":\"t1\",\"ubsid\":\"u1\"}}",
                            MediaType.parse("application/json"))).build();
        }).build();
        // The base URL is only needed to build Retrofit, since the interceptor answers everything;
        // the app's converter reads the envelope.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://127.0.0.1/").client(server)
                .addConverterFactory(new ApiResponseConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        // Replaces the companion's private static instance by reflection, so callers of ReportApi
        // get this Retrofit proxy.
        Field instance = ReportApi.Companion.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, retrofit.create(ReportApi.class));
        return paths;
    }
}
