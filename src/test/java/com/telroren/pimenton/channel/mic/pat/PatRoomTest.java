/*
 * Opens the voice room page for a room set up as a Pat room and checks the MicPatFragment that it
 * loads into the mic layer. Each test prepares the backend over HTTP with the mic type, stage and
 * seated users, signs a user in and starts VoiceRoomActivity with a ticket for that room. It then
 * feeds server room messages through the IM SDK's message manager, as if they arrived on the
 * room's group. The await helper idles the main looper until a condition holds or five seconds
 * pass. After each test, leaveRoom leaves the channel and tears the page down, so the next test
 * opens a fresh one.
 */
package com.telroren.pimenton.channel.mic.pat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.backend.Backend;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.api.ILiveModule;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.voiceactivity.VoiceRoomActivity;
import com.telroren.pimenton.im.api.IChatModule;
import com.telroren.pimenton.oldlib.TestContext;
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean;
import com.telroren.pimenton.userinfo.api.UserInfoKeys;
import com.telroren.pimenton.utils.SpHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The Pat (拍拍) room as its entry (mic type 19) opens it from the voice room page. */
@RunWith(RobolectricTestRunner.class)
public class PatRoomTest {

    /**
     * Kept in a field so leaveRoom can pause, stop and destroy the page each test opened; every
     * test must set it before leaveRoom runs.
     */
    private ActivityController<VoiceRoomActivity> pageController;
    /**
     * The room the page was opened for, which push uses as the group id.
     */
    private String roomId;

    @After
    public void leaveRoom() {
        // Leaves the channel through the live module first, then walks the activity through pause,
        // stop and destroy.
        ServiceCenter.getService(ILiveModule.class).leaveChannelFromOut();
        pageController.pause().stop().destroy();
    }

    /**
     * Loops until done holds or 5000 ms pass. It idles the main looper before each 20 ms sleep so
     * posted work and callbacks run. The final assertTrue checks once more, so a timeout fails the
     * test.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static String backend(String pathAndQuery) throws IOException {
        // Calls the backend directly with a GET, outside the app, to seed or read state. The port
        // comes from Backend.start() on each call.
        return new OkHttpClient().newCall(new Request.Builder()
                .url("http://127.0.0.1:" + Backend.start() + "/" + pathAndQuery).build()).execute().body().string();
    }

    /** A Pat room at the given stage with the given users on seats 0, 1 ..., opened by userId. */
    private MicPatFragment openPatRoom(String room, String userId, int stage, String... seated) throws Exception {
        // setup brings the activity to a resumed, visible state.
        pageController = Robolectric.buildActivity(VoiceRoomActivity.class, patRoom(room, userId, stage, seated)).setup();
        VoiceRoomActivity page = pageController.get();
        // The fragment is waited for rather than read at once, because it is found in fl_mic_layer
        // only after the page has started.
        await(() -> page.getSupportFragmentManager().findFragmentById(R.id.fl_mic_layer) instanceof MicPatFragment);
        MicPatFragment pat = (MicPatFragment) page.getSupportFragmentManager().findFragmentById(R.id.fl_mic_layer);
        // Ready means the model has its Pat info and, when seats were given, seat 0's view shows
        // the first seated user. With no seated users only the info is awaited.
        await(() -> pat.getModel() != null && pat.getModel().getGetPaiPaiInfoRsp().getValue() != null
                && (seated.length == 0 || pat.getMicSeatViews().get(0).getMicInfo() != null
                && seated[0].equals(pat.getMicSeatViews().get(0).getMicInfo().getUserId())));
        return pat;
    }

