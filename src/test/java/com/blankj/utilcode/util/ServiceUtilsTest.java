/*
 * Drives the service utilities under Robolectric. The shadow application records started-service
 * intents, so the test can read back which service was asked to start and with which flags.
 */
package com.blankj.utilcode.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceUtilsTest {

    public static class PlayerService extends Service {
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }

    @Test
    public void startsTheServiceInTheForegroundAndStopsIt() {
        Application app = RuntimeEnvironment.getApplication();
        // Registers the application with the utility class before any of its calls.
        Utils.init(app);

        z0.S(PlayerService.class);
        Intent started = shadowOf(app).peekNextStartedService();
        assertEquals(PlayerService.class.getName(), started.getComponent().getClassName());
        // assertEquals on the whole flag word means any flag besides FLAG_INCLUDE_STOPPED_PACKAGES
        // fails the test.
        assertEquals(Intent.FLAG_INCLUDE_STOPPED_PACKAGES, started.getFlags());

        // The follow-up call takes the service's class name as a string, not the class.
        assertTrue(z0.b(PlayerService.class.getName()));
    }
}
