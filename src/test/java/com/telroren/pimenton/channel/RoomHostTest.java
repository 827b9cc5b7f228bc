package com.telroren.pimenton.channel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.audioplayer.api.IAudioPlayModule;
import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.api.ILiveModule;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.MusicService;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.mic.VoiceMicFragment;
import com.telroren.pimenton.channel.music.MusicActivity;
import com.telroren.pimenton.channel.voiceactivity.VoiceRoomActivity;
import com.telroren.pimenton.channel.voiceactivity.VoiceShareRoomActivity;
import com.telroren.pimenton.channel.widget.seatView.AbsMicSeatView;
import com.telroren.pimenton.http.HttpManager;
import com.telroren.pimenton.oldlib.TestContext;
import com.telroren.pimenton.userinfo.api.UserInfoKeys;
import com.telroren.pimenton.utils.SpHelper;
import com.telroren.pimenton.web.activity.GJWebActivity;
import com.telroren.pimenton.web.activity.WebTicketParam;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import io.reactivex.Flowable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/** What the owner of a room may do in it, entering it as 我的房间 does, and what an ordinary user may not. */
@RunWith(RobolectricTestRunner.class)
public class RoomHostTest {

    /** The backend stand-in, asked as the app asks it (the caller's token, the app's envelope). */
    interface Backend {
        /**
         * Answers with a map whose token and userId logIn stores for the requests that follow.
         */
        @POST("intf/userMgr/login")
        Flowable<Map<String, Object>> login(@Body Map<String, Object> req);

        /**
         * Has no body, so which room comes back is decided by whichever token is stored; callers
         * must log in as the owner first.
         */
        @POST("base/applyRoom/enterMyRoom")
        Flowable<Map<String, Object>> enterMyRoom();

        @POST("base/baseRoom/setRoomRole")
        Flowable<Map<String, Object>> setRoomRole(@Body Map<String, Object> req);

        /**
         * Answers with a list; the tests only block on it and ignore its content.
         */
        @POST("base/micCtrl/upMic")
        Flowable<List<Map<String, Object>>> upMic(@Body Map<String, Object> req);

        /**
         * With seat(roomId, 0, null) this puts the caller, identified by his token, into the
         * room's mic queue.
         */
        @POST("base/roomMic/upAskList")
        Flowable<Object> askForMic(@Body Map<String, Object> req);

        /**
         * Answers with every seat of the room; seated() and the locking test index that list by
         * seat number.
         */
        @POST("base/roomapi/getUserList")
        Flowable<List<Map<String, Object>>> seats(@Body Map<String, Object> req);

        @POST("base/baseRoom/addBackgroundMusic")
        Flowable<Map<String, Object>> addMusic(@Body Map<String, Object> req);

        /**
         * Uploads bytes to a path under the same base URL, which the music test then registers as
         * a room track, so the app downloads them back.
         */
        @PUT("music/wanfeng.mp3")
        Flowable<ResponseBody> putTrack(@Body RequestBody track);

        @POST("base/roomConf/addFunctionBanner")
        Flowable<Map<String, Object>> addBanner(@Body Map<String, Object> req);
    }

    /**
     * Set by openRoom and replaced by each later openRoom; leaveRoom and the recreate test act on
     * the page it holds.
     */
    private ActivityController<VoiceRoomActivity> pageController;

    @After
    public void leaveRoom() {
        // The channel is left before the page is torn down. This runs after every test, and also
        // whenever a test calls it midway to switch users.
        ServiceCenter.getService(ILiveModule.class).leaveChannelFromOut();
        pageController.pause().stop().destroy();
    }

    private static Backend backend() {
        // Uses the app's own Retrofit, so every request carries whatever token logIn last stored.
        return HttpManager.INSTANCE.getRetrofit().create(Backend.class);
    }

