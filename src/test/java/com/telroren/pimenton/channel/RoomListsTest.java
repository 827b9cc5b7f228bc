/*
 * Opens a full voice room page under Robolectric and checks three of its lists. Each test seeds
 * data through the messaging SDK or the gift API, taps into a list and reads the fragment in the
 * message layer. openRoom stores the page controller that leaveRoom tears down. Asynchronous
 * results are waited on with await, then a short sleep and one more idle let late items land
 * before exact counts are asserted.
 */
package com.telroren.pimenton.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.api.ILiveModule;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.message.ChatNewUserJoin;
import com.telroren.pimenton.channel.message.RoomNewUserMessageFragment;
import com.telroren.pimenton.channel.voiceactivity.VoiceRoomActivity;
import com.telroren.pimenton.channel.voicefragment.voiceRoom.LoveListFragment;
import com.telroren.pimenton.channel.voicefragment.voiceRoom.RoomRevenueFragment;
import com.telroren.pimenton.channel.voicefragment.voiceRoom.RoomRevenueListFragment;
import com.telroren.pimenton.channel.core.component.RoomRankItemComponent;
import com.telroren.pimenton.channel.core.message.chat.ChatListView;
import com.telroren.pimenton.http.CommonParams;
import com.telroren.pimenton.oldlib.TestContext;
import com.telroren.pimenton.oldlib.http.api.client.ApiManager;
import com.telroren.pimenton.userinfo.api.UserInfoKeys;
import com.telroren.pimenton.utils.SpHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The room page's lists: the chat hall's new-user feed, the real-love and the revenue rankings. */
@RunWith(RobolectricTestRunner.class)
public class RoomListsTest {

    /**
     * Assigned by openRoom and dereferenced in leaveRoom, so every test has to open a room.
     */
    private ActivityController<VoiceRoomActivity> page;

    @After
    public void leaveRoom() {
        ServiceCenter.getService(ILiveModule.class).leaveChannelFromOut();
        page.pause().stop().destroy();
    }

    /**
     * Polls done every 20 ms for up to 5 seconds, running queued main-looper tasks first so posted
     * callbacks can fire; the final assertTrue evaluates done once more, so a condition never met
     * fails the test.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Writes an empty token and the user id to prefs before setup, so they are in place from the
     * page's first lifecycle call, then starts the room with a TicketParams for roomId under the
     * room_with_param extra.
     */
    private VoiceRoomActivity openRoom(String userId, String roomId) throws ReflectiveOperationException {
        TestContext.install();
        SpHelper.putString(UserInfoKeys.TOKEN, "");
        SpHelper.putString(UserInfoKeys.USER_ID, userId);
        page = Robolectric.buildActivity(VoiceRoomActivity.class, new Intent().putExtra("room_with_param",
                new TicketParams.Builder().setRoomId(roomId).build())).setup();
        return page.get();
    }

    private static Fragment listLayer(VoiceRoomActivity room) {
        // Tests cast this to the list they expect after tapping its button, so any other fragment
        // there fails with ClassCastException.
        return room.getSupportFragmentManager().findFragmentById(R.id.fl_message_layer);
    }

