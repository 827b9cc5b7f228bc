/*
 * Drives a Robolectric-built voice room page through the entry points a user would use, then reads
 * the outcome back from the backend. Reads go through a Retrofit interface built on the app's own
 * HttpManager. Each test logs in one or more users, opens a room and waits for its nine mic seats,
 * then opens a card, popup or dialog and taps a row or button. All waiting goes through await,
 * which idles the main looper until a condition holds or five seconds pass. The single static
 * ActivityController is torn down after each test, once the channel has been left.
 */
package com.telroren.pimenton.channel.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.api.ILiveModule;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.emote.RoomNavigator;
import com.telroren.pimenton.channel.voiceactivity.VoiceRoomActivity;
import com.telroren.pimenton.http.HttpManager;
import com.telroren.pimenton.oldlib.TestContext;
import com.telroren.pimenton.userinfo.api.UserInfoKeys;
import com.telroren.pimenton.utils.SpHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The room's user card, "more" panel and end-live panel, opened from the room page as users do. */
@RunWith(RobolectricTestRunner.class)
public class RoomPanelsFlowTest {

    /** The backend stand-in, asked as the app asks it (the caller's token, the app's envelope). */
    interface Backend {
        /**
         * The reply carries at least "token" and "userId", which logIn stores and returns.
         */
        @POST("intf/userMgr/login")
        Flowable<Map<String, Object>> login(@Body Map<String, Object> req);

        @POST("intf/userCtrl/getPersonalInfo")
        Flowable<Map<String, Object>> card(@Body Map<String, Object> req);

        @POST("base/roomapi/report/list")
        Flowable<List<Map<String, Object>>> reports(@Body Map<String, Object> req);

        @POST("base/baseRoom/getAdvanceNotice")
        Flowable<Map<String, Object>> notice(@Body Map<String, Object> req);

        @POST("base/baseRoom/roomInfo")
        Flowable<Map<String, Object>> roomInfo(@Body Map<String, Object> req);

        /**
         * There is no request body, so the room returned depends on who is logged in; it must come
         * after logIn.
         */
        @POST("base/applyRoom/enterMyRoom")
        Flowable<Map<String, Object>> enterMyRoom();
    }

    private static ActivityController<VoiceRoomActivity> pageController;

    @After
    public void leaveRoom() {
        // Leaves the channel through the live module before walking the page through pause, stop
        // and destroy.
        ServiceCenter.getService(ILiveModule.class).leaveChannelFromOut();
        pageController.pause().stop().destroy();
    }

