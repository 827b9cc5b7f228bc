package com.telroren.pimenton.channel;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.api.ILiveModule;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.voiceactivity.VoiceRoomActivity;
import com.telroren.pimenton.oldlib.TestContext;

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

        Dialog reminder = ShadowDialog.getLatestDialog();
        assertTrue(reminder.isShowing());
        assertTrue(String.valueOf(((TextView) reminder.findViewById(android.R.id.message)).getText())
                .contains("青少年模式"));
    }
}