    private static int unread(String groupId) {
        // Stays -1 if onError fires, if the group is not among the first 100 conversations, or if
        // the callback has not run by the time count[0] is returned, which is why callers poll it
        // through await.
        int[] count = {-1};
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                for (V2TIMConversation conversation : result.getConversationList()) {
                    if (groupId.equals(conversation.getGroupID())) {
                        count[0] = conversation.getUnreadCount();
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        return count[0];
    }

    private static void receive(String groupId, String data) {
        V2TIMManager.getMessageManager().receive("60001", groupId, V2TIMManager.getMessageManager()
                .createCustomMessage(data.getBytes(StandardCharsets.UTF_8), "", ""));
    }

    @Test
    public void aNewUserOfTheChatHallShowsInItsFeedAndIsMarkedRead() throws Exception {
        VoiceRoomActivity room = openRoom("51001", RoomNewUserMessageFragment.CHAT_HALL_ROOM_ID);
        shadowOf(Looper.getMainLooper()).idle();
        ChatListView feed = listLayer(room).getView().findViewById(R.id.chat_list_view);
        String joined = "{\"vcType\":800,\"fromUid\":\"60001\",\"fromNick\":\"Newbie\",\"dataContent\":\"{}\"}";

        // Another room's group is left alone; another kind of hall message is read but not shown.
        receive("VC2000", joined.replace("Newbie", "Other"));
        receive("VC1000", joined.replace("800", "7").replace("Newbie", "Other"));
        receive("VC1000", joined);

        // Waits for the row and for the hall's unread count to reach 0; the sleep and idle after
        // it let the two Other messages land, so the check of exactly one row would catch either
        // being shown.
        await(() -> !feed.getMessages().isEmpty() && unread("VC1000") == 0);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, feed.getMessages().size());
        // VC2000 is not the open room's group, so its one message stays unread.
        assertEquals(1, unread("VC2000"));
        assertTrue(feed.getMessages().get(0) instanceof ChatNewUserJoin);
        // Measuring and laying out at 1080 by 1920 makes the list create its row views, so
        // getChildAt(0) has a row to read.
        feed.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        feed.layout(0, 0, 1080, 1920);
        TextView line = feed.getChildAt(0).findViewById(R.id.tv_msg_content);
        // the name, then the greeting with its hi button
        assertTrue(line.getText().toString().startsWith("Newbie 来啦"));
    }

    @Test
    public void theRealLoveListPagesUntilAPageComesBackEmpty() throws Exception {
        VoiceRoomActivity room = openRoom("51002", "r-love");
        // The map is reused with only giftCount overwritten, so the 25 requests carry counts 1 to
        // 25; blockingFirst waits for each response, so all 25 exist before the list opens.
        Map<String, Object> gift = new HashMap<>();
        gift.put("roomId", "r-love");
        gift.put("targetUid", "51003");
        for (int i = 0; i < 25; i++) {
            gift.put("giftCount", i + 1);
            ApiManager.getApi().sendGiftByBody(CommonParams.toJsonRequestBody(gift)).blockingFirst();
        }

        room.findViewById(R.id.tv_room_love).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LoveListFragment love = (LoveListFragment) listLayer(room);

        // Reaching 25 means paging went on until an empty page came back; the sleep and idle let
        // any further request finish, so repeated items would push the count past 25.
        await(() -> love.getItems().size() == 25);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(25, love.getItems().size());
    }

    @Test
    public void theRevenueTabsLoadTheRoomsSendersOfTheirPeriod() throws Exception {
        VoiceRoomActivity room = openRoom("51004", "r-revenue");
        Map<String, Object> gift = new HashMap<>();
        gift.put("roomId", "r-revenue");
        gift.put("targetUid", "51005");
        // Count 3 at price 10, so the row shows 3 x 10 = 30.
        gift.put("giftCount", 3);
        gift.put("price", 10);
        ApiManager.getApi().sendGiftByBody(CommonParams.toJsonRequestBody(gift)).blockingFirst();

        room.findViewById(R.id.tv_room_rank).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RoomRevenueFragment rank = (RoomRevenueFragment) listLayer(room);
        RoomRevenueListFragment today = (RoomRevenueListFragment) rank.getChildFragmentManager().getFragments().get(0);
        await(() -> today.getItems().size() == 1);
        RoomRankItemComponent.ViewObject row = (RoomRankItemComponent.ViewObject) today.getItems().get(0).getViewObject();
        assertEquals("30", row.count.text.toString());
        assertEquals(4, rank.getBinding().tabLayout.getChildCount());

        rank.getBinding().tabLayout.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, rank.getBinding().viewPager.getCurrentItem());
        // The page is found by its subType argument of 3, not by its position among the child
        // fragments.
        RoomRevenueListFragment yesterday = (RoomRevenueListFragment) rank.getChildFragmentManager().getFragments().stream()
                .filter(f -> "3".equals(f.getArguments().getString("subType"))).findFirst().get();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(yesterday.isEmpty());
        // the empty list's text reads on the room's dark background
        TextView empty = yesterday.getView().findViewById(com.telroren.listframe.R.id.tv_status_empty);
        assertEquals("暂无数据", empty.getText().toString());
        float text = Color.luminance(empty.getCurrentTextColor());
        float background = Color.luminance(room.getColor(R.color.voice_room_bg));
        // The ratio assumes the text is the lighter colour, as in the 4.5:1 contrast rule. White
        // text (1.0) on a background of 0.1 gives 1.05 / 0.15 = 7. A background of 0.2 would need
        // text luminance 4.5 x 0.25 - 0.05 = 1.075, above the maximum of 1.
        assertTrue((text + 0.05f) / (background + 0.05f) >= 4.5f);
    }
}
