package com.telroren.pimenton.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.telroren.pimenton.flutter.channel.BaseHandler;
import com.telroren.pimenton.flutter.core.channel.FlutterRouterImpl;
import com.telroren.pimenton.flutter.external.handler.GetEnvHandler;
import com.telroren.pimenton.flutter.external.handler.GetRequestHeaderHandler;
import com.telroren.pimenton.flutter.external.handler.GetUserInfoHandler;
import com.telroren.pimenton.flutter.external.handler.HideLoadingHandler;
import com.telroren.pimenton.flutter.external.handler.ShowLoadingHandler;
import com.telroren.pimenton.flutter.external.handler.ShowToastHandler;
import com.telroren.pimenton.http.inteceptor.HeaderInterceptor;
import com.telroren.wtp.utils.SharedPrefs;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FlutterHandlersTest {

    /** Runs a handler as the channel does and returns its reply. */
    private static JSONObject call(BaseHandler handler, JSONObject args) throws Exception {
        JSONObject[] reply = new JSONObject[1];
        handler.setMethod("m");
        handler.setCallbackId("1");
        handler.setArgs(args);
        handler.setResultCallback((h, r) -> reply[0] = r);
        handler.execute();
        return reply[0];
    }

    @Test
    public void environmentAndHeadersComeFromTheApp() throws Exception {
        JSONObject env = call(new GetEnvHandler(), null);
        assertEquals("release", env.getJSONObject("data").getString("env"));

        JSONObject headers = call(new GetRequestHeaderHandler(), null).getJSONObject("data");
        assertEquals(HeaderInterceptor.getHeaders().size(), headers.length());
    }

    @Test
    public void userInfoIsTheSignedInUser() throws Exception {
        SharedPrefs prefs = SharedPrefs.of(RuntimeEnvironment.getApplication());
        prefs.putString("userId", "42");
        prefs.putString("userNickName", "Ann");

        JSONObject user = call(new GetUserInfoHandler(), null).getJSONObject("data");
        assertEquals("42", user.getString("userId"));
        assertEquals("Ann", user.getString("userName"));
    }

    @Test
    public void toastNeedsAMessage() throws Exception {
        JSONObject failed = call(new ShowToastHandler(), new JSONObject());
        assertEquals("fail", failed.getString("status"));
        assertEquals("empty msg", failed.getString("errMsg"));

        assertEquals("ok", call(new ShowToastHandler(), new JSONObject().put("msg", "hi")).getString("status"));
    }

    @Test
    public void loadingShowsOverTheCurrentContainerUntilHidden() throws Exception {
        new FlutterRouterImpl().initEngine(RuntimeEnvironment.getApplication(), (engine, error) -> { });
        Robolectric.buildActivity(Activity.class).setup();
        assertEquals("ok", call(new ShowLoadingHandler(), new JSONObject().put("msg", "wait")).getString("status"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        assertEquals("ok", call(new HideLoadingHandler(), null).getString("status"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aHandlerRepliesOnceAndForwardsResultsToTheAppCallback() throws Exception {
        GetEnvHandler handler = new GetEnvHandler();
        int[] replies = {0};
        handler.setResultCallback((h, r) -> replies[0]++);
        handler.execute();
        handler.cancel();
        assertEquals(1, replies[0]);

        Object[] forwarded = new Object[2];
        handler.setArgs(new JSONObject().put("k", "v"));
        handler.setCallback(null);
        handler.onResult("7");
        assertNull(forwarded[0]);
        handler.setCallback((id, args) -> { forwarded[0] = id; forwarded[1] = args; });
        handler.onResult("7");
        assertEquals("7", forwarded[0]);
        assertEquals("v", ((JSONObject) forwarded[1]).getString("k"));
    }
}
