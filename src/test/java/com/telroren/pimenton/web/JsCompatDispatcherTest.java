/*
 * Plays an older H5 page against the legacy JS interface that `GJWebView` registers under
 * `COMPAT_INTERFACE_NAME`, calling `JsCompatDispatcher` methods directly as page script would.
 * Setup installs a test context with a stored user, builds a real Activity for the view, and loads
 * a URL whose `__module_busi__=shop` brings in the `Shop` module. Pay, recharge and share calls
 * are checked through `Shop`'s static fields. Other calls are checked through their Android side
 * effects: clipboard, toasts, dialogs, the EventBus sticky event and the last evaluated script.
 * Toasts and dialogs are posted to the main looper, so those tests idle it before looking.
 */
package com.telroren.pimenton.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

import com.telroren.pimenton.oldlib.TestContext;
import com.telroren.pimenton.protocol.eventbus.JsPaySuccessEvent;
import com.telroren.pimenton.userinfo.UserModuleImpl;
import com.telroren.pimenton.userinfo.api.UserInfoKeys;
import com.telroren.pimenton.web.annotation.Compatible;
import com.telroren.pimenton.web.core.JsModuleRegistry;
import com.telroren.pimenton.web.jsbridge.JsCompatDispatcher;
import com.telroren.pimenton.web.jssdk.base.BaseJsModule;
import com.telroren.wtp.utils.SharedPrefs;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;

/** An older H5 page calling the legacy JS interface of the app's web view, as its script would. */
@RunWith(RobolectricTestRunner.class)
public class JsCompatDispatcherTest {

    /** The shop page's module: what the legacy pay and share calls hand over to. */
    public static class Shop extends BaseJsModule {
        /**
         * Static fields hold what the legacy calls handed over, since the `Shop` instance lives
         * inside the web view.
         */
        static Object paid;
        static Object shared;
        static Object recharged;

        @Override
        public String getName() {
            return "Shop";
        }

        @Compatible(compatible = true)
        public void onDirectLocalPay(Object param) {
            paid = param;
        }

        @Compatible(compatible = true)
        public void onRechargeChannel(Object param) {
            recharged = param;
        }

        @Compatible(compatible = true)
        public void onShareToPlatform(Object param) {
            shared = param;
        }
    }

    static {
        // Registered when the class loads, so any page with busi type "shop" receives a new
        // `Shop`.
        JsModuleRegistry.registerProvider("shop", () -> Arrays.<BaseJsModule>asList(new Shop()));
    }

    private Activity activity;
    private GJWebView webView;
    private JsCompatDispatcher page;

    @Before
    public void setUp() {
        // Installs the test context and returns it, so the stored user below is what `getAppInfo`
        // and the user getters read.
        Context app = TestContext.install();
        SharedPrefs prefs = SharedPrefs.of(app);
        prefs.putString(UserInfoKeys.USER_ID, "2001");
        prefs.putString(UserInfoKeys.TOKEN, "tok-2001");
        prefs.putString(UserModuleImpl.KEY_USER_NUMBER, "880");
        // A created Activity rather than the application, since the view's calls show toasts and
        // dialogs and use the clipboard.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        webView = new GJWebView(activity);
        webView.loadUrl("https://127.0.0.1/shop.html?__module_busi__=shop");
        // The dispatcher the view exposed to legacy page script.
        page = (JsCompatDispatcher) shadowOf(webView).getJavascriptInterface(GJWebView.COMPAT_INTERFACE_NAME);
        // Cleared before each test so a value from an earlier test cannot satisfy an assertion.
        Shop.paid = null;
        Shop.shared = null;
    }

    private String lastScript() {
        return ((ShadowWebView) shadowOf(webView)).getLastEvaluatedJavascript();
    }

    @Test
    public void payCallsGoToThePageModuleAndOnlyThePageReportsPaid() {
        // The legacy pay call forwards the page's JSON string unchanged to
        // `Shop.onDirectLocalPay`.
        page.jsLocalPay("{\"itemId\":\"7\"}");
        assertEquals("{\"itemId\":\"7\"}", Shop.paid);
        // A recharge hands over the item, the platform remark and the scene.
        page.recharge("r1", "remark", 3);
        // Recharge hands over a map built natively, so the scene stays the Integer 3 rather than a
        // parsed Double.
        assertEquals("remark", ((java.util.Map<?, ?>) Shop.recharged).get("platformRemark"));
        assertEquals(3, ((java.util.Map<?, ?>) Shop.recharged).get("scene"));
        // No sticky pay-success event exists before the page reports payment.
        assertEquals(null, EventBus.getDefault().getStickyEvent(JsPaySuccessEvent.class));
        page.wxWebPaySuccess();
        // `wxWebPaySuccess` posts the sticky `JsPaySuccessEvent`. Removing it both proves it was
        // posted and keeps it from reaching later tests.
        assertNotNull(EventBus.getDefault().removeStickyEvent(JsPaySuccessEvent.class));
    }

