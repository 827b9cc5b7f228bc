package com.telroren.pimenton.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.telroren.pimenton.im.ui.databinding.FragmentChatSettingBinding;
import com.telroren.pimenton.im.ui.setting.ChatSettingFragment;
import com.telroren.pimenton.protocol.idl.PrivateUserInfo;
import com.telroren.pimenton.utils.SpHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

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
}
