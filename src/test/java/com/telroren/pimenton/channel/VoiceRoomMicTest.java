/*
 * Robolectric tests of getting a user onto a mic seat in a voice room. openRoom signs a user in,
 * grants audio permission, opens the room page and waits until the room model lists nine seats.
 * Each test then acts as that user, either accepting an invitation popup or picking a seat's menu
 * item, and waits for the seat view to show the user. The page controller sits in a static field
 * so that leaveRoom can leave the channel and destroy the page after whichever test opened it.
 */
package com.telroren.pimenton.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.api.ILiveModule;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.core.api.RoomApi;
import com.telroren.pimenton.channel.core.event.ImEvents;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.mic.VoiceMicFragment;
import com.telroren.pimenton.channel.voiceactivity.VoiceRoomActivity;
import com.telroren.pimenton.channel.widget.seatView.AbsMicSeatView;
import com.telroren.pimenton.im.bean.MessageInfo;
import com.telroren.pimenton.oldlib.TestContext;
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean;
import com.telroren.pimenton.userinfo.api.UserInfoKeys;
import com.telroren.pimenton.utils.SpHelper;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class VoiceRoomMicTest {

    /**
     * Set by openRoom and read by leaveRoom, so each test must reach openRoom or the teardown
     * meets a null controller.
     */
    private static ActivityController<VoiceRoomActivity> pageController;

    /** Leaves the room and closes its page, so neither outlives the test. */
    @After
    public void leaveRoom() {
        ServiceCenter.getService(ILiveModule.class).leaveChannelFromOut();
        pageController.pause().stop().destroy();
    }

    /**
     * Polls the condition for up to 5000 ms, idling the main looper and sleeping 20 ms per pass,
     * then asserts it once more; a condition still false at the deadline fails the test instead of
     * hanging it.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static VoiceRoomActivity openRoom(String userId, String roomId) throws InterruptedException {
        Application app = TestContext.install();
        // The token and user id are stored before the page is built, so they are already in place
        // when setup runs the page's create and start steps.
        SpHelper.putString(UserInfoKeys.TOKEN, "");
        SpHelper.putString(UserInfoKeys.USER_ID, userId);
        // Grants RECORD_AUDIO on the application's shadow, so the page finds microphone access
        // already granted.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Intent intent = new Intent().putExtra("room_with_param",
                new TicketParams.Builder().setRoomId(roomId).build());
        pageController = Robolectric.buildActivity(VoiceRoomActivity.class, intent).setup();
        VoiceRoomActivity page = pageController.get();
        // The room model for this page comes from the live module service; nine entries in its mic
        // list mean the seat data has loaded, and the seat indexes used below point into that
        // list.
        AbsRoomModel room = ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(page);
        await(() -> room.getMicList().size() == 9);
        return page;
    }

    private static AbsMicSeatView seat(VoiceRoomActivity page, int index) {
        // Seat views live in the VoiceMicFragment hosted in R.id.fl_mic_layer; index 0 is the
        // first seat, which the invitation test expects the user to land on.
        VoiceMicFragment mics = (VoiceMicFragment) page.getSupportFragmentManager().findFragmentById(R.id.fl_mic_layer);
        return mics.getMicSeatViews().get(index);
    }

    @Test
    public void acceptingAMicInvitationSeatsTheUser() throws InterruptedException {
        VoiceRoomActivity page = openRoom("41002", "r-invite");
        VoiceRoomMsgInfoBean invite = new VoiceRoomMsgInfoBean();
        // The invitation targets "41002", the user openRoom signed in, and carries "Host" as the
        // sender nick that the popup must show.
        invite.setVcType(56);
        invite.setTargetUid("41002");
        invite.setFromNick("Host");
        MessageInfo message = new MessageInfo();
        message.setVoiceRoomMsgInfo(invite);
        EventBus.getDefault().post(new ImEvents.ImMessageReceivedEvent(message));

        // The popup is taken from the application's shadow as the most recently shown PopupWindow.
        PopupWindow popup = shadowOf(page.getApplication()).getLatestPopupWindow();
        assertEquals("Host", ((TextView) popup.getContentView().findViewById(R.id.tv_name)).getText().toString());
        popup.getContentView().findViewById(R.id.tv_accept).performClick();

        // Accepting seats the user asynchronously, so the test waits on seat 0's mic info rather
        // than checking it at once.
        await(() -> "41002".equals(seat(page, 0).getMicInfo().getUserId()));
    }

    @Test
    public void takingAnEmptySeatPutsTheUserOnTheSeatTheBackendReports() throws InterruptedException {
        VoiceRoomActivity page = openRoom("41001", "r-seats");
        AbsMicSeatView seat = seat(page, 3);
        // Clicking an empty seat opens a popup menu. The loop clicks each child whose text equals
        // the label, and every child is cast to TextView, so a menu child of another type would
        // throw here.
        seat.performClick();
        ViewGroup menu = (ViewGroup) shadowOf(page.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getChildCount(); i++) {
            View item = menu.getChildAt(i);
            if ("上麦".contentEquals(((TextView) item).getText())) {
                item.performClick();
            }
        }

        await(() -> "41001".equals(seat.getMicInfo().getUserId()));
        assertTrue(ServiceCenter.getService(ILiveModule.class).isUserInMic());
        // Reads the seat list back from the backend for "r-seats" and checks index 3, so the seat
        // shown on the page and the one the backend records must agree.
        assertEquals("41001", RoomApi.get().getVoiUserListObservable(
                Collections.<String, Object>singletonMap("roomId", "r-seats")).blockingFirst().get(3).getUserId());
    }
}
