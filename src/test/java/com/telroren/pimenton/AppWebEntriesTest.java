/*
 * Exercises three web entry points, each from a plain host activity: an ID view whose click opens
 * a store page depending on server config, a web view's handling of payment links, and the
 * emulator check. setUp installs the test context, stores user ID 2001 in the shared preferences
 * and builds a bare Activity to host views; the expected store URL is built for that same ID.
 * niceStore sets the flag on the local backend, asks the config service to query it, and polls
 * until the new value is seen.
 */
package com.telroren.pimenton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.backend.Backend;
import com.telroren.pimenton.biz.ui.IdNumberView;
import com.telroren.pimenton.oldlib.TestContext;
import com.telroren.pimenton.oldlib.Utils.SimulatorUtils;
import com.telroren.pimenton.oldlib.widget.customwebview.CallboradWebViewActivity;
import com.telroren.pimenton.ops.api.IDynamicConfigService;
import com.telroren.pimenton.userinfo.api.UserInfoKeys;
import com.telroren.pimenton.utils.config.AppConfig;
import com.telroren.pimenton.web.GJWebView;
import com.telroren.pimenton.web.fragment.GJWebFragment;
import com.telroren.wtp.utils.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.net.HttpURLConnection;
import java.net.URL;

/** The app's own entries into web pages: the pretty-number store, payment links, the device check. */
@RunWith(RobolectricTestRunner.class)
public class AppWebEntriesTest {

    private Application app;
    private Activity activity;

    @Before
    public void setUp() {
        app = TestContext.install();
        SharedPrefs.of(app).putString(UserInfoKeys.USER_ID, "2001");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The server's app config says whether the store shows; the app queries it. */
    private static void niceStore(boolean shown) throws Exception {
        // Posts the flag to the backend's setConfig endpoint; any answer but HTTP 200 fails the
        // test.
        HttpURLConnection post = (HttpURLConnection) new URL("http://127.0.0.1:" + Backend.start()
                + "/conf/appConfig/setConfig").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        post.getOutputStream().write(("{\"showNiceStore\":" + shown + "}").getBytes());
        assertEquals(200, post.getResponseCode());
        IDynamicConfigService config = ServiceCenter.getService(IDynamicConfigService.class);
        config.queryConfigParam();
        // Polls at most 100 times, 50 ms apart (about 5 seconds), idling the looper each round.
        // The default !shown makes a value not yet loaded read as the old one, so the loop keeps
        // waiting. Running out of time does not fail here; the later assertions do.
        for (int i = 0; i < 100 && config.getConfigBoolean("showNiceStore", !shown) != shown; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void prettyUserIdOpensTheNiceStoreWhenTheConfigShowsIt() throws Exception {
        // The app's start has set every ID's click to the store (CallboradLauncher).
        IdNumberView idView = new IdNumberView(activity);
        idView.setUserNumber("880", 8888, 3);

        niceStore(false);
        idView.findViewById(R.id.tv_userid_special).performClick();
        ShadowLooper.idleMainLooper();
        // With the store hidden the click starts no activity.
        assertNull(shadowOf(app).getNextStartedActivity());

        niceStore(true);
        idView.findViewById(R.id.tv_userid_special).performClick();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CallboradWebViewActivity.class.getName(), started.getComponent().getClassName());
        // The page URL travels in the callborad_webUrl extra.
        assertEquals(AppConfig.getPersonalPrettyNumberUrl("2001"), started.getStringExtra("callborad_webUrl"));
        // Building the activity from that intent puts a GJWebFragment in fl_web_container, which
        // loads the URL.
        CallboradWebViewActivity page = Robolectric.buildActivity(CallboradWebViewActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        GJWebFragment web = (GJWebFragment) page.getSupportFragmentManager().findFragmentById(com.telroren.pimenton.web.R.id.fl_web_container);
        assertEquals(AppConfig.getPersonalPrettyNumberUrl("2001"), shadowOf(web.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void paymentLinksLeaveThePageOrCarryTheMerchantReferer() {
        GJWebView webView = new GJWebView(activity);
        ShadowWebView shadow = shadowOf(webView);

        // A link with a non-web scheme is taken over, shouldOverrideUrlLoading returns true, and
        // the link is handed to the system as an ACTION_VIEW intent with the link as its data.
        assertTrue(webView.getWebViewClient().shouldOverrideUrlLoading(webView, "weixin://wap/pay?prepayid=1"));
        Intent payApp = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, payApp.getAction());
        assertEquals("weixin://wap/pay?prepayid=1", payApp.getDataString());

        String tenpay = "https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb?prepay_id=1";
        // This https checkout link is taken over too, but it is loaded in the same web view with a
        // Referer header added.
        assertTrue(webView.getWebViewClient().shouldOverrideUrlLoading(webView, tenpay));
        assertEquals(tenpay, shadow.getLastLoadedUrl());
        assertEquals("https://h5.merchant.example", shadow.getLastAdditionalHttpHeaders().get("Referer"));
    }

    @Test
    public void aPhoneBuildIsNoSimulator() {
        // The test device's build values must not count as an emulator.
        assertFalse(SimulatorUtils.isSimulator());
    }
}
