/*
 * Posts notifications through NotificationPoster and NotificationChannels against Robolectric's
 * NotificationManager shadow, which keeps every posted notification for inspection. Sound rules
 * are checked by moving the JVM default time zone so that the local hour is a chosen one. The zone
 * in force before the test is put back after each test. Notify ids, channel creation and text
 * cleaning are checked separately.
 */
package com.telroren.pimenton.oldlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.telroren.pimenton.oldlib.roommanager.backgroundplay.notification.NotificationChannels;
import com.telroren.pimenton.oldlib.roommanager.backgroundplay.notification.NotificationPoster;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class NotificationPosterTest {

    /**
     * Captured when the test object is made, before any localHour call changes the default.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private NotificationManager manager;
    private NotificationChannels.ChannelSpec spec;

    @Before
    public void setUp() {
        manager = (NotificationManager) TestContext.install().getSystemService(Context.NOTIFICATION_SERVICE);
        spec = new NotificationChannels.ChannelSpec("test_channel", "Test", "Test channel");
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** Sets the default time zone so that the local hour is now the given one. */
    private static void localHour(int hour) {
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Shifts by the hour difference folded into -12..11 so that it fits a GMT offset. Wanting
        // 10 at 22 UTC gives (-12 % 24 + 36) % 24 - 12 = -12, so GMT-12:00, and 22 - 12 = 10.
        // Wanting 23 at 1 UTC gives (22 + 36) % 24 - 12 = -2, so GMT-02:00.
        int offset = ((hour - utcHour) % 24 + 24 + 12) % 24 - 12;
        // %+03d always writes a sign and two digits, for example GMT-02:00 or GMT+05:00.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
    }

    @Test
    public void postsNotificationWithSeparatorsAsSpacesAndCancelsAll() {
        NotificationPoster.showSimpleNotification("Hi!", "Come！in", false, null, spec);

        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        // Both the ASCII and the full-width exclamation mark come out as a space.
        assertEquals("Hi ", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Come in", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("test_channel", posted.getChannelId());

        NotificationPoster.cancelAllNotifications();
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void notifyIdsRotateFromFiveToSeven() {
        int first = new NotificationPoster.NotifyId().id;
        int second = new NotificationPoster.NotifyId().id;
        int third = new NotificationPoster.NotifyId().id;
        int fourth = new NotificationPoster.NotifyId().id;
        // Three successive ids lie in 5..7 and are all different, and the fourth repeats the
        // first, so ids cycle through three values; this holds from any starting point in the
        // cycle.
        for (int id : new int[]{first, second, third}) {
            assertTrue(id >= 5 && id <= 7);
        }
        assertEquals(3, new java.util.HashSet<>(java.util.Arrays.asList(first, second, third)).size());
        assertEquals(first, fourth);
    }

    /**
     * On Android 8+ the channel decides the sound, so the rule shows in lastNotifyTime, which
     * moves only when a post asks for the default sound.
     */
    @Test
    public void soundFromEightThroughTwentyTwoAndAtMostOncePerFiveSeconds() {
        localHour(10);
        // 0 stands for a sound long ago. 6000 ms back is past the five-second gap, while 3000 ms
        // back is inside it and gets no sound.
        assertTrue(asksForSound(0));
        assertTrue(asksForSound(System.currentTimeMillis() - 6000));
        assertFalse(asksForSound(System.currentTimeMillis() - 3000));
        // Hours 8 and 22 both lie inside the window, and 7 and 23 lie outside it.
        localHour(22);
        assertTrue(asksForSound(0));
        localHour(8);
        assertTrue(asksForSound(0));
        localHour(23);
        assertFalse(asksForSound(0));
        localHour(7);
        assertFalse(asksForSound(0));
    }

    private boolean asksForSound(long lastSound) {
        // Seeds the last-sound time and builds one notification; it counts as sound when the build
        // rewrote that time.
        NotificationPoster.lastNotifyTime = lastSound;
        build();
        return NotificationPoster.lastNotifyTime != lastSound;
    }

    @Test
    public void channelIsCreatedOnlyOnce() {
        NotificationChannels.ChannelSpec once = new NotificationChannels.ChannelSpec("once_channel", "Once", "");
        assertEquals("once_channel", NotificationChannels.ensureChannel(once));
        assertNotNull(manager.getNotificationChannel("once_channel"));

        // After the channel is deleted directly on the manager, ensureChannel does not make it
        // again, so it keeps its own record of the channels it created.
        manager.deleteNotificationChannel("once_channel");
        NotificationChannels.ensureChannel(once);
        assertNull(manager.getNotificationChannel("once_channel"));
    }

    private Notification build() {
        return NotificationPoster.buildNotification("t", "c", 0, false, true, null, spec);
    }
}