    /** The room page's ticket to a Pat room at the given stage with the given users on seats 0, 1 ..., for userId. */
    private Intent patRoom(String room, String userId, int stage, String... seated) throws IOException {
        // Stored for push, which sends to this room's group.
        roomId = room;
        Application app = TestContext.install();
        // The user comes from the home screen, whose chat module listens to IM messages.
        ServiceCenter.getService(IChatModule.class);
        // An empty token and the given user id make up the whole sign-in these tests use.
        SpHelper.putString(UserInfoKeys.TOKEN, "");
        SpHelper.putString(UserInfoKeys.USER_ID, userId);
        // RECORD_AUDIO is granted on the shadow application before the page starts.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The backend is set up before the page opens. The mic type comes first, then the stage,
        // then each seated user goes up on mic i, so seated[0] sits on seat 0.
        backend("base/micCtrl/changeMicType?roomId=" + room + "&micType=19");
        backend("base/paipai/changePaipaiRoomStage?roomId=" + room + "&stage=" + stage);
        for (int i = 0; i < seated.length; i++) {
            backend("base/micCtrl/upMic?roomId=" + room + "&micId=" + i + "&userId=" + seated[i]);
        }
        // The ticket carries only the room id, under the room_with_param extra key.
        return new Intent().putExtra("room_with_param", new TicketParams.Builder().setRoomId(room).build());
    }

    /** The server's room message, as the IM SDK delivers it to the room's group. */
    private void push(int vcType, String dataContent) {
        // Only vcType and dataContent are set on the bean. dataContent may be null, as the stage
        // push sends none.
        VoiceRoomMsgInfoBean bean = new VoiceRoomMsgInfoBean();
        bean.setVcType(vcType);
        bean.setDataContent(dataContent);
        // The bean's Gson JSON becomes the custom message's UTF-8 bytes.
        V2TIMMessage message = V2TIMManager.getMessageManager().createCustomMessage(
                new Gson().toJson(bean).getBytes(StandardCharsets.UTF_8), "", "");
        // receive hands the message to the SDK as if a fixed sender id had sent it to the roomId
        // group.
        V2TIMManager.getMessageManager().receive("10000", roomId, message);
    }

    @Test
    public void theHostAdvancesTheStageAndTheBackendKeepsIt() throws Exception {
        // User 52001 opens stage 0 seated on seat 0, and the action button must show its start
        // label.
        View root = openPatRoom("pat-stage", "52001", 0, "52001").requireView();
        TextView action = root.findViewById(R.id.action_button);
        await(() -> "开始".contentEquals(action.getText()));

        // The click asks the backend to switch the stage, and the expected toast confirms the
        // request went through.
        action.performClick();
        await(() -> "切换成功".equals(ShadowToast.getTextOfLatestToast()));
        // The stage-change push follows the toast, as the server would send it. The new button
        // label and the selected step_one are checked only after this push.
        push(900, null);

        await(() -> "开始表白".contentEquals(action.getText()));
        assertTrue(root.findViewById(R.id.step_one).isSelected());
    }

    @Test
    public void tappingTheConfessionCountdownAddsTime() throws Exception {
        // Stage 2 with no seated users, so only the Pat info is awaited before the countdown view
        // shows.
        View time = openPatRoom("pat-time", "52011", 2).requireView().findViewById(R.id.inc_pat_time);
        await(() -> time.getVisibility() == View.VISIBLE);

        time.performClick();

        await(() -> "加时成功".equals(ShadowToast.getTextOfLatestToast()));
        // The countdown is read straight from the backend's JSON, and data.nextStageCdSec must
        // exceed 180 after the tap.
        String info = backend("base/paipai/getPaipaiInfo?roomId=pat-time");
        assertTrue(info, JsonParser.parseString(info).getAsJsonObject().getAsJsonObject("data")
                .get("nextStageCdSec").getAsInt() > 180);
    }

