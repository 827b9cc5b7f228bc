/*
 * Plays the page's side of the JS-SDK bridge of a `GJWebView`. Robolectric does not run page
 * script, so the tests take the `JsBridge` object the view registered under `JS_BRIDGE_NAME` and
 * call `postMessage` with the JSON a page would send. Each answer is read back as the last
 * JavaScript the view evaluated. The `Score` module is registered for the busi type "game", and a
 * page joins it through `__module_busi__=game` in its URL. `Score.lastParam` is static, so it is
 * shared by every `Score` instance and carries over between tests.
 */
package com.telroren.pimenton.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.telroren.pimenton.web.annotation.Compatible;
import com.telroren.pimenton.web.core.JsModuleRegistry;
import com.telroren.pimenton.web.jssdk.JsBridge;
import com.telroren.pimenton.web.jssdk.base.BaseJsModule;
import com.telroren.pimenton.web.jssdk.base.JsEmitterModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** A page driving the JS-SDK bridge of a GJWebView, as its script would. */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {

    /** A page-visible module with an event, registered for the busi type "game". */
    public static class Score extends JsEmitterModule {
        /**
         * Static so the test can see what the module instance built inside the web view received.
         */
        static Object lastParam;

        @Override
        public String getName() {
            return "Score";
        }

        /**
         * Marked compatible so that a call naming only "submit", without a module, can find it.
         */
        @Compatible(compatible = true)
        public void submit(Object param) {
            lastParam = param;
            // Fires "changed" with the same parameter. The page sees it only while subscribed.
            dispatchEvent("changed", param);
        }

        @Override
        public List<String> getEventNames() {
            return Collections.singletonList("changed");
        }
    }

    static {
        // Runs once when the class loads, before any page with busi type "game" is created. Each
        // time the provider is asked, it returns a new list with a new `Score`.
        JsModuleRegistry.registerProvider("game", () -> Arrays.<BaseJsModule>asList(new Score()));
    }

    /**
     * The URL is only recorded by Robolectric. Loading it still lets the view pick up the busi
     * type from its query string.
     */
    private static GJWebView page(String url) {
        GJWebView webView = new GJWebView(RuntimeEnvironment.getApplication());
        webView.loadUrl(url);
        return webView;
    }

    private static JsBridge bridge(GJWebView webView) {
        // The bridge object the view exposed to page script under the bridge name.
        return (JsBridge) shadowOf(webView).getJavascriptInterface(JsWebView.JS_BRIDGE_NAME);
    }

    private static String lastScript(GJWebView webView) {
        // Each bridge answer is delivered by evaluating JavaScript, so the last evaluated script
        // is the latest answer or event.
        return ((ShadowWebView) shadowOf(webView)).getLastEvaluatedJavascript();
    }

    @Test
    public void moduleCallsAreAnsweredThroughThePageCallback() {
        GJWebView webView = page("https://127.0.0.1/act.html?__module_busi__=game");
        JsBridge bridge = bridge(webView);

        // The module list includes the built-in GJLog and the "game" module Score, with Score's
        // method names.
        String info = bridge.getModuleInfo();
        assertTrue(info, info.contains("\"name\":\"GJLog\"") && info.contains("\"name\":\"Score\"")
                && info.contains("\"submit\""));

        // A call message names the module, the function, the params and a callback id for the
        // answer.
        bridge.postMessage("{\"__msg_type\":\"call\",\"module\":\"Score\",\"func\":\"submit\","
                + "\"params\":{\"points\":3},\"__callback_id\":\"cb1\"}");
        // The params map is parsed generically, so the JSON number 3 arrives as the Double 3.0.
        assertEquals(3.0, ((Map<?, ?>) Score.lastParam).get("points"));
        // The answer goes through `GtpJSBridge._handleMessageFromGtp` as a "callback" message with
        // the same id. Its params are status 0 and data "", since `submit` returns nothing.
        assertEquals("javascript:GtpJSBridge._handleMessageFromGtp({\"__msg_type\":\"callback\","
                + "\"__callback_id\":\"cb1\",\"__params\":{\"status\":0,\"data\":\"\"}})", lastScript(webView));

        // A bare method name reaches the compatible method; the answer is the data alone.
        bridge.postMessage("{\"__msg_type\":\"call\",\"func\":\"log\",\"params\":{\"msg\":\"hi\"},\"__callback_id\":\"cb2\"}");
        // For a bare-name call, `__params` is the data itself, here "", with no status wrapper.
        assertTrue(lastScript(webView).contains("\"__callback_id\":\"cb2\",\"__params\":\"\""));
    }

    @Test
    public void subscribedEventsReachThePageUntilUnsubscribedOrDestroyed() {
        GJWebView webView = page("https://127.0.0.1/act.html?__module_busi__=game");
        JsBridge bridge = bridge(webView);
        // "on" subscribes the page to Score's "changed" event.
        bridge.postMessage("{\"__msg_type\":\"on\",\"module\":\"Score\",\"__event_id\":\"changed\"}");
        bridge.postMessage("{\"__msg_type\":\"call\",\"module\":\"Score\",\"func\":\"submit\",\"params\":\"seven\"}");
        // The event reaches the page as an "event" message whose id is prefixed with the module
        // name, "Score.changed", carrying the submitted params.
        assertTrue(lastScript(webView), lastScript(webView).contains(
                "{\"__msg_type\":\"event\",\"__params\":\"seven\",\"__event_id\":\"Score.changed\"}"));

        bridge.postMessage("{\"__msg_type\":\"off\",\"module\":\"Score\",\"__event_id\":\"changed\"}");
        // After "off", the call still runs, but the last script is its callback answer rather than
        // an event.
        bridge.postMessage("{\"__msg_type\":\"call\",\"module\":\"Score\",\"func\":\"submit\",\"params\":8,\"__callback_id\":\"c\"}");
        assertTrue(lastScript(webView).contains("\"__msg_type\":\"callback\""));

        // Once the modules are destroyed, calls by bare name no longer reach them.
        Score.lastParam = null;
        // `destroyModules` drops the modules, so the next bare-name call finds no `submit` to run.
        webView.getJsSdkModuleManager().destroyModules();
        bridge.postMessage("{\"__msg_type\":\"call\",\"func\":\"submit\",\"params\":9}");
        assertNull(Score.lastParam);
    }

    @Test
    public void domContentLoadedSignalInjectsTheSdkAndMessagesWithoutATypeAreDropped() {
        GJWebView webView = page("https://127.0.0.1/act.html");
        assertTrue(webView.getWebViewClient().shouldOverrideUrlLoading(webView, "gtp://DOMContentLoaded"));
        assertTrue(lastScript(webView).contains("_gtp_init_sdk.js"));

        // A message without `__msg_type` is dropped. No callback script is evaluated, so the last
        // script is still the SDK injection.
        bridge(webView).postMessage("{\"module\":\"GJLog\",\"func\":\"log\",\"__callback_id\":\"x\"}");
        assertTrue(lastScript(webView).contains("_gtp_init_sdk.js"));
    }
}