    /**
     * Polls for up to five seconds of wall clock, draining the main looper and sleeping 20 ms
     * between checks so background network threads can deliver. The final assert turns a timeout
     * into a test failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Lets the room's requests (entry, permissions) answer. */
    private static void settle() throws InterruptedException {
        // A fixed wait of 25 rounds, about half a second plus looper drains, for requests that
        // give no condition to await.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** A user logged in on the backend; the last one logged in is the app's user. */
    private static String logIn(String phone) {
        TestContext.install();
        Map<String, Object> req = new HashMap<>();
        req.put("phone", phone);
        req.put("userName", phone);
        // Blocks the test thread until the backend answers.
        Map<String, Object> user = backend().login(req).blockingFirst();
        SpHelper.putString(UserInfoKeys.TOKEN, (String) user.get("token"));
        SpHelper.putString(UserInfoKeys.USER_ID, (String) user.get("userId"));
        return (String) user.get("userId");
    }

    /**
     * The request map shared by every seat call; userId is left out when null, so askForMic and
     * seats send only the room and the seat.
     */
    private static Map<String, Object> seat(String roomId, int index, String userId) {
        Map<String, Object> req = new HashMap<>();
        req.put("roomId", roomId);
        req.put("micId", index);
        if (userId != null) {
            req.put("userId", userId);
        }
        return req;
    }

    private VoiceRoomActivity openRoom(String roomId) throws InterruptedException {
        Application app = TestContext.install();
        // Granted before the page is built, so checks made while the page starts already see the
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // setup() takes the page through create, start and resume, which begins room entry.
        pageController = Robolectric.buildActivity(VoiceRoomActivity.class, new Intent().putExtra("room_with_param",
                new TicketParams.Builder().setRoomId(roomId).build())).setup();
        VoiceRoomActivity page = pageController.get();
        AbsRoomModel room = ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(page);
        // Nine seats in the room model is the sign that entry has answered; settle then lets the
        // requests that follow entry finish.
        await(() -> room.getMicList().size() == 9);
        settle();
        return page;
    }

    /** The owner's own room (我的房间), entered once his host permissions have come. */
    private VoiceRoomActivity openOwnRoom() throws InterruptedException {
        VoiceRoomActivity page = openRoom(myRoom());
        // Waiting for the lock-mic permission stands for waiting until the owner's host
        // permissions have loaded.
        await(() -> ServiceCenter.getService(ILiveModuleService.class).hasPermission(Constants.Permission.ROOM_LOCK_MIC));
        return page;
    }

    private static String myRoom() {
        return (String) backend().enterMyRoom().blockingFirst().get("roomId");
    }

    private static AbsMicSeatView seatView(VoiceRoomActivity page, int index) {
        // Seat views come from the VoiceMicFragment in fl_mic_layer, indexed by seat number.
        VoiceMicFragment mics = (VoiceMicFragment) page.getSupportFragmentManager().findFragmentById(R.id.fl_mic_layer);
        return mics.getMicSeatViews().get(index);
    }

    /** The texts of the menu a tap on an empty seat opens. */
    private static List<String> seatMenu(VoiceRoomActivity page, int index) throws InterruptedException {
        // A tap a second (wall clock) after the last one, past the seats' double-tap guard (FastClickUtils).
        Thread.sleep(1000);
        seatView(page, index).performClick();
        List<String> texts = new ArrayList<>();
        // The menu is whichever popup window was shown last, with one TextView per item.
        ViewGroup menu = (ViewGroup) shadowOf(page.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getChildCount(); i++) {
            texts.add(((TextView) menu.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    private static void tapMenu(VoiceRoomActivity page, String text) {
        ViewGroup menu = (ViewGroup) shadowOf(page.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getChildCount(); i++) {
            // contentEquals is used because getText returns a CharSequence; every matching item is
            // clicked, not just the first.
            if (text.contentEquals(((TextView) menu.getChildAt(i)).getText())) {
                menu.getChildAt(i).performClick();
            }
        }
    }

    /** The rows of the "more" panel, opened from the room page's 更多. */
    private static RecyclerView morePanel(VoiceRoomActivity page) throws InterruptedException {
        // The dialog seen before the click is kept, so the wait ends only on a new dialog that
        // already holds the function list.
        Dialog before = ShadowDialog.getLatestDialog();
        page.findViewById(R.id.tv_room_more).performClick();
        await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.rcv_room_function) != null);
        return laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.rcv_room_function));
    }

    private static RecyclerView laidOut(RecyclerView rows) {
        // Measures 400 px wide and up to 4000 tall, then lays out, so the RecyclerView creates its
        // rows; before a layout pass getChildCount is 0.
        rows.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 400, 4000);
        return rows;
    }

