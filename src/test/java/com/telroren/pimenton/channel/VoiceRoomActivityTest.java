package com.telroren.pimenton.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.api.ILiveModule;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.voiceactivity.VoiceRoomActivity;
import com.telroren.pimenton.oldlib.TestContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VoiceRoomActivityTest {

    @Test
    public void roomPageMakesTheTicketsRoomCurrentUntilLeft() {
        TestContext.install();
        Intent intent = new Intent().putExtra("room_with_param",
                new TicketParams.Builder().setRoomId("1001").build());
        ActivityController<VoiceRoomActivity> page =
                Robolectric.buildActivity(VoiceRoomActivity.class, intent).setup();
        ILiveModule live = ServiceCenter.getService(ILiveModule.class);

        assertEquals("1001", ((TextView) page.get().findViewById(R.id.tv_room_title)).getText().toString());
        assertEquals("1001", live.getRoomId());

        page.get().findViewById(R.id.tv_room_exit).performClick();
        assertTrue(page.get().isFinishing());
        assertNull(live.getRoomId());
    }
}
