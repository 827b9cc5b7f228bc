package com.fm.openinstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.fm.openinstall.V.A_2;
import com.fm.openinstall.V.Code_2;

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
        List<Code_2> received = new ArrayList<>();
        com.fm.openinstall.E.O_2 adapter = new com.fm.openinstall.E.O_2() {
            @Override
            public void A(Code_2 appData) {
                received.add(appData);
            }
        };
        Code_2 data = new Code_2();
        data.O("channel-7");
        adapter.Code(data, new A_2(A_2.Code, "timeout"));
        adapter.Code(new Code_2(), null);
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
            public void A(Code_2 appData, boolean retryable) {
                retry[0] = retryable;
            }
        };
        for (int code : new int[] {A_2.Code, A_2.Z, A_2.O}) {
            adapter.Code(null, new A_2(code, "e"));
            assertEquals("code " + code, true, retry[0]);
        }
        for (int code : new int[] {A_2.A, A_2.V, A_2.E}) {
            adapter.Code(null, new A_2(code, "e"));
            assertEquals("code " + code, false, retry[0]);
        }
    }
}