    /** The mic operations of a user's card, opened as a tap on him does. */
    private static List<String> cardOperations(VoiceRoomActivity page, String userId) throws InterruptedException {
        // Follows morePanel's pattern: the wait needs a card fragment that differs from the
        // earlier one and whose view already exists.
        Fragment before = page.getSupportFragmentManager().findFragmentByTag("PersonalCardDialog");
        ServiceCenter.getService(ILiveModuleService.class).showUserCard(page, userId, "");
        await(() -> {
            Fragment card = page.getSupportFragmentManager().findFragmentByTag("PersonalCardDialog");
            return card != null && card != before && card.getView() != null;
        });
        RecyclerView operations = laidOut(page.getSupportFragmentManager().findFragmentByTag("PersonalCardDialog")
                .getView().findViewById(R.id.rcv_mic_operate));
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < operations.getChildCount(); i++) {
            texts.add(((TextView) operations.getChildAt(i).findViewById(R.id.tv_operation_name)).getText().toString());
        }
        return texts;
    }

    private static void tapOperation(VoiceRoomActivity page, String text) {
        RecyclerView operations = page.getSupportFragmentManager().findFragmentByTag("PersonalCardDialog")
                .getView().findViewById(R.id.rcv_mic_operate);
        for (int i = 0; i < operations.getChildCount(); i++) {
            TextView operation = operations.getChildAt(i).findViewById(R.id.tv_operation_name);
            if (text.contentEquals(operation.getText())) {
                // Clicks the name view itself rather than the row around it.
                operation.performClick();
            }
        }
    }

    /** Forgets the pages opened so far (the room's own pop-ups), so the next one is the test's. */
    private static void forgetStarted(Application app) {
        // Drains the queue of started-activity intents, so the next getNextStartedActivity returns
        // what the test's own tap starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
            continue;
        }
    }

    private static View row(RecyclerView rows, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Returns the row's icon, which the tests click. A null result means no row has that
            // name, which the tests use to show a function is absent.
            if (text.contentEquals(((TextView) row.findViewById(R.id.tv_function_name)).getText())) {
                return row.findViewById(R.id.iv_function_icon);
            }
        }
        return null;
    }

    @Test
    public void theOwnerIsTheRoomsHostAndAnOrdinaryUserGetsNoneOfHisActions() throws InterruptedException {
        // The first user opens his own room as host. After leaveRoom, a second user opens the same
        // room id; on an empty seat he must see only 上麦, and neither the queue-mode row nor the
        // background-music row.
        logIn("13900000301");
        String roomId = myRoom();
        VoiceRoomActivity page = openOwnRoom();
        assertTrue(ServiceCenter.getService(ILiveModule.class).isHost());
        assertTrue(seatMenu(page, 3).contains("锁麦"));
        assertNotNull(row(morePanel(page), "开启排麦模式"));
        // Called directly, so the second openRoom starts with the channel already left; @After
        // then leaves the second page as well.
        leaveRoom();

        logIn("13900000302");
        page = openRoom(roomId);
        assertFalse(ServiceCenter.getService(ILiveModule.class).isHost());
        assertTrue(ServiceCenter.getService(ILiveModuleService.class).isNormalUser());
        assertEquals(List.of("上麦"), seatMenu(page, 3));
        RecyclerView rows = morePanel(page);
        assertNull(row(rows, "开启排麦模式"));
        assertNull(row(rows, "背景音乐"));
    }

    @Test
    public void aManagerHoldsTheSeatPermissionsButNotTheHosts() throws InterruptedException {
        // The manager logs in first only to learn his id; the owner logs in last, so myRoom and
        // setRoomRole run with the owner's token.
        String manager = logIn("13900000303");
        logIn("13900000304");
        String roomId = myRoom();
        Map<String, Object> role = new HashMap<>();
        role.put("roomId", roomId);
        role.put("userId", manager);
        role.put("role", Constants.Role.ROLE_ROOM_MANGER);
        backend().setRoomRole(role).blockingFirst();

        // Logging in again makes the manager the app's user before the page opens.
        logIn("13900000303");
        VoiceRoomActivity page = openRoom(roomId);
        await(() -> ServiceCenter.getService(ILiveModuleService.class).hasPermission(Constants.Permission.ROOM_LOCK_MIC));
        assertTrue(ServiceCenter.getService(ILiveModule.class).isRoomManager());
        assertTrue(seatMenu(page, 3).contains("锁麦"));
        // The manager gets 锁麦 on a seat but not the owner's queue-mode row.
        assertNull(row(morePanel(page), "开启排麦模式"));
    }

    /** A guest waiting in the mic queue of the owner's room, which the owner then enters; the guest's id. */
    private String openOwnRoomWithAQueuedGuest(String guestPhone, String ownerPhone) throws InterruptedException {
        // Owner first for the room id, then the guest, so askForMic queues him under his own
        // token, then the owner again, so the page opens with him as host.
        logIn(ownerPhone);
        String roomId = myRoom();
        String guest = logIn(guestPhone);
        backend().askForMic(seat(roomId, 0, null)).blockingFirst();
        logIn(ownerPhone);
        openOwnRoom();
        return guest;
    }

    /** The pick list's one queued user, tapped once the page shows the list with him. */
    private static void pickTheQueuedUser(VoiceRoomActivity page) throws InterruptedException {
        // Waits for the CommonPickMicDialog to show its list with exactly one user, the queued
        // guest, then clicks that row through the list's own item-click path.
        await(() -> {
            DialogFragment pick = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("CommonPickMicDialog");
            return pick != null && pick.getDialog() != null && ((AlertDialog) pick.getDialog()).getListView().getCount() == 1;
        });
        ListView users = ((AlertDialog) ((DialogFragment) page.getSupportFragmentManager()
                .findFragmentByTag("CommonPickMicDialog")).getDialog()).getListView();
        users.performItemClick(users.getAdapter().getView(0, null, users), 0, 0);
    }

    private static String seated(String roomId, int index) {
        // Fetches the room's seats and reads the userId at the given index, which is null when the
        // seat is empty.
        return (String) backend().seats(seat(roomId, index, null)).blockingFirst().get(index).get("userId");
    }

    @Test
    public void aQueuedUserThatTheHostPicksTakesTheSeatThoughThePickListClosesAtOnce() throws InterruptedException {
        String guest = openOwnRoomWithAQueuedGuest("13900000312", "13900000313");
        VoiceRoomActivity page = pageController.get();
        String roomId = ServiceCenter.getService(ILiveModule.class).getRoomId();

        // Opens the menu on seat 5, where 抱人上麦 brings up the pick list; the backend is then polled
        // to see the guest take the seat.
        seatMenu(page, 5);
        tapMenu(page, "抱人上麦");
        pickTheQueuedUser(page);

        await(() -> guest.equals(seated(roomId, 5)));
    }

    @Test
    public void aPickListRestoredWithItsPageStillPicksForItsSeat() throws InterruptedException {
        String guest = openOwnRoomWithAQueuedGuest("13900000314", "13900000315");
        VoiceRoomActivity page = pageController.get();
        String roomId = ServiceCenter.getService(ILiveModule.class).getRoomId();
        seatMenu(page, 6);
        tapMenu(page, "抱人上麦");

        // recreate destroys the page and builds a new one; the pick dialog restored by the new
        // page's FragmentManager must still pick for seat 6.
        pageController.recreate();
        pickTheQueuedUser(pageController.get());

        await(() -> guest.equals(seated(roomId, 6)));
    }

    @Test
    public void lockingASeatIsKeptByTheBackendAndShownOnTheSeat() throws InterruptedException {
        logIn("13900000305");
        VoiceRoomActivity page = openOwnRoom();
        String roomId = ServiceCenter.getService(ILiveModule.class).getRoomId();

        seatMenu(page, 4);
        // After 锁麦 on seat 4, the view's status is compared with MIC_STATUS_LOCKED and the
        // backend's stored status with 3.
        tapMenu(page, "锁麦");

        await(() -> seatView(page, 4).getMicInfo().getMcStatus() == Constants.MIC_STATUS_LOCKED);
        assertEquals(3, ((Number) backend().seats(seat(roomId, 4, null)).blockingFirst().get(4).get("mcStatus")).intValue());
    }

    @Test
    public void takingAnotherUserDownLeavesTheHostOnHisSeat() throws InterruptedException {
        // Guest first, owner last, so myRoom and both upMic calls go out with the owner's token;
        // both users are seated before the page opens.
        String guest = logIn("13900000306");
        String owner = logIn("13900000307");
        String roomId = myRoom();
        backend().upMic(seat(roomId, 0, owner)).blockingFirst();
        backend().upMic(seat(roomId, 2, guest)).blockingFirst();
        VoiceRoomActivity page = openOwnRoom();

        cardOperations(page, guest);
        tapOperation(page, "抱下麦");

        // Waits for seat 2 to empty on the page, then checks that both the backend and the page
        // keep the owner on seat 0.
        await(() -> seatView(page, 2).getMicInfo().getUserId() == null);
        List<Map<String, Object>> seats = backend().seats(seat(roomId, 0, null)).blockingFirst();
        assertNull(seats.get(2).get("userId"));
        assertEquals(owner, seats.get(0).get("userId"));
        assertEquals(owner, seatView(page, 0).getMicInfo().getUserId());
    }

    @Test
    public void closingHisOwnMicStopsTheHostsVoiceUntilHeOpensItAgainFromHisCard() throws InterruptedException {
        String owner = logIn("13900000310");
        backend().upMic(seat(myRoom(), 0, owner)).blockingFirst();
        VoiceRoomActivity page = openOwnRoom();
        IAudioPlayModule audio = ServiceCenter.getService(IAudioPlayModule.class);
        try {
            // The owner, seated on seat 0, sees 闭麦 on his own card. Tapping it stops pushing his
            // audio, and the card then offers 开麦.
            assertTrue(cardOperations(page, owner).contains("闭麦"));
            tapOperation(page, "闭麦");

            assertFalse(audio.getEnablePushStream());
            assertTrue(cardOperations(page, owner).contains("开麦"));
            tapOperation(page, "开麦");

            assertTrue(audio.getEnablePushStream());
            assertTrue(cardOperations(page, owner).contains("闭麦"));
        } finally {
            // Turns pushing back on even when an assertion fails, since the audio module comes
            // from ServiceCenter and later tests may reuse it.
            audio.setEnablePushStream(true);
        }
    }

    @Test
    public void theMorePanelListsTheRoomsBannersAndATapOpensItsPage() throws InterruptedException {
        logIn("13900000311");
        String roomId = myRoom();
        // Both banners are added with the owner's token before the room opens, so the more panel
        // loads them along with the rest of the room.
        for (String name : List.of("周年庆", "抽奖")) {
            Map<String, Object> banner = new HashMap<>();
            banner.put("roomId", roomId);
            banner.put("name", name);
            banner.put("h5Url", "https://h5.example/" + name);
            backend().addBanner(banner).blockingFirst();
        }
        VoiceRoomActivity page = openOwnRoom();
        morePanel(page);
        // The banners sit in a second list, rcv_activity_function, inside the same dialog as the
        // function rows.
        RecyclerView banners = laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.rcv_activity_function));
        assertEquals(2, banners.getChildCount());
        forgetStarted(page.getApplication());

        // row() looks up tv_function_name and iv_function_icon, so banner rows use the same item
        // ids as the function rows.
        row(banners, "抽奖").performClick();

        // Read straight after the click, with no wait; the web page's intent carries the banner's
        // h5Url in its WebTicketParam.
        Intent opened = shadowOf(page.getApplication()).getNextStartedActivity();
        assertEquals(GJWebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://h5.example/抽奖", ((WebTicketParam) opened.getParcelableExtra(
                WebTicketParam.IntentKeys.WEB_WITH_PARAM)).webUrl);
    }

    @Test
    public void sharingTheRoomOpensTheSharePageWithTheRoomsShareType() throws InterruptedException {
        logIn("13900000308");
        VoiceRoomActivity page = openOwnRoom();
        Application app = page.getApplication();
        forgetStarted(app);

        row(morePanel(page), "分享").performClick();

        // Unlike the banner tap, this waits for the started intent to appear before reading it.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(VoiceShareRoomActivity.class.getName(), share.getComponent().getClassName());
        // The intent is replayed into a real build of the share page, whose pager must hold three
        // pages.
        VoiceShareRoomActivity sharePage = Robolectric.buildActivity(VoiceShareRoomActivity.class, share).setup().get();
        assertEquals(3, ((ViewPager) sharePage.findViewById(R.id.view_pager)).getAdapter().getCount());
    }

    @Test
    public void theHostPlaysTheTrackTappedLastFetchingARoomTrackFirst() throws Exception {
        String owner = logIn("13900000309");
        String roomId = myRoom();
        backend().upMic(seat(roomId, 0, owner)).blockingFirst();
        // These bytes are uploaded and later compared with the file the app downloads.
        byte[] track = "晚风的录音".getBytes(StandardCharsets.UTF_8);
        backend().putTrack(RequestBody.create(track, MediaType.get("audio/mpeg"))).blockingFirst();
        int closedPort;
        // Binding port 0 gets a free port, and closing it at once leaves nothing listening there,
        // so fetching 夜曲 fails.
        try (ServerSocket free = new ServerSocket(0)) {
            closedPort = free.getLocalPort();
        }
        // Insertion order fixes the add order, 晚风 then 夜曲, which the test relies on as list
        // positions 0 and 1.
        Map<String, String> songs = new LinkedHashMap<>();
        songs.put("晚风", HttpManager.INSTANCE.getRetrofit().baseUrl() + "music/wanfeng.mp3");
        songs.put("夜曲", "http://localhost:" + closedPort + "/yequ.mp3");
        for (Map.Entry<String, String> song : songs.entrySet()) {
            Map<String, Object> req = new HashMap<>();
            req.put("roomId", roomId);
            req.put("musicName", song.getKey());
            req.put("musicUrl", song.getValue());
            backend().addMusic(req).blockingFirst();
        }
        VoiceRoomActivity page = openOwnRoom();
        // Two empty local files go into the app's music folder; createNewFile or exists lets an
        // existing file pass.
        File folder = page.getExternalFilesDir(android.os.Environment.DIRECTORY_MUSIC);
        File local = new File(folder, "稻香.mp3");
        assertTrue(local.createNewFile() || local.exists());
        assertTrue(new File(folder, "local.mp3").createNewFile() || new File(folder, "local.mp3").exists());
        // A started MusicService is registered as the binder for bindService calls to its
        // component, so the music page can connect to it.
        MusicService service = Robolectric.setupService(MusicService.class);
        shadowOf(page.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(page, MusicService.class), service.onBind(new Intent()));

        forgetStarted(page.getApplication());
        row(morePanel(page), "背景音乐").performClick();
        Intent open = shadowOf(page.getApplication()).getNextStartedActivity();
        assertEquals(MusicActivity.class.getName(), open.getComponent().getClassName());
        MusicActivity musicPage = Robolectric.buildActivity(MusicActivity.class, open).setup().get();
        // The page's content root holds the state TextView first and the ListView second.
        ViewGroup content = (ViewGroup) ((ViewGroup) musicPage.findViewById(android.R.id.content)).getChildAt(0);
        TextView state = (TextView) content.getChildAt(0);
        ListView list = (ListView) content.getChildAt(1);
        // Four entries: the two room tracks and the two local files.
        await(() -> list.getAdapter().getCount() == 4);
        assertEquals("晚风", list.getAdapter().getItem(0));

        // Tapping 夜曲 at position 1 must end in the download-failed text, and LocalRtcEngine must
        // log no audio mixing for it.
        list.performItemClick(null, 1, 1);
        await(() -> "下载失败：夜曲".contentEquals(state.getText()));
        assertTrue(ShadowLog.getLogsForTag("LocalRtcEngine").stream().noneMatch(log -> log.msg.startsWith("audio mixing")));

        // The two local files can be listed in either order, so 稻香.mp3 is found at position 2 or
        // 3.
        int position = list.getAdapter().getItem(2).equals("稻香.mp3") ? 2 : 3;
        // 晚风 is tapped, which starts its download, and then 稻香.mp3 right away; the local file
        // plays immediately.
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, position, position);
        assertEquals("播放中：稻香.mp3", state.getText().toString());
        File fetched = new File(folder, "wanfeng.mp3");
        // Waits until the download reaches the uploaded length. The state and the engine log must
        // then still show only the local file, so the finished download does not override the
        // later tap.
        await(() -> fetched.length() == track.length);
        settle();
        assertEquals("播放中：稻香.mp3", state.getText().toString());
        assertTrue(ShadowLog.getLogsForTag("LocalRtcEngine").stream().anyMatch(log -> log.msg.contains(local.getPath())));
        assertTrue(ShadowLog.getLogsForTag("LocalRtcEngine").stream().noneMatch(log -> log.msg.contains(fetched.getPath())));

        // A second page built from the same intent lists the same four entries. 晚风 now plays at
        // once, with no await, from the downloaded file, whose bytes must match the upload.
        MusicActivity reopened = Robolectric.buildActivity(MusicActivity.class, open).setup().get();
        ViewGroup page2 = (ViewGroup) ((ViewGroup) reopened.findViewById(android.R.id.content)).getChildAt(0);
        ListView list2 = (ListView) page2.getChildAt(1);
        await(() -> list2.getAdapter().getCount() > 0);
        assertEquals(4, list2.getAdapter().getCount());
        list2.performItemClick(null, 0, 0);
        assertEquals("播放中：晚风", ((TextView) page2.getChildAt(0)).getText().toString());
        assertArrayEquals(track, Files.readAllBytes(fetched.toPath()));
        assertTrue(ShadowLog.getLogsForTag("LocalRtcEngine").stream().anyMatch(log -> log.msg.contains(fetched.getPath())));
    }
}