    @Test
    public void shareCallGoesToThePageModule() {
        page.jsShare("{\"platform\":\"wx\"}");
        assertEquals("{\"platform\":\"wx\"}", Shop.shared);
    }

    @Test
    public void postMessageIsAnsweredThroughThePageCallback() {
        // The legacy interface also accepts the JS-SDK message format, calling GJLog's log.
        page.postMessage("{\"__msg_type\":\"call\",\"module\":\"GJLog\",\"func\":\"log\","
                + "\"params\":{\"msg\":\"hi\"},\"__callback_id\":\"old1\"}");
        // The answer goes through the same `GtpJSBridge` callback script, tagged with the page's
        // callback id.
        assertTrue(lastScript(), lastScript().startsWith("javascript:GtpJSBridge._handleMessageFromGtp(")
                && lastScript().contains("\"__callback_id\":\"old1\""));
    }

    @Test
    public void appInfoCarriesTheUserAndTheDevice() throws Exception {
        // `getAppInfo` returns a JSON string with the stored user id, token and user number, and
        // an emulator flag.
        JSONObject info = new JSONObject(page.getAppInfo());
        assertEquals("2001", info.getString("userId"));
        assertEquals("tok-2001", info.getString("userToken"));
        assertEquals("880", info.getString("userNumber"));
        assertTrue(info.has("isEmulator"));
        // The separate getters return the same stored user id and user number.
        assertEquals("2001", page.getNativeUserId());
        assertEquals("880", page.getNativeParam());
    }

    @Test
    public void copiedTextReachesTheClipboardWithTheHint() {
        // The copy call takes a JSON object holding the text to copy and the hint to show.
        page.jsCopyContent("{\"copyContent\":\"ROOM-42\",\"hintContent\":\"已复制\"}");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ROOM-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The hint toast is posted to the main looper, so it only exists after idling.
        ShadowLooper.idleMainLooper();
        assertEquals("已复制", toastText());
    }

    @Test
    public void blockingAUserIsSentAndConfirmed() throws InterruptedException {
        // The block request completes off the main thread and then posts its toast. The loop polls
        // for up to 100 × 50 ms = 5 s, idling the looper each time until the success toast
        // appears.
        page.prohibit("{\"targetId\":\"3003\",\"type\":1}");
        for (int i = 0; i < 100 && !"操作成功".equals(toastText()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("操作成功", toastText());
    }

    @Test
    public void voiceThePagePlaysIsWhatItReadsBack() throws Exception {
        // The voice object is kept as given, so `getPlayingVoice` returns the same id and status.
        page.playVoice("{\"id\":\"v9\",\"voiceName\":\"hello\",\"url\":\"https://127.0.0.1/v9.mp3\",\"time\":12,\"status\":1}");
        JSONObject playing = new JSONObject(page.getPlayingVoice());
        assertEquals("v9", playing.getString("id"));
        assertEquals(1, playing.getInt("status"));
    }

    @Test
    public void realNameNoticeShowsAndFaceVerifyWithoutSdkAnswersNothing() {
        // Even an empty argument shows the real-name notice dialog once the looper runs.
        page.realNameAuthentication("");
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // `result` is itself a JSON string nested in the JSON, holding the order number and face
        // id.
        page.seneFaceToken("{\"appId\":\"a\",\"sign\":\"s\",\"nonce\":\"n\",\"licence\":\"l\","
                + "\"result\":\"{\\\"orderNo\\\":\\\"o1\\\",\\\"faceId\\\":\\\"f1\\\"}\"}");
        ShadowLooper.idleMainLooper();
        // With no face SDK present, nothing loads an `onFaceRealName` callback URL.
        // `String.valueOf` also covers a null last URL.
        assertFalse(String.valueOf(shadowOf(webView).getLastLoadedUrl()).contains("onFaceRealName"));
    }

    /** The utilcode toast puts its text in a view of its own. */
    private static String toastText() {
        // Null when no toast has been shown yet, which the polling loops rely on.
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : textIn(toast.getView());
    }

    /**
     * Depth-first search that returns the text of the first `TextView` found, or null if the tree
     * has none.
     */
    private static String textIn(android.view.View view) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText().toString();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = textIn(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