    @Test
    public void theHostBindsTheTopPairsRelationAtSettlement() throws Exception {
        // Three users sit on seats 0 to 2 at stage 3, with the opening user on seat 0.
        openPatRoom("pat-bind", "52021", 3, "52021", "52022", "52023");
        String pair = "{\"heartingValue\":520,\"sendUserId\":52022,\"receiveUserId\":52023}";
        // Both pushes carry the same top pair. The second also lists two relation configs, and the
        // test waits for a dialog to show after it.
        push(910, "{\"highestHeartingInfo\":" + pair + "}");
        push(920, "{\"highestHeartingInfo\":" + pair
                + ",\"relationConfInfoList\":[{\"configId\":1,\"name\":\"CP\"},{\"configId\":2,\"name\":\"知己\"}]}");
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView relations = dialog.findViewById(R.id.rcv_relation_list);
        // The dialog's RecyclerView has no child views until it is measured and laid out by hand.
        // After this, getChildAt(1) is the row for the second config.
        relations.measure(0, 0);
        relations.layout(0, 0, 900, 300);

        relations.getChildAt(1).performClick();
        // Picking the second row and confirming should bind configId 2 from sender 52022 to
        // receiver 52023, which the backend query below checks.
        dialog.findViewById(R.id.tv_confirm).performClick();

        await(() -> !dialog.isShowing());
        String bound = backend("base/paipai/getUserPaipaiRelation?userId=52023");
        assertTrue(bound, bound.contains("\"sendUserId\":52022") && bound.contains("\"configId\":2"));
        // The server then announces the bound pair to the room, which plays their animation.
        push(925, "{\"sendUserInfo\":{\"userId\":\"52022\"},\"receiveUserInfo\":{\"userId\":\"52023\"}}");
        // The latest dialog must become the animation dialog once the bound-pair push arrives.
        await(() -> ShadowDialog.getLatestDialog() instanceof MicPatFragment.PatAnimDialog);
    }

    @Test
    public void withoutHeartingTheHostIsOfferedNoRelationAndBindsNone() throws Exception {
        openPatRoom("pat-none", "52041", 3, "52041");
        // The push has no highestHeartingInfo, only a relation list, and the page must then show
        // the no-bind dialog.
        push(920, "{\"relationConfInfoList\":[{\"configId\":1,\"name\":\"CP\"}]}");
        await(() -> ShadowDialog.getLatestDialog() instanceof MicPatFragment.NoBindDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.tv_confirm).performClick();

        await(() -> !dialog.isShowing());
        // After confirming, the backend holds an empty relation list for the host.
        assertTrue(backend("base/paipai/getUserPaipaiRelation?userId=52041").contains("\"relationList\":[]"));
    }

    @Test
    public void aHeartingPushShowsTheTopValueAndTheGiftSendersHelpButton() throws Exception {
        // Stage 2 with seats 0 to 2 taken by 52030, 52032 and 52033.
        View root = openPatRoom("pat-push", "52031", 2, "52030", "52032", "52033").requireView();

        // micInfoMap marks the user on mic 1 as having sent a mic gift, and highestHeartingInfo
        // carries the value the page should show.
        push(910, "{\"highestHeartingInfo\":{\"heartingValue\":1314,\"sendUserId\":52032,\"receiveUserId\":52033},"
                + "\"micInfoMap\":{\"1\":{\"bHasSendMicGift\":true,\"userId\":52032,\"micId\":1}}}");

        TextView hearting = root.findViewById(R.id.hearting_value_text);
        await(() -> "1314".contentEquals(hearting.getText()));
        // Only the mic-1 gift sender gets a visible like button, while mic 2's is not shown.
        assertEquals(View.VISIBLE, root.findViewById(R.id.like_mic_1).getVisibility());
        assertFalse(root.findViewById(R.id.like_mic_2).isShown());
    }

    @Test
    public void aHeartingPushBeforeThePatInfoArrivesStillLetsTheRoundShow() throws Exception {
        // The page is built without setup so a lifecycle callback can be registered first. The
        // callback fires the hearting push as soon as the Pat fragment resumes, which can be
        // before its Pat info has loaded. The false flag covers only this fragment manager, not
        // fragments nested inside.
        pageController = Robolectric.buildActivity(VoiceRoomActivity.class, patRoom("pat-early", "52051", 2));
        pageController.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentResumed(FragmentManager manager, Fragment fragment) {
                        if (fragment instanceof MicPatFragment) {
                            push(910, "{\"highestHeartingInfo\":{\"heartingValue\":1314,\"sendUserId\":52052,\"receiveUserId\":52053}}");
                        }
                    }
                }, false);
        // setup now runs the lifecycle, so the push fires during it.
        pageController.setup();

        // Views are read through the activity because no fragment reference is held here. The
        // round counts as shown when the countdown view is visible and the hearting value is on
        // screen.
        await(() -> pageController.get().findViewById(R.id.inc_pat_time) != null
                && pageController.get().findViewById(R.id.inc_pat_time).getVisibility() == View.VISIBLE);
        assertTrue(pageController.get().findViewById(R.id.hearting_value_text).isShown());
    }
}
