/*
 * Checks that ending a live through the channel join service, found via ServiceCenter, reaches the
 * local backend and calls back with success. Each callback outcome is added to a list, and the
 * test polls until something arrives, idling the main looper in between.
 */
package com.telroren.pimenton.channel.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.backend.Backend;
import com.telroren.pimenton.channel.core.service.api.IChannelJoinService;
import com.telroren.pimenton.http.AppConstants;
import com.telroren.pimenton.utils.ResultCallback;
import com.telroren.wtp.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RoomServicesTest {

    @Test
    public void hostEndingTheLiveHearsBack() throws Exception {
        SharedPrefs.getInstance(RuntimeEnvironment.getApplication())
                .putString(AppConstants.urlConfig, "http://127.0.0.1:" + Backend.start() + "/");
        List<String> heard = new ArrayList<>();

        // The service is looked up by its interface, so this test makes no instance of its own.
        ServiceCenter.getService(IChannelJoinService.class).justEndLive(new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                heard.add("ended");
            }

            @Override
            public void onFailed(int code, String msg) {
                heard.add("refused " + code);
            }

            @Override
            public void onError(String msg) {
                heard.add("error " + msg);
            }
        });
        // Up to 200 rounds of 25 ms, stopping at the first outcome. Comparing the whole list to
        // one entry fails on a refusal, an error or no reply within about five seconds.
        for (int i = 0; i < 200 && heard.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(List.of("ended"), heard);
    }
}
