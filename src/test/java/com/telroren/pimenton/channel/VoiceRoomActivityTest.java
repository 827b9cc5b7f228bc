/*
 * Robolectric tests that tie the voice room page's lifecycle to the live module's current room.
 * Each test installs TestContext and opens VoiceRoomActivity with a TicketParams extra under
 * "room_with_param". It then checks what the module's getRoomId reports once the page is left: by
 * the exit view, by a failed entry, or by a kick that arrives while the room is collapsed. The
 * second test swaps the cached RoomApi instance by reflection and restores it in a finally block,
 * so later tests in the same JVM see the original client again.
 */
package com.telroren.pimenton.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.api.ILiveModule;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.core.api.RoomApi;
import com.telroren.pimenton.channel.core.event.ImEvents;
import com.telroren.pimenton.channel.emote.RoomNavigator;
import com.telroren.pimenton.channel.voiceactivity.VoiceRoomActivity;
import com.telroren.pimenton.http.HttpManager;
import com.telroren.pimenton.im.bean.MessageInfo;
import com.telroren.pimenton.oldlib.TestContext;
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean;
import com.telroren.pimenton.userinfo.api.UserInfoKeys;
import com.telroren.pimenton.utils.SpHelper;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class VoiceRoomActivityTest {

    @Test
    public void roomPageMakesTheTicketsRoomCurrentUntilLeft() {
        TestContext.install();
        // The room id travels inside the ticket extra, so both the title view and the module's
        // current room are expected to read "1001".
        Intent intent = new Intent().putExtra("room_with_param",
                new TicketParams.Builder().setRoomId("1001").build());
        ActivityController<VoiceRoomActivity> page =
                Robolectric.buildActivity(VoiceRoomActivity.class, intent).setup();
        ILiveModule live = ServiceCenter.getService(ILiveModule.class);

        assertEquals("1001", ((TextView) page.get().findViewById(R.id.tv_room_title)).getText().toString());
        assertEquals("1001", live.getRoomId());

        // One click on the exit view must both finish the page and clear the module's room; a null
        // getRoomId is how the test tells that the room was left.
        page.get().findViewById(R.id.tv_room_exit).performClick();
        assertTrue(page.get().isFinishing());
        assertNull(live.getRoomId());
    }

    @Test
    public void aRoomThatCannotBeReachedSaysSoAndIsLeft() throws Exception {
        TestContext.install();
        // Offline: the room calls (made once per run, on the first base URL) go to a port where nothing listens.
        Object roomApi = field(RoomApi.Companion.class, "api$delegate").get(null);
        Field current = field(roomApi.getClass(), "_value");
        Object online = current.get(roomApi);
        // The offline client is derived from the app's own Retrofit through newBuilder, so its
        // converters and call adapters stay the same and only the base URL changes.
        current.set(roomApi, HttpManager.INSTANCE.getRetrofit().newBuilder().baseUrl("http://127.0.0.1:1/").build()
                .create(RoomApi.class));
        try {
            ActivityController<VoiceRoomActivity> page = Robolectric.buildActivity(VoiceRoomActivity.class, new Intent()
                    .putExtra("room_with_param", new TicketParams.Builder().setRoomId("r-offline").build())).setup();
            // Polls up to 100 times at 50 ms, about 5 seconds, running due main-looper tasks on
            // each pass so the failed call's callback can finish the page; the loop stops early
            // once the page is finishing.
            for (int i = 0; i < 100 && !page.get().isFinishing(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }

            assertTrue(page.get().isFinishing());
            assertEquals("进入房间失败", ((TextView) ShadowToast.getLatestToast().getView()
                    .findViewById(android.R.id.message)).getText().toString());
            assertNull(ServiceCenter.getService(ILiveModule.class).getRoomId());
        } finally {
            // Puts the original API object back even when an assertion above fails, because the
            // lazy value outlives this test and is used by later tests in the JVM.
            current.set(roomApi, online);
        }
    }

    @Test
    public void aKickWhileTheRoomIsCollapsedNamesTheRoomJustLeft() {
        TestContext.install();
        // The signed-in user id matches the target uid set on the message below.
        SpHelper.putString(UserInfoKeys.USER_ID, "41201");
        // Starts a plain FragmentActivity before the room page, so another page still exists after
        // the room page is destroyed.
        Robolectric.buildActivity(FragmentActivity.class).setup();
        ActivityController<VoiceRoomActivity> page = Robolectric.buildActivity(VoiceRoomActivity.class, new Intent()
                .putExtra("room_with_param", new TicketParams.Builder().setRoomId("r-kick").build())).setup();
        // Collapses the room with a null second argument, then destroys the page, which leaves the
        // room current with no room page alive.
        RoomNavigator.collapseRoom(page.get(), null);
        page.pause().stop().destroy();

        VoiceRoomMsgInfoBean kick = new VoiceRoomMsgInfoBean();
        kick.setVcType(9);
        kick.setTargetUid("41201");
        MessageInfo message = new MessageInfo();
        message.setVoiceRoomMsgInfo(kick);
        // The message is delivered by posting on the default EventBus, the same way received IM
        // messages reach the room code in these tests.
        EventBus.getDefault().post(new ImEvents.ImMessageReceivedEvent(message));

        assertNull(ServiceCenter.getService(ILiveModule.class).getRoomId());
        // The dialog text carries the room id "r-kick" from the ticket, even though the module's
        // current room is already null by then.
        assertEquals("您已被踢出房间\n【ID：r-kick】",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
    }

    /**
     * Looks up a declared field, private ones included, and makes it accessible; a field with a
     * changed name throws NoSuchFieldException, so the test fails at once.
     */
    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