    private static Backend backend() {
        // A new proxy is created on each call from the app's shared Retrofit, so polling loops can
        // call it freely.
        return HttpManager.INSTANCE.getRetrofit().create(Backend.class);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Each round idles the main looper so posted callbacks run, then sleeps 20 ms to let
        // background work advance; the final assert turns a timeout into a test failure instead of
        // a silent return.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** A user logged in on the backend with that name; the last one logged in is the app's user. */
    private static String logIn(String phone, String name) {
        Map<String, Object> req = new HashMap<>();
        req.put("phone", phone);
        req.put("userName", name);
        Map<String, Object> user = backend().login(req).blockingFirst();
        // Overwrites what any earlier logIn stored, so with two logins the second user is the one
        // the app acts as.
        SpHelper.putString(UserInfoKeys.TOKEN, (String) user.get("token"));
        SpHelper.putString(UserInfoKeys.USER_ID, (String) user.get("userId"));
        return (String) user.get("userId");
    }

    private static VoiceRoomActivity openRoom(String roomId) throws InterruptedException {
        TestContext.install();
        // The room id goes in through TicketParams under the "room_with_param" extra; setup()
        // moves the page through create, start and resume.
        pageController = Robolectric.buildActivity(VoiceRoomActivity.class, new android.content.Intent()
                .putExtra("room_with_param", new TicketParams.Builder().setRoomId(roomId).build())).setup();
        VoiceRoomActivity page = pageController.get();
        AbsRoomModel room = ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(page);
        // The page is treated as ready once the room model lists 9 mic seats.
        await(() -> room.getMicList().size() == 9);
        return page;
    }

    /** Opens the logged-in user's own room (made by 我的房间), once its host's permissions have come. */
    private static VoiceRoomActivity openOwnRoom() throws InterruptedException {
        TestContext.install();
        // blockingFirst waits on the calling thread for the backend's answer; the roomId belongs
        // to whoever logged in last.
        VoiceRoomActivity page = openRoom((String) backend().enterMyRoom().blockingFirst().get("roomId"));
        // Host actions used later (blacklist popup, more panel) depend on permissions that arrive
        // after the room opens, so this waits for ROOM_START_LIVE.
        await(() -> ServiceCenter.getService(ILiveModuleService.class).hasPermission(Constants.Permission.ROOM_START_LIVE));
        return page;
    }

    /** Opens the user card of userId from the room page, as a tap on his seat does. */
    private static View openCard(VoiceRoomActivity page, String userId) throws InterruptedException {
        ServiceCenter.getService(ILiveModuleService.class).showUserCard(page, userId, "");
        // The card fragment is added asynchronously, so this waits until it is both found by tag
        // and has an inflated view.
        await(() -> {
            Fragment card = page.getSupportFragmentManager().findFragmentByTag("PersonalCardDialog");
            return card != null && card.getView() != null;
        });
        return page.getSupportFragmentManager().findFragmentByTag("PersonalCardDialog").getView();
    }

    /**
     * Reads userId's card as seen from roomId; tests use its "status" and "voiRoomOperate" fields.
     */
    private static Map<String, Object> card(String roomId, String userId) {
        Map<String, Object> req = new HashMap<>();
        req.put("roomId", roomId);
        req.put("userId", userId);
        return backend().card(req).blockingFirst();
    }

    @Test
    public void userCardShowsTheUserAndFollowingHimReachesTheBackend() throws InterruptedException {
        TestContext.install();
        String lily = logIn("13900000101", "Lily");
        logIn("13900000102", "Me");
        VoiceRoomActivity page = openRoom("r-card");

        View card = openCard(page, lily);
        assertTrue(((TextView) card.findViewById(R.id.tv_user_name)).getText().toString().startsWith("Lily"));
        TextView follow = card.findViewById(R.id.tv_follow);
        assertEquals("关注", follow.getText().toString());
        // The label is checked synchronously right after the click, while the backend status is
        // polled because the request completes later.
        follow.performClick();

        assertEquals("已关注", follow.getText().toString());
        await(() -> ((Number) card("r-card", lily).get("status")).intValue() == 1);
    }

    @Test
    public void reportChosenOnTheCardIsKeptByTheBackend() throws InterruptedException {
        TestContext.install();
        String spammer = logIn("13900000103", "Spammer");
        logIn("13900000104", "Me");
        VoiceRoomActivity page = openRoom("r-report");

        // iv_report opens a dialog of reasons, and tv_guanggao is the reason the backend is
        // expected to store as "广告".
        openCard(page, spammer).findViewById(R.id.iv_report).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_guanggao).performClick();

        // The report is sent asynchronously, so the whole list is polled with an empty request and
        // matched on both reported user and reason.
        await(() -> backend().reports(Collections.<String, Object>emptyMap()).blockingFirst().stream()
                .anyMatch(r -> spammer.equals(r.get("reportUserId")) && "广告".equals(r.get("reason"))));
    }

