/*
 * Checks what pops up as a voice room opens: a teenager-mode reminder dialog when the ticket asks
 * for one, and the newbie gift pack web page for a new user. Each test builds the room page into
 * page, which leaveRoom closes afterwards.
 */
package com.telroren.pimenton.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.api.ILiveModule;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.voiceactivity.VoiceRoomActivity;
import com.telroren.pimenton.oldlib.TestContext;
import com.telroren.pimenton.oldlib.widget.customwebview.VoiceRoomActWebviewActivity;
import com.telroren.pimenton.userinfo.api.UserInfoKeys;
import com.telroren.pimenton.utils.SpHelper;
import com.telroren.pimenton.utils.config.AppConfig;
import com.telroren.pimenton.web.fragment.GJWebFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RoomPopQueueTest {

    private ActivityController<VoiceRoomActivity> page;

    /** Leaves the room and closes its page, so neither outlives the test. */
    @After
    public void leaveRoom() {
        ServiceCenter.getService(ILiveModule.class).leaveChannelFromOut();
        page.pause().stop().destroy();
    }

    @Test
    public void enteringTheRoomFromATicketThatAsksShowsTheTeenagerReminderFirst() {
        TestContext.install();
        Intent intent = new Intent().putExtra("room_with_param",
                new TicketParams.Builder().setRoomId("r-pop").setIsTeenagerPopup(true).build());
        page = Robolectric.buildActivity(VoiceRoomActivity.class, intent).setup();

        // getLatestDialog is the most recently shown dialog, so the reminder being it right after
        // setup means no other dialog appeared on top of it during setup.
        Dialog reminder = ShadowDialog.getLatestDialog();
        assertTrue(reminder.isShowing());
        // android.R.id.message is the platform dialog's message view.
        assertTrue(String.valueOf(((TextView) reminder.findViewById(android.R.id.message)).getText())
                .contains("青少年模式"));
    }

    @Test
    public void aNewUserIsShownTheNewbieGiftPackPage() throws InterruptedException {
        Application app = TestContext.install();
        SpHelper.putString(UserInfoKeys.USER_ID, "41301");
        page = Robolectric.buildActivity(VoiceRoomActivity.class, new Intent().putExtra("room_with_param",
                new TicketParams.Builder().setRoomId("r-newbie").build())).setup();

        Intent pack = null;
        // Polls up to 250 times at 20 ms, about 5 seconds, idling the main looper each round;
        // getNextStartedActivity removes the intent it returns, so the first started activity is
        // the one checked.
        for (int i = 0; i < 250 && pack == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            pack = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(pack);
        assertEquals(VoiceRoomActWebviewActivity.class.getName(), pack.getComponent().getClassName());
        // The web page is built from the captured intent, so it gets whatever extras the room
        // sent, and its fragment's WebView must have last loaded the configured newbie gift pack
        // URL.
        VoiceRoomActWebviewActivity web = Robolectric.buildActivity(VoiceRoomActWebviewActivity.class, pack).setup().get();
        GJWebFragment fragment = (GJWebFragment) web.getSupportFragmentManager().findFragmentById(R.id.fl_web_container);
        assertEquals(AppConfig.getNewbieGiftPackUrl(), shadowOf(fragment.getWebView()).getLastLoadedUrl());
    }
}
