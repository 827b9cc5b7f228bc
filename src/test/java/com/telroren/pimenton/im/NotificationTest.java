/*
 * Checks under Robolectric that NotificationHelper.showNotification posts a notification for an
 * incoming text message. The notification's text must be the message body. Its tap intent must
 * target CusNotificationClickReceiver and carry the sender as the chat id.
 */
package com.telroren.pimenton.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.telroren.pimenton.im.bean.MessageFactory;
import com.telroren.pimenton.im.bean.MessageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @Test
    public void anIncomingMessageIsNotifiedAndATapOpensItsChat() {
        Application app = RuntimeEnvironment.getApplication();
        MessageInfo msg = MessageFactory.createTextMessage("hi there");
        msg.setFromUser("u5");

        NotificationHelper.showNotification(app, msg);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Takes the first posted notification from the shadow NotificationManager, so this call
        // must be the only one that posts in the test.
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("hi there", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The tap intent is read back through the PendingIntent's shadow.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(CusNotificationClickReceiver.class.getName(), tap.getComponent().getClassName());
        // The chatId extra must equal the sender set with setFromUser, so a tap leads to that
        // user's chat.
        assertEquals("u5", tap.getStringExtra("chatId"));
    }
}
