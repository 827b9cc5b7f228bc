package com.fm.openinstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OpenInstallTest {

    @Test
    public void helperChecksRefuseIntentsThatAreNotTheirKind() {
        assertFalse(O_2.E(null));
        assertFalse(O_2.E(new Intent(Intent.ACTION_SEND, Uri.parse("https://a.example/x"))));
        assertFalse(O_2.E(new Intent(Intent.ACTION_VIEW, Uri.parse("file:///sdcard/x"))));

        Activity activity = Robolectric.buildActivity(Activity.class).get();
        assertFalse(O_2.O(activity, new Intent(Intent.ACTION_VIEW)));
        assertFalse(O_2.O(activity, new Intent(Intent.ACTION_MAIN)));
        // off the UI thread only
        assertNull(O_2.A(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void wakeUpAdapterPassesOnlyErrorFreeNonEmptyData() {
        List<AppData> received = new ArrayList<>();
        com.fm.openinstall.E.O_2 adapter = new com.fm.openinstall.E.O_2() {
            @Override
            public void A(AppData appData) {
                received.add(appData);
            }
        };
        AppData data = new AppData();
        data.setChannel("channel-7");
        adapter.Code(data, new Error(Error.REQUEST_FAIL, "timeout"));
        adapter.Code(new AppData(), null);
        adapter.Code(null, null);
        assertEquals(0, received.size());

        adapter.Code(data, null);
        assertEquals(1, received.size());
    }

    @Test
    public void installRetryIsAskedOnlyForRetryableErrors() {
        boolean[] retry = new boolean[1];
        com.fm.openinstall.E.Z_2 adapter = new com.fm.openinstall.E.Z_2() {
            @Override
            public void A(AppData appData, boolean retryable) {
                retry[0] = retryable;
            }
        };
        for (int code : new int[] {Error.REQUEST_FAIL, Error.TIMEOUT, Error.NOT_INIT}) {
            adapter.Code(null, new Error(code, "e"));
            assertEquals("code " + code, true, retry[0]);
        }
        for (int code : new int[] {Error.REQUEST_ERROR, Error.INVALID_INTENT, Error.INIT_ERROR}) {
            adapter.Code(null, new Error(code, "e"));
            assertEquals("code " + code, false, retry[0]);
        }
    }
}
