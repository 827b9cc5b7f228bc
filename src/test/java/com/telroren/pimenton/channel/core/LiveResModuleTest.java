/*
 * Checks that the live-resource module downloads a level-up animation listed in its server config
 * when the device is on Wi-Fi. The test points the app's base URL at the local backend, seeds the
 * config over HTTP and fakes a connected Wi-Fi network through the Robolectric connectivity
 * shadow. It then calls fetchLiveRes. The download finishes asynchronously, so the test polls
 * getFileByGiftResUrl until a file exists.
 */
package com.telroren.pimenton.channel.core;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.telroren.pimenton.backend.Backend;
import com.telroren.pimenton.channel.core.resinfo.ILiveResModule;
import com.telroren.pimenton.channel.core.resinfo.LiveResModule;
import com.telroren.pimenton.http.AppConstants;
import com.telroren.wtp.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class LiveResModuleTest {

    @Test
    public void levelUpAnimationTheServerListsIsDownloadedOnWifi() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String base = "http://127.0.0.1:" + Backend.start() + "/";
        // The module is expected to read its base URL from urlConfig, so this is written before
        // fetchLiveRes runs.
        SharedPrefs.getInstance(app).putString(AppConstants.urlConfig, base);
        String mp4 = base + "res/level/up.mp4";
        // The config is posted and the response closed before the module is made, so the first
        // fetch already sees the one mp4 entry.
        new OkHttpClient().newCall(new Request.Builder().url(base + "base/roomConf/setLiveResConfig")
                .post(RequestBody.create("{\"RichLevelPopup\":[{\"mp4Url\":\"" + mp4 + "\"}]}", MediaType.get("application/json")))
                .build()).execute().close();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The fetch is tested on a connected Wi-Fi network, so this must be set before
        // fetchLiveRes.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Made directly, not started: no Wi-Fi listener or timed fetch outlives the test.
        ILiveResModule resources = new LiveResModule();

        resources.fetchLiveRes();

        File file = null;
        // Polls up to 100 times, 50 ms apart, about five seconds in all. Each round idles the main
        // looper so main-thread work from the download can run, and the loop ends as soon as the
        // file exists.
        for (int i = 0; i < 100 && (file == null || !file.exists()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            file = resources.getFileByGiftResUrl(mp4);
        }
        assertTrue(file != null && file.exists());
    }
}
