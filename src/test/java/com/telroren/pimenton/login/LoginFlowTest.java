/*
 * Runs the login screens under Robolectric against a local HTTP backend: SMS-code login, the QQ
 * entry, phone binding, password login for an unknown number, logout, the login prompt and the
 * frozen-account notice. setUp matches the account tests and also unchecks the protocol agreement,
 * so each test decides whether it is ticked. Replies are awaited by polling with main-looper
 * idling. Started activities are read from the application's shadow and replayed when a test needs
 * the next screen.
 */
package com.telroren.pimenton.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.login.ILoginModule;
import com.telroren.pimenton.login.core.CompleteInfoActivity;
import com.telroren.pimenton.login.core.LoginActivity;
import com.telroren.pimenton.login.core.LoginDialog;
import com.telroren.pimenton.login.core.LoginUtils;
import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.login.core.service.LoginModule;
import com.telroren.pimenton.login.core.api.LoginNetService;
import com.telroren.pimenton.login.core.block.BlockHintDialog;
import com.telroren.pimenton.login.core.block.BlockInfo;
import com.telroren.pimenton.login.core.view.QQLoginImageView;
import com.telroren.pimenton.login.core.view.QQLoginMiddleActivity;
import com.telroren.pimenton.oldlib.TestContext;
import com.telroren.pimenton.ui.SingleFragmentActivity;
import com.telroren.pimenton.userinfo.api.IUserModule;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Logging in against the backend stand-in, from the login screen the app starts with. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    private Application app;
    private IUserModule user;

    @Before
    public void setUp() {
        app = TestContext.install();
        // the app's own login service (another test of the sandbox may have faked it)
        TestContext.fake(ILoginModule.class, LoginModule.class);
        user = ServiceCenter.getService(IUserModule.class);
        user.clear();
        // The agreement state is kept in LoginUtils across tests, so it is reset here; the first
        // test ticks it by clicking, the others set it directly.
        LoginUtils.setProtocolChecked(false);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // earlier screens' starts are not this test's
        }
    }

    /**
     * Waits up to 100 tries at 50 ms, about five seconds, idling the main looper each time;
     * returns null if nothing starts.
     */
    private Intent nextStarted() throws InterruptedException {
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            started = shadowOf(app).getNextStartedActivity();
        }
        return started;
    }

    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void newPhoneLogsInWithAnSmsCodeAndGoesOnToItsProfile() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phoneNum, "13800001234");
        type(login, R.id.et_sms_code, "1234");
        // Clicking the box toggles the agreement that setUp cleared, so submit goes ahead with it
        // ticked.
        login.findViewById(R.id.iv_protocol_check).performClick();
        login.findViewById(R.id.bt_submit).performClick();

        // A new phone lands on CompleteInfoActivity; the user service must then hold a bound
        // phone, a user id and a token.
        Intent landed = nextStarted();
        // the account's phone comes with the login: no bind-phone step
        assertEquals(CompleteInfoActivity.class.getName(), landed.getComponent().getClassName());
        assertTrue(user.isHasBindPhone());
        assertFalse(user.getUserId().isEmpty());
        assertFalse(user.getToken().isEmpty());
    }

    @Test
    public void codeLoginPageOffersQqLogin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The agreement is ticked directly, and the QQ button must then start
        // QQLoginMiddleActivity.
        LoginUtils.setProtocolChecked(true);
        // The QQ button is found by its class under the decor view, without an id.
        find(login.getWindow().getDecorView(), QQLoginImageView.class).performClick();
        assertEquals(QQLoginMiddleActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * view of the given class; for a view that is not a ViewGroup, the loop condition fails at
     * once. Returns null when nothing matches.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void boundPhoneIsKeptForTheAccount() throws Exception {
        // The bind page is opened by route string without a prior login; the poll waits until the
        // user service reports a bound phone.
        Intent open = new Intent(app, SingleFragmentActivity.class)
                .putExtra(SingleFragmentActivity.KEY_FRAGMENT_CLASS, "/login/BindPhoneFragment");
        SingleFragmentActivity bindPage = Robolectric.buildActivity(SingleFragmentActivity.class, open).setup().get();
        type(bindPage, R.id.et_phoneNum, "13900005678");
        type(bindPage, R.id.et_sms_code, "5678");
        bindPage.findViewById(R.id.bt_submit).performClick();
        for (int i = 0; i < 100 && !user.isHasBindPhone(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(user.isHasBindPhone());
        // The masked form keeps the first three and last four digits: 13900005678 becomes
        // 139****5678.
        assertEquals("139****5678", user.getAsteriskEncryptedPhoneNumber());
    }

    @Test
    public void unknownPhoneAtPasswordLoginIsOfferedCodeLogin() throws Exception {
        // Step 2 of key_multi_fragment_class opens the password page; the code login it offers is
        // started with step 1.
        Intent open = new Intent(app, LoginActivity.class).putExtra("key_multi_fragment_class", 2);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, open).setup().get();
        type(login, R.id.et_phoneNum, "13700009999");
        ((EditText) login.findViewById(R.id.et_password).findViewById(R.id.et_pwd)).setText("abc12345!");
        LoginUtils.setProtocolChecked(true);
        login.findViewById(R.id.bt_submit).performClick();

        // The offer is a dialog, awaited by polling ShadowDialog.getLatestDialog until one
        // appears.
        Dialog offer = null;
        for (int i = 0; i < 100 && offer == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            offer = ShadowDialog.getLatestDialog();
        }
        assertNotNull(offer);
        // Confirming must start LoginActivity at the code step, with the typed phone carried under
        // login_phone_key.
        offer.findViewById(R.id.tv_confirm).performClick();
        Intent codeLogin = nextStarted();
        assertEquals(LoginActivity.class.getName(), codeLogin.getComponent().getClassName());
        assertEquals(1, codeLogin.getIntExtra("key_multi_fragment_class", 0));
        assertEquals("13700009999", codeLogin.getStringExtra("login_phone_key"));
    }

    @Test
    public void logoutForgetsTheUser() throws Exception {
        // Reuses the SMS login test to get a signed-in user; nothing is polled afterwards, so
        // logout2 must have emptied the user id and token by the time it returns.
        newPhoneLogsInWithAnSmsCodeAndGoesOnToItsProfile();
        LoginNetService.logout2();
        assertTrue(user.getUserId().isEmpty());
        assertTrue(user.getToken().isEmpty());
    }

    @Test
    public void loginPromptLeadsToTheLoginPage() throws Exception {
        android.app.Activity screen = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        LoginDialog.showLoginPage(screen);
        // The prompt is read without waiting, so showLoginPage must show it at once.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // okBut comes from the shared ui module's resources, not from the login core's R.
        prompt.findViewById(com.telroren.pimenton.ui.R.id.okBut).performClick();
        // OK must both dismiss the prompt and start LoginActivity.
        assertFalse(prompt.isShowing());
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void frozenAccountNoticeShowsReasonAndEnd() {
        android.app.Activity screen = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        BlockHintDialog notice = new BlockHintDialog(screen);
        // BlockInfo.fromString parses the JSON; the reason must appear in tvBlockHint2 and
        // openTime in tvBlockHint3, checked with contains so that other text around them is
        // allowed.
        notice.setBlockInfo(BlockInfo.fromString("{\"head\":\"账号已冻结\",\"reason\":\"spam\",\"openTime\":\"2026-12-20\",\"end\":\"7天\"}"));
        notice.show();
        assertTrue(((TextView) notice.findViewById(R.id.tvBlockHint2)).getText().toString().contains("spam"));
        assertTrue(((TextView) notice.findViewById(R.id.tvBlockHint3)).getText().toString().contains("2026-12-20"));
        // A one-element array lets the lambda record the click, since a captured local must be
        // effectively final.
        boolean[] acknowledged = {false};
        notice.setOnOkClickListener(() -> acknowledged[0] = true);
        // The confirm view must call the listener set just before it.
        notice.findViewById(R.id.tvBlockConfirm).performClick();
        assertTrue(acknowledged[0]);
    }
}
