package com.telroren.pimenton.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.telroren.pimenton.backend.Backend;
import com.telroren.pimenton.http.AppConstants;
import com.telroren.pimenton.im.chat.chatsingle.ChatSettingActivity;
import com.telroren.wtp.utils.SharedPrefs;

import com.telroren.pimenton.im.ui.databinding.FragmentChatSettingBinding;
import com.telroren.pimenton.im.ui.setting.ChatSettingFragment;
import com.telroren.pimenton.protocol.idl.PrivateUserInfo;
import com.telroren.pimenton.utils.SpHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class ChatSettingsTest {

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

    @Test
    public void aPinnedConversationStaysPinnedWhenTheSettingsOpenAgain() {
        FragmentChatSettingBinding settings = open("u7");
        assertEquals("Ann", settings.usernameText.getText().toString());
        assertFalse(settings.topItem.isSwitchOn());

        settings.topItem.performClick();

        assertEquals(List.of("u7"), SpHelper.getList("top_conversion_list", String.class));
        assertTrue(open("u7").topItem.isSwitchOn());
    }

    @Test
    public void theRowsShowTheirLabelsAndCancellingTheBlacklistConfirmClosesIt() {
        FragmentChatSettingBinding settings = open("u9");
        assertEquals("举报", ((TextView) settings.reportItem.getChildAt(0)).getText().toString());
        assertEquals("加入黑名单", ((TextView) settings.banItem.getChildAt(0)).getText().toString());

        settings.banItem.getChildAt(2).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.telroren.pimenton.ui.R.id.cancelBut).performClick();

        assertFalse(confirm.isShowing());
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
        for (int i = 0; i < 200 && name.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("Cleo", name.getText().toString());
    }
}