    @Test
    public void hostPutsAUserOnTheRoomBlacklistFromHisCard() throws InterruptedException {
        TestContext.install();
        String troll = logIn("13900000105", "Troll");
        logIn("13900000106", "Host");
        // openOwnRoom makes the logged-in host the room's host, which the settings popup on the
        // card needs.
        VoiceRoomActivity page = openOwnRoom();

        openCard(page, troll).findViewById(R.id.iv_setting).performClick();
        // iv_setting opens a PopupWindow rather than a dialog, so it is found through the
        // application's shadow; its row is picked by the InfoCardPopup.ADD_TO_BLACKLIST text.
        tapRow(shadowOf(page.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView),
                InfoCardPopup.ADD_TO_BLACKLIST);

        // The room id comes from the live module because openOwnRoom got it from the backend and
        // did not return it.
        String roomId = ServiceCenter.getService(ILiveModule.class).getRoomId();
        // Searches the printed list of operation maps for the entry this test expects, since the
        // maps print as key=value.
        await(() -> ((List<?>) card(roomId, troll).get("voiRoomOperate")).toString().contains("operateType=2"));
    }

    @Test
    public void morePanelSwitchesTheQueueMicModeOnTheBackend() throws InterruptedException {
        TestContext.install();
        logIn("13900000107", "Host");
        VoiceRoomActivity page = openOwnRoom();

        page.findViewById(R.id.tv_room_more).performClick();
        // The dialog is shown asynchronously after the tap, so this waits until the latest dialog
        // is a LiveFunctionDialog.
        await(() -> ShadowDialog.getLatestDialog() instanceof LiveFunctionDialog);
        RecyclerView functions = ShadowDialog.getLatestDialog().findViewById(R.id.rcv_room_function);
        tapRow(functions, "开启排麦模式");

        // After the switch the same row shows the opposite label, and the backend's upMicType is
        // expected to be 1.
        await(() -> rowNamed(functions, "关闭排麦模式") != null);
        Map<String, Object> req = Collections.singletonMap("roomId", ServiceCenter.getService(ILiveModule.class).getRoomId());
        // The value is cast to Number because the numeric type inside the map depends on the JSON
        // converter.
        assertEquals(1, ((Number) ((Map<?, ?>) backend().roomInfo(req).blockingFirst().get("roomInfo")).get("upMicType")).intValue());
    }

    @Test
    public void endingTheLiveSendsTheClosingNotice() throws InterruptedException {
        TestContext.install();
        logIn("13900000108", "Host");
        // A plain room suffices here because RoomNavigator.endLive opens the end-live dialog
        // directly without waiting for host permissions.
        VoiceRoomActivity page = openRoom("r-end");

        RoomNavigator.endLive(page);
        Dialog endLive = ShadowDialog.getLatestDialog();
        ((EditText) endLive.findViewById(R.id.et_notice)).setText("明晚八点见");
        endLive.findViewById(R.id.tvLiveConfirm).performClick();

        // The dialog closes as soon as confirm is tapped, but the notice reaches the backend
        // later, so it is polled.
        assertTrue(!endLive.isShowing());
        Map<String, Object> req = Collections.singletonMap("roomId", "r-end");
        await(() -> "明晚八点见".equals(backend().notice(req).blockingFirst().get("advanceNotice")));
    }

    private static View rowNamed(RecyclerView rows, String text) {
        // Rows exist as children only after measure and layout; the list is 400 px wide and at
        // most 2000 px tall, so only rows within that height can be found. Returns null on no
        // match, which lets it serve as an await condition.
        rows.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 400, 2000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // A row is either a bare TextView or a layout holding tv_function_name; contentEquals
            // compares against the CharSequence without converting it.
            TextView name = row instanceof TextView ? (TextView) row : row.findViewById(R.id.tv_function_name);
            if (name != null && text.contentEquals(name.getText())) {
                return row;
            }
        }
        return null;
    }

    /** Taps the row showing text (on its icon when it has one, where the panel listens). */
    private static void tapRow(RecyclerView rows, String text) {
        View row = rowNamed(rows, text);
        if (row == null) {
            // Fails with the missing label in the message rather than a NullPointerException.
            throw new AssertionError("no row " + text);
        }
        View icon = row.findViewById(R.id.iv_function_icon);
        (icon != null ? icon : row).performClick();
    }
}
