/*
 * Checks that SessionApi.setRoomFlag sends a room's flag to the backend. The test polls the
 * backend's flag list for that room until a true type shows up.
 */
package com.telroren.pimenton.channel.core;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.telroren.pimenton.backend.Backend;
import com.telroren.pimenton.channel.core.sessesion.SessionApi;
import com.telroren.pimenton.http.AppConstants;
import com.telroren.wtp.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class SessionApiTest {

    @Test
    public void roomFlagReachesTheServer() throws Exception {
        String base = "http://127.0.0.1:" + Backend.start() + "/";
        SharedPrefs.getInstance(RuntimeEnvironment.getApplication()).putString(AppConstants.urlConfig, base);

        // The call returns nothing, so the result can only be seen on the backend.
        SessionApi.setRoomFlag("r9", true);

        String flags = "";
        // Reads the list straight from the backend up to 100 times, 25 ms apart, idling the main
        // looper each round. The last reply is passed as the failure message.
        for (int i = 0; i < 100 && !flags.contains("\"type\":true"); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            flags = new OkHttpClient().newCall(new Request.Builder()
                    .url(base + "base/baseRoom/listRoomFlag?roomId=r9").build()).execute().body().string();
        }
        assertTrue(flags, flags.contains("\"type\":true"));
    }
}
