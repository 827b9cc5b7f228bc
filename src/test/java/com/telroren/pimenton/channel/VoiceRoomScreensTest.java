/*
 * Robolectric tests of the room screens outside the room itself: the user's own-room page, the
 * room management list and the share page. logIn posts a phone number to the backend's login
 * endpoint through the app's Retrofit and stores the returned token, so later ApiManager calls act
 * as that user. Each test that needs a user logs in with its own phone number.
 */
package com.telroren.pimenton.channel;

import static org.junit.Assert.assertEquals;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.telroren.pimenton.channel.service.LiveModule;
import com.telroren.pimenton.channel.voiceactivity.VoiceMineRoomActivity;
import com.telroren.pimenton.channel.voiceactivity.VoiceRoomManageActivity;
import com.telroren.pimenton.channel.voiceactivity.VoiceShareRoomActivity;
import com.telroren.pimenton.channel.voiceadapter.RoomManageAdapter;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.telroren.pimenton.http.HttpManager;
import com.telroren.pimenton.oldlib.eventbusbean.ModuleParamEvent;
import com.telroren.pimenton.oldlib.http.api.client.ApiManager;
import com.telroren.pimenton.userinfo.api.UserInfoKeys;
import com.telroren.pimenton.utils.SpHelper;

import org.greenrobot.eventbus.EventBus;
import com.telroren.pimenton.oldbean.httpresbean.SharePlatBean;
import com.telroren.pimenton.oldlib.TestContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.POST;

@RunWith(RobolectricTestRunner.class)
public class VoiceRoomScreensTest {

    /**
     * A minimal Retrofit interface declared only for the login call; the response is read as a raw
     * map.
     */
    interface Login {
        @POST("intf/userMgr/login")
        Flowable<Map<String, Object>> login(@Body Map<String, Object> req);
    }

    /** Logs a new user in on the backend stand-in, as the login screen leaves it. */
    static void logIn(String phone) {
        Map<String, Object> req = new HashMap<>();
        req.put("phone", phone);
        // blockingFirst waits for the first response, and a failed call throws here, failing the
        // test.
        Map<String, Object> user = HttpManager.INSTANCE.getRetrofit().create(Login.class).login(req).blockingFirst();
        // The token is cast straight from the map, so a token that is not a string throws
        // ClassCastException here.
        SpHelper.putString(UserInfoKeys.TOKEN, (String) user.get("token"));
        SpHelper.putString("isyouke", "1");
    }

    @Test
    public void myRoomButtonOpensTheUsersOwnRoom() throws InterruptedException {
        TestContext.install();
        logIn("13800000301");
        VoiceMineRoomActivity page = Robolectric.buildActivity(VoiceMineRoomActivity.class).setup().get();

        page.findViewById(R.id.enter_voiroom_tv).performClick();
        // Waits up to 250 passes of 20 ms, about 5 seconds, idling the main looper, for the page
        // to finish after the click.
        for (int i = 0; i < 250 && !page.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The room the backend made for the user is entered: its entry data is preloaded on the
        // way to /voice/VoiceRoomActivity, and the mine page is told to reload.
        assertTrue(page.isFinishing());
        // Asks the backend for the user's room again to learn its id; finding a preload task under
        // that id shows the click entered that room.
        String roomId = ApiManager.getApi().enterMyRoom().blockingFirst().getRoomId();
        assertNotNull(LiveModule.takePreloadTask(roomId));
        assertNotNull(EventBus.getDefault().getStickyEvent(ModuleParamEvent.class));
    }

    @Test
    public void roomManageListsTheRoomsTheUserCreated() throws InterruptedException {
        TestContext.install();
        logIn("13800000302");
        // The room is created by this enterMyRoom call before the manage page opens, so the page
        // has exactly one room to load.
        String roomId = ApiManager.getApi().enterMyRoom().blockingFirst().getRoomId();
        VoiceRoomManageActivity page = Robolectric.buildActivity(VoiceRoomManageActivity.class).setup().get();
        TabLayout tabs = page.findViewById(R.id.tabLayout);

        // The first tab's title carries the created-room count in parentheses, so waiting for
        // "(1)" waits for the list request to finish; after 250 passes of 20 ms the loop gives up
        // and the assertion below fails.
        for (int i = 0; i < 250 && !"我创建的房间（1）".contentEquals(tabs.getTabAt(0).getText()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("我创建的房间（1）", tabs.getTabAt(0).getText().toString());
        RecyclerView rooms = page.findViewById(R.id.rv_room_list);
        assertEquals(1, rooms.getAdapter().getItemCount());
        RoomManageAdapter adapter = (RoomManageAdapter) rooms.getAdapter();
        assertEquals(roomId, adapter.getItem(0).getRoomId());
    }

    /**
     * Opens the share page with a ShareParams extra whose only set value is subType, and returns
     * how many pages its ViewPager adapter holds.
     */
    private static int shareTabs(int subType) {
        SharePlatBean.ShareTypeArrayBean.ShareParamBean param = new SharePlatBean.ShareTypeArrayBean.ShareParamBean();
        param.setSubType(subType);
        SharePlatBean.ShareTypeArrayBean shareType = new SharePlatBean.ShareTypeArrayBean();
        shareType.setShareParam(param);
        Intent intent = new Intent().putExtra("ShareParams", shareType);
        VoiceShareRoomActivity page = Robolectric.buildActivity(VoiceShareRoomActivity.class, intent).setup().get();
        return ((ViewPager) page.findViewById(R.id.view_pager)).getAdapter().getCount();
    }

    @Test
    public void roomShareOffersTheRoomTabOnlyForRoomShares() {
        TestContext.install();
        // Only the subType differs between the two calls: 3 must yield three pages and 1 must
        // yield two.
        assertEquals(3, shareTabs(3));
        assertEquals(2, shareTabs(1));
    }
}
