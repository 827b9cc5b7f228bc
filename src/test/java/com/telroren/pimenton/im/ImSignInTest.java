/*
 * Goes through the real login screen and the app's start to check which user the IM manager holds.
 * The first test logs in through LoginActivity, waits for a user id, sends a chat message and
 * checks it is stored with that id as sender, then logs out. The second seeds a saved user id and
 * token, starts the app and registers an AbsTransmitter to catch one room message.
 */
package com.telroren.pimenton.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.PimentonApplication;
import com.telroren.pimenton.channel.core.chat.AbsTransmitter;
import com.telroren.pimenton.im.api.ChatTicketParams;
import com.telroren.pimenton.im.bean.MessageInfo;
import com.telroren.pimenton.im.chat.SingleChatActivity;
import com.telroren.pimenton.login.ILoginModule;
import com.telroren.pimenton.login.core.LoginActivity;
import com.telroren.pimenton.login.core.LoginUtils;
import com.telroren.pimenton.login.core.service.LoginModule;
import com.telroren.pimenton.oldlib.TestContext;
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.userinfo.api.UserInfoKeys;
import com.telroren.pimenton.utils.SpHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The IM sign-in: after a login and at the start of a logged-in app, with no room or message tab
 * visited. In a sandbox of its own (the instrumented package holds no class, it only sets it apart),
 * so that the app's start after the agreement stays out of the other tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.telroren.pimenton.imsignin")
public class ImSignInTest {

    /**
     * Like ChatScreenTest's await but with up to 250 polls of 20 ms, about 5 s.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void afterALoginAPrivateMessageReachesImUntilTheLogout() throws Exception {
        Application app = TestContext.install();
        // ILoginModule is bound to LoginModule for this test; the logout at the end goes through
        // that service.
        TestContext.fake(ILoginModule.class, LoginModule.class);
        IUserModule user = ServiceCenter.getService(IUserModule.class);
        // The user is cleared and the protocol left unchecked, so the click on iv_protocol_check
        // below checks it rather than unchecking it.
        user.clear();
        LoginUtils.setProtocolChecked(false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(com.telroren.pimenton.login.core.R.id.et_phoneNum)).setText("13800006101");
        ((EditText) login.findViewById(com.telroren.pimenton.login.core.R.id.et_sms_code)).setText("6101");
        login.findViewById(com.telroren.pimenton.login.core.R.id.iv_protocol_check).performClick();
        login.findViewById(com.telroren.pimenton.login.core.R.id.bt_submit).performClick();
        // The user id stays empty until the login request has come back.
        await(() -> !user.getUserId().isEmpty());

        Intent intent = new Intent(app, SingleChatActivity.class)
                .putExtra("chat_with_param", new ChatTicketParams.Builder().setTargetUid("u61").setNickName("Kim").build());
        SingleChatActivity chat = Robolectric.buildActivity(SingleChatActivity.class, intent).setup().get();
        await(() -> chat.findViewById(R.id.page_title).getVisibility() == View.VISIBLE);
        ((EditText) chat.findViewById(com.telroren.pimenton.oldlib.R.id.chat_message_input)).setText("hi Kim");
        chat.findViewById(com.telroren.pimenton.oldlib.R.id.send_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<String> stored = new ArrayList<>();
        V2TIMManager.getMessageManager().getC2CHistoryMessageList("u61", 10, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                for (V2TIMMessage msg : messages) {
                    // The sender prefix shows the message went out as the user just logged in.
                    stored.add(msg.getSender() + ": " + msg.getTextElem().getText());
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        assertEquals(List.of(user.getUserId() + ": hi Kim"), stored);

        ServiceCenter.getService(ILoginModule.class).logout(app);
        // After logout the IM manager holds no login user.
        assertNull(V2TIMManager.getInstance().getLoginUser());
    }

    @Test
    public void aUserLoggedInAtTheAppsStartGetsTheRoomsPushes() {
        PimentonApplication app = (PimentonApplication) TestContext.install();
        // A saved id and token make the app start as logged in.
        SpHelper.putString(UserInfoKeys.USER_ID, "61002");
        SpHelper.putString(UserInfoKeys.TOKEN, "token-61002");
        app.startAfterAgreement();
        List<Integer> handled = new ArrayList<>();
        AbsTransmitter room = new AbsTransmitter() {
            @Override
            public boolean accepts(MessageInfo msg) {
                // Accepts only messages that carry voice room info; handleMessage records their
                // vcType.
                return msg.getVoiceRoomMsgInfo() != null;
            }

            @Override
            public void handleMessage(MessageInfo msg) {
                handled.add(msg.getVoiceRoomMsgInfo().getVcType());
            }
        };
        // Registered just before the message arrives and unregistered just after, so only that one
        // message can reach it.
        room.register();

        VoiceRoomMsgInfoBean invitation = new VoiceRoomMsgInfoBean();
        invitation.setVcType(56);
        // A custom message from account 10000 in group room-61, whose payload is the bean as JSON;
        // handled is checked straight after, so delivery must already have happened.
        V2TIMManager.getMessageManager().receive("10000", "room-61",
                V2TIMManager.getMessageManager().createCustomMessage(new Gson().toJson(invitation).getBytes(StandardCharsets.UTF_8), "", ""));
        room.unregister();

        assertEquals("61002", V2TIMManager.getInstance().getLoginUser());
        assertEquals(List.of(56), handled);
    }
}
