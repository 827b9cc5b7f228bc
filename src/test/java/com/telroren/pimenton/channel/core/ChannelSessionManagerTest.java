/*
 * Robolectric tests of ChannelSessionManager and the prompts it raises while the user is in a room
 * but the room page is gone. Before each test, the app's base URL is pointed at a local backend
 * started by Backend.start, and user "30001" is stored with an empty token. sessionWithPageGone
 * starts a session on a FragmentActivity and then destroys that activity, so IM messages and
 * network changes arrive with no room page alive. Tests that start a session call onSessionQuit
 * before they end.
 */
package com.telroren.pimenton.channel.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.telroren.pimenton.backend.Backend;
import com.telroren.pimenton.channel.core.api.RoomApi;
import com.telroren.pimenton.channel.core.event.ImEvents;
import com.telroren.pimenton.channel.core.sessesion.ChannelSessionManager;
import com.telroren.pimenton.http.AppConstants;
import com.telroren.pimenton.im.bean.MessageInfo;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;
import com.telroren.pimenton.oldlib.widget.AcceptHotDialogActivity;
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean;
import com.telroren.pimenton.userinfo.api.UserInfoKeys;
import com.telroren.pimenton.utils.SpHelper;
import com.telroren.wtp.utils.SharedPrefs;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;

import java.lang.reflect.Method;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChannelSessionManagerTest {

    @Before
    public void signedInUser() {
        SharedPrefs.getInstance(RuntimeEnvironment.getApplication())
                .putString(AppConstants.urlConfig, "http://127.0.0.1:" + Backend.start() + "/");
        SpHelper.putString(UserInfoKeys.USER_ID, "30001");
        SpHelper.putString(UserInfoKeys.TOKEN, "");
    }

    private static ChannelSessionManager sessionWithPageGone() {
        ChannelSessionManager session = new ChannelSessionManager();
        ActivityController<FragmentActivity> page = Robolectric.buildActivity(FragmentActivity.class).setup();
        // The session starts on a live page, and the page then goes through pause, stop and
        // destroy in that order, as it would on a device.
        session.onSessionStart(page.get());
        page.pause().stop().destroy();
        return session;
    }

    /**
     * Polls up to 200 times at 25 ms, about 5 seconds, idling the main looper; it returns the
     * latest dialog, or null if none appeared, and leaves the assertion to the caller.
     */
    private static Dialog awaitDialog() throws InterruptedException {
        Dialog dialog = null;
        for (int i = 0; i < 200 && dialog == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowDialog.getLatestDialog();
        }
        return dialog;
    }

    @Test
    public void hostMicHandedOverWhileThePageIsGoneOpensThePrompt() {
        ChannelSessionManager session = sessionWithPageGone();
        VoiceRoomMsgInfoBean handOver = new VoiceRoomMsgInfoBean();
        handOver.setVcType(21);
        // Targets "30001", the user that signedInUser stores.
        handOver.setTargetUid("30001");
        MessageInfo message = new MessageInfo();
        message.setVoiceRoomMsgInfo(handOver);

        EventBus.getDefault().post(new ImEvents.ImMessageReceivedEvent(message));
        session.onSessionQuit();

        // With no room page alive, the prompt comes as a newly started AcceptHotDialogActivity;
        // its intent is taken from the application shadow's record of started activities.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AcceptHotDialogActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra("content").contains("主持麦"));
    }

    @Test
    public void takingTheHandedHostMicSeatsTheUserOnIt() throws Exception {
        // Builds the prompt activity for room "r-hand" directly, so this test covers only the
        // confirm step, without the IM message that leads to it.
        Robolectric.buildActivity(AcceptHotDialogActivity.class, AcceptHotDialogActivity.creatIntent(
                RuntimeEnvironment.getApplication(), "接过主持麦？", "接受", "拒绝", "r-hand", true)).setup();
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.tv_confirm).performClick();

        List<VoiceRoomMcInfoBean> seats = Collections.emptyList();
        // Polls the backend's seat list for "r-hand" up to 200 times at 25 ms until seat 0 has a
        // user id; blockingFirst makes each check a complete request.
        for (int i = 0; i < 200 && (seats.isEmpty() || seats.get(0).getUserId() == null); i++) {
            Thread.sleep(25);
            seats = RoomApi.get().getVoiUserListObservable(Collections.singletonMap("roomId", "r-hand")).blockingFirst();
        }
        assertEquals("30001", seats.get(0).getUserId());
    }

    @Test
    public void networkBackAfterADropChecksTheRoomAgain() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        ChannelSessionManager session = sessionWithPageGone();
        // utilcode's one network receiver was registered on the application of the first test that
        // listened to the network (one application per process on a device): this test's gets it.
        Method receiver = Class.forName("com.blankj.utilcode.util.NetworkUtils$NetworkChangedReceiver").getDeclaredMethod("getInstance");
        // getInstance is looked up by name and made accessible so the test can reach the receiver
        // instance.
        receiver.setAccessible(true);
        // Registers that receiver on this test's application for CONNECTIVITY_ACTION, so the
        // broadcasts sent below reach it.
        RuntimeEnvironment.getApplication().registerReceiver((BroadcastReceiver) receiver.invoke(null),
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // The user is on another screen of the app.
        Robolectric.buildActivity(android.app.Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Clears the dialogs recorded so far, so getLatestDialog below can only return one raised
        // after the network change.
        ShadowDialog.reset();

        // The drop is simulated with a null active network and a broadcast, followed by two
        // seconds of looper time, and no dialog may appear while offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(ShadowDialog.getLatestDialog());
        // Restoring the original network info and broadcasting again is the change that must lead
        // to the room check; the dialog it produces is awaited and its text checked below.
        shadowOf(cm).setActiveNetworkInfo(online);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Dialog lost = awaitDialog();
        session.onSessionQuit();
        assertNotNull(lost);
        assertTrue(((TextView) lost.findViewById(R.id.tv_content)).getText().toString().contains("重新进入"));
    }
}
