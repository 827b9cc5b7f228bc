/*
 * Tests the chat settings screen for one peer: the pin switch and the id list it saves, the pinned
 * order on the message tab, a pin that fails, the row labels with the blacklist confirm, and the
 * name read from the backend. open builds ChatSettingFragment from a PrivateUserInfo in a bare
 * FragmentActivity and hands back its binding. Rows are toggled either with a touch on the switch
 * through tapSwitch or with performClick on the row. Pin state is read back from SpHelper under
 * top_conversion_list, and the order from ChatScreenTest.messageTab.
 */
package com.telroren.pimenton.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;
import com.telroren.pimenton.backend.Backend;
import com.telroren.pimenton.http.AppConstants;
import com.telroren.pimenton.im.chat.chatsingle.ChatSettingActivity;
import com.telroren.wtp.utils.SharedPrefs;

import com.telroren.pimenton.im.ui.databinding.FragmentChatSettingBinding;
import com.telroren.pimenton.im.ui.databinding.ItemConversationComponentBinding;
import com.telroren.pimenton.im.ui.setting.ChatSettingFragment;
import com.telroren.pimenton.protocol.idl.PrivateUserInfo;
import com.telroren.pimenton.utils.SpHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class ChatSettingsTest {

    /**
     * Each call builds a new host and fragment, so a second open for the same id shows state read
     * afresh, as the pin test relies on.
     */
    private static FragmentChatSettingBinding open(String userId) {
        PrivateUserInfo user = new PrivateUserInfo();
        user.setUserId(userId);
        user.setNickName("Ann");
        user.setRemarkName("");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatSettingFragment fragment = ChatSettingFragment.Companion.newInstance(user);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getBinding();
    }

    /** A finger's tap on the switch of a row. */
    private static void tapSwitch(View row) {
        // The switch is taken to be the row's third child; the touch goes to the row, so the row's
        // own touch handling decides where it lands.
        View onOff = ((ViewGroup) row).getChildAt(2);
        // Centre of the switch in the row's coordinates, e.g. left 800 and width 100 give x 850.
        float x = onOff.getLeft() + onOff.getWidth() / 2f;
        float y = onOff.getTop() + onOff.getHeight() / 2f;
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event carries an event time 10 ms after the down, at the same point.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTapOnThePinRowPinsTheChatUntilTheNextTap() {
        // A message from u7 arrives first, so a conversation exists to pin.
        V2TIMManager.getMessageManager().receive("u7", null, V2TIMManager.getMessageManager().createTextMessage("hi"));
        FragmentChatSettingBinding settings = open("u7");
        assertEquals("Ann", settings.usernameText.getText().toString());
        assertFalse(settings.topItem.isSwitchOn());

        tapSwitch(settings.topItem);

        assertTrue(settings.topItem.isSwitchOn());
        assertEquals(List.of("u7"), SpHelper.getList("top_conversion_list", String.class));
        // A second screen for the same peer reads the saved pin back.
        FragmentChatSettingBinding again = open("u7");
        assertTrue(again.topItem.isSwitchOn());

        // performClick on the row unpins just as the touch on the switch pinned.
        again.topItem.performClick();

        assertFalse(again.topItem.isSwitchOn());
        assertEquals(List.of(), SpHelper.getList("top_conversion_list", String.class));
    }

    /** The last messages that the message tab's first two rows show. */
    private static List<String> firstRows(Fragment tab) {
        RecyclerView list = (RecyclerView) tab.getView();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        List<String> texts = new ArrayList<>();
        // Only rows 0 and 1 are read; with fewer than two conversations getChildAt returns null
        // and bind fails.
        for (int i = 0; i < 2; i++) {
            texts.add(((ItemConversationComponentBinding) DataBindingUtil.bind(list.getChildAt(i))).messageContent.getText().toString());
        }
        return texts;
    }

    private static void receive(String from, String text) {
        V2TIMManager.getMessageManager().receive(from, null, V2TIMManager.getMessageManager().createTextMessage(text));
        // Idling after each message lets the tab reorder before the next one arrives.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPinnedChatStaysFirstOnTheMessageTabUntilItIsUnpinned() {
        Fragment tab = ChatScreenTest.messageTab();
        receive("u41", "小紫 hi");
        receive("u42", "小橙 hi");
        FragmentChatSettingBinding settings = open("u41");

        // u41 is pinned while u42 holds the newest message; the later u42 message must still stay
        // below it.
        settings.topItem.performClick();
        receive("u42", "小橙 again");
        assertEquals(List.of("小紫 hi", "小橙 again"), firstRows(tab));

        settings.topItem.performClick();
        // Unpinned, the tab falls back to newest first, so u42 leads.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("小橙 again", "小紫 hi"), firstRows(tab));
    }

    @Test
    public void aPinThatFailsLeavesTheSwitchAsItWas() {
        // Unlike the pin test, nothing has been received from u24 before the screen opens.
        FragmentChatSettingBinding settings = open("u24");

        settings.topItem.performClick();

        assertFalse(settings.topItem.isSwitchOn());
        List<String> pinned = SpHelper.getList("top_conversion_list", String.class);
        // The saved list may not exist yet, hence the null check.
        assertTrue(pinned == null || !pinned.contains("u24"));
    }

    @Test
    public void theRowsShowTheirLabelsAndCancellingTheBlacklistConfirmClosesIt() {
        FragmentChatSettingBinding settings = open("u9");
        assertEquals("举报", ((TextView) settings.reportItem.getChildAt(0)).getText().toString());
        assertEquals("加入黑名单", ((TextView) settings.banItem.getChildAt(0)).getText().toString());

        // The blacklist switch asks for a confirm first; cancel must close it without turning the
        // switch on.
        tapSwitch(settings.banItem);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.telroren.pimenton.ui.R.id.cancelBut).performClick();

        assertFalse(confirm.isShowing());
        // The latest dialog is still the confirm, so cancelling opened no other one.
        assertTrue(confirm == ShadowDialog.getLatestDialog());
        assertFalse(settings.banItem.isSwitchOn());
    }

    @Test
    public void theChatSettingsScreenShowsThePeerTheBackendHolds() throws Exception {
        String base = "http://127.0.0.1:" + Backend.start() + "/";
        SharedPrefs.getInstance(RuntimeEnvironment.getApplication()).putString(AppConstants.urlConfig, base);
        Map<String, Object> user = new Gson().fromJson(new OkHttpClient().newCall(new Request.Builder().url(base + "intf/login")
                .post(RequestBody.create("{\"phone\":\"13900000712\",\"username\":\"Cleo\"}", MediaType.parse("application/json")))
                .build()).execute().body().string(), Map.class);
        String userId = String.valueOf(((Map<?, ?>) user.get("data")).get("userId"));
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        ChatSettingActivity settings = Robolectric.buildActivity(ChatSettingActivity.class,
                ChatSettingActivity.createIntent(caller, userId, false, "")).setup().get();
        TextView name = settings.findViewById(R.id.tv_username);
        // The name stays empty until the backend answers; the loop stops at the first text or
        // after about 4 s without asserting, so a timeout fails at the check below.
        for (int i = 0; i < 200 && name.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("Cleo", name.getText().toString());
    }
}
