/*
 * Checks the install-link SDK's intent checks and the adapters that filter results before passing
 * them on. Each adapter is subclassed anonymously to record what reaches its callback, so the test
 * can tell which combinations of data and error get through.
 */
package com.fm.openinstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.fm.openinstall.listener.AppInstallRetryAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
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
        // A null intent is refused rather than throwing.
        assertFalse(OpenInstallHelper.isSchemeWakeup(null));
        // Only a view intent can be a scheme wake-up, so a send intent is refused even with an
        // https link.
        assertFalse(OpenInstallHelper.isSchemeWakeup(
                new Intent(Intent.ACTION_SEND, Uri.parse("https://a.example/x"))));
        // A view intent with a file URI does not count as a scheme wake-up either.
        assertFalse(OpenInstallHelper.isSchemeWakeup(
                new Intent(Intent.ACTION_VIEW, Uri.parse("file:///sdcard/x"))));

        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Neither a bare view intent nor a bare main intent, without categories or extras, counts
        // as a launch from that store.
        assertFalse(OpenInstallHelper.isLauncherFromYYB(activity, new Intent(Intent.ACTION_VIEW)));
        assertFalse(OpenInstallHelper.isLauncherFromYYB(activity, new Intent(Intent.ACTION_MAIN)));
        // off the UI thread only
        assertNull(OpenInstallHelper.checkOaid(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void wakeUpAdapterPassesOnlyErrorFreeNonEmptyData() {
        // Collects every AppData that reaches onWakeUp.
        List<AppData> received = new ArrayList<>();
        AppWakeUpAdapter adapter = new AppWakeUpAdapter() {
            @Override
            public void onWakeUp(AppData appData) {
                received.add(appData);
            }
        };
        AppData data = new AppData();
        data.setChannel("channel-7");
        // Data carrying an error is not passed on, even if it holds a channel.
        adapter.onWakeUpFinish(data, new Error(Error.REQUEST_FAIL, "timeout"));
        // An AppData with no fields set counts as empty and is dropped, as is null data.
        adapter.onWakeUpFinish(new AppData(), null);
        adapter.onWakeUpFinish(null, null);
        assertEquals(0, received.size());

        // Only data that is non-empty and has no error reaches onWakeUp.
        adapter.onWakeUpFinish(data, null);
        assertEquals(1, received.size());
    }

    @Test
    public void installRetryIsAskedOnlyForRetryableErrors() {
        // A one-element array lets the anonymous adapter write the flag that the test then reads.
        boolean[] retry = new boolean[1];
        AppInstallRetryAdapter adapter = new AppInstallRetryAdapter() {
            @Override
            public void onInstall(AppData appData, boolean retryable) {
                retry[0] = retryable;
            }
        };
        // Request failure, timeout and not-initialised errors are reported as retryable.
        for (int code : new int[] {Error.REQUEST_FAIL, Error.TIMEOUT, Error.NOT_INIT}) {
            adapter.onInstallFinish(null, new Error(code, "e"));
            assertEquals("code " + code, true, retry[0]);
        }
        // Request errors, invalid intents and init errors are reported as not retryable.
        for (int code : new int[] {Error.REQUEST_ERROR, Error.INVALID_INTENT, Error.INIT_ERROR}) {
            adapter.onInstallFinish(null, new Error(code, "e"));
            assertEquals("code " + code, false, retry[0]);
        }
    }
}
