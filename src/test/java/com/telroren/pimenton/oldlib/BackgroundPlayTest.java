/*
 * Tests BackgroundPlayManager with KeepAliveService and MyMediaButtonReceiver. Showing a room
 * notification starts the service, which posts a foreground notification whose actions follow the
 * pause state. A media button press from that notification reaches the service through the
 * receiver. A second test checks that background listeners hear a change; the manager is a
 * singleton, and the first test resets it at the end.
 */
package com.telroren.pimenton.oldlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.view.KeyEvent;

import com.telroren.pimenton.oldlib.roommanager.backgroundplay.BackgroundPlayManager;
import com.telroren.pimenton.oldlib.roommanager.backgroundplay.KeepAliveService;
import com.telroren.pimenton.oldlib.roommanager.backgroundplay.MyMediaButtonReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BackgroundPlayTest {

    /**
     * Collects each notification action's title in order so the actions can be compared as one
     * string.
     */
    private static String[] actionTitles(Notification notification) {
        String[] titles = new String[notification.actions.length];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = notification.actions[i].title.toString();
        }
        return titles;
    }

    @Test
    public void roomNotificationOffersPauseOrPlayAndHandsButtonsToTheService() {
        Application app = TestContext.install();
        BackgroundPlayManager manager = BackgroundPlayManager.getInstance();
        manager.showRoomNotification("主播", "1001", null);
        assertTrue(manager.isMediaNotified());
        // Robolectric records the start request instead of running the service, so the test builds
        // the service from that intent by hand.
        Intent show = shadowOf(app).getNextStartedService();
        ServiceController<KeepAliveService> controller = Robolectric.buildService(KeepAliveService.class, show)
                .create().startCommand(0, 1);
        Notification shown = shadowOf(controller.get()).getLastForegroundNotification();
        // The foreground id is 1001, the same number passed as the second argument to
        // showRoomNotification.
        assertEquals(1001, shadowOf(controller.get()).getLastForegroundNotificationId());
        assertEquals("主播", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("[Pause, Close]", java.util.Arrays.toString(actionTitles(shown)));

        // Marking paused sends a new start intent; delivering it to the same controller replaces
        // the foreground notification, whose first action changes from Pause to Play.
        manager.notifyPauseState(true);
        controller.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        Notification paused = shadowOf(controller.get()).getLastForegroundNotification();
        assertEquals("[Play, Close]", java.util.Arrays.toString(actionTitles(paused)));

        // The Play button broadcasts a media-button press to MyMediaButtonReceiver, which hands it
        // to the service (the media session itself needs the system's session service).
        Intent press = shadowOf(paused.actions[0].actionIntent).getSavedIntent();
        // getSavedIntent reads the intent wrapped in the action's PendingIntent, which targets the
        // receiver and carries a media-play key event.
        assertEquals(MyMediaButtonReceiver.class.getName(), press.getComponent().getClassName());
        KeyEvent key = press.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        assertEquals(KeyEvent.KEYCODE_MEDIA_PLAY, key.getKeyCode());
        // onReceive is called directly instead of sending the broadcast; the receiver must start
        // KeepAliveService with ACTION_MEDIA_BUTTON.
        new MyMediaButtonReceiver().onReceive(app, press);
        Intent forwarded = shadowOf(app).getNextStartedService();
        assertEquals(Intent.ACTION_MEDIA_BUTTON, forwarded.getAction());
        assertEquals(KeepAliveService.class.getName(), forwarded.getComponent().getClassName());

        manager.reset();
        assertFalse(manager.isMediaNotified());
    }

    @Test
    public void backgroundListenersHearTheChange() {
        List<Boolean> changes = new ArrayList<>();
        // changes::add records each flag the manager reports; one setBackgroundPlaying(true) call
        // must yield exactly [true].
        BackgroundPlayManager.getInstance().addAppBackgroundListener(changes::add);
        BackgroundPlayManager.getInstance().setBackgroundPlaying(true);
        assertEquals("[true]", changes.toString());
    }
}
