/*
 * Runs the account screens of the login module end to end under Robolectric against a local HTTP
 * backend: third-party sign-in, password change, reset and set, phone change and profile
 * completion. setUp installs the app context, registers LoginModule for ILoginModule, clears the
 * user and drains leftover activity starts. Replies arrive asynchronously, so tests poll: sleep,
 * idle the main looper, then check a token, a finishing screen or the next started intent.
 * Server-side results are confirmed by reading /intf/userMgr/getInfo with the user's token.
 */
package com.telroren.pimenton.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.login.ILoginModule;
import com.telroren.pimenton.login.core.CompleteInfoActivity;
import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.login.core.service.LoginModule;
import com.telroren.pimenton.login.core.api.LoginNetService;
import com.telroren.pimenton.login.core.fragment.phone.ModifyPhoneActivity;
import com.telroren.pimenton.login.core.password.ForgetPasswordActivity;
import com.telroren.pimenton.login.core.password.SetPasswordActivity;
import com.telroren.pimenton.login.core.view.QQLoginMiddleActivity;
import com.telroren.pimenton.oldlib.TestContext;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.protocol.idl.WxLoginReq;
import com.telroren.pimenton.utils.SchedulingSubscriber;
import com.telroren.pimenton.backend.Backend;
import com.telroren.pimenton.ui.SingleFragmentActivity;
import com.telroren.pimenton.userinfo.api.IUserModule;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Third-party sign-in and the account's password, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginAccountTest {

    /**
     * Application returned by TestContext.install; its shadow is where started activities are read
     * from.
     */
    private Application app;
    /**
     * User service from ServiceCenter; a non-empty token is the sign that a login has finished.
     */
    private IUserModule user;

    @Before
    public void setUp() {
        app = TestContext.install();
        // the app's own login service (another test of the sandbox may have faked it)
        TestContext.fake(ILoginModule.class, LoginModule.class);
        user = ServiceCenter.getService(IUserModule.class);
        // Clearing empties the token, so a login left by an earlier test cannot satisfy the token
        // polls below.
        user.clear();
        // getNextStartedActivity removes each start it returns, so looping until null empties the
        // queue; otherwise nextStarted could hand back a screen opened earlier.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // earlier screens' starts are not this test's
        }
    }

    /**
     * Polls up to 100 times at 50 ms each, about five seconds at most, and idles the main looper
     * on each pass so posted reply callbacks run before the queue is checked. Returns null on
     * timeout, and the callers then fail on their next call on the intent.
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

    /**
     * Sets text straight into the EditText with the given id; a missing id or a view of another
     * type throws.
     */
    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void qqSignInWithoutTheQqAppClosesItsMiddleScreen() {
        // Robolectric's package manager has no QQ app installed, so the middle screen must already
        // be finishing when setup returns.
        QQLoginMiddleActivity middle = Robolectric.buildActivity(QQLoginMiddleActivity.class).setup().get();
        assertTrue(middle.isFinishing());
    }

    @Test
    public void weChatUserWithoutAccountBindsAPhoneAndIsLoggedIn() throws Exception {
        // The outcome is seen only through the started intent: for this code, the reply must route
        // to ThirdBindPhoneFragment inside SingleFragmentActivity.
        LoginNetService.wxCheckAndLogin("wx-code-1", null);
        Intent bindPage = nextStarted();
        assertEquals("/login/ThirdBindPhoneFragment", bindPage.getStringExtra(SingleFragmentActivity.KEY_FRAGMENT_CLASS));
        // The WeChat request is passed on as a Serializable extra, and the bind page is built from
        // this intent.
        assertTrue(bindPage.getSerializableExtra("login_third_req") instanceof WxLoginReq);

        // Robolectric records starts without launching them, so the captured intent is replayed
        // into a fresh activity.
        SingleFragmentActivity screen = Robolectric.buildActivity(SingleFragmentActivity.class, bindPage).setup().get();
        type(screen, R.id.et_phoneNum, "13600002468");
        type(screen, R.id.et_sms_code, "2468");
        screen.findViewById(R.id.bt_submit).performClick();
        // Binding the phone must finish the WeChat login: polling stops once the user service
        // holds a token, or after about five seconds.
        for (int i = 0; i < 100 && user.getToken().isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(user.getToken().isEmpty());
    }

    @Test
    public void passwordChangeIsSentAndTheScreenCloses() throws Exception {
        // Opens ModifyPasswordFragment through SingleFragmentActivity by its route string, with
        // the account phone under login_phone_key.
        Intent open = new Intent(app, SingleFragmentActivity.class)
                .putExtra(SingleFragmentActivity.KEY_FRAGMENT_CLASS, "/login/ModifyPasswordFragment")
                .putExtra("login_phone_key", "13500001357");
        SingleFragmentActivity screen = Robolectric.buildActivity(SingleFragmentActivity.class, open).setup().get();
        ((EditText) screen.findViewById(R.id.et_phone).findViewById(R.id.et_pwd)).setText("old12345!");
        ((EditText) screen.findViewById(R.id.et_old_password).findViewById(R.id.et_pwd)).setText("new12345!");
        ((EditText) screen.findViewById(R.id.et_new_password).findViewById(R.id.et_pwd)).setText("new12345!");
        // Success is judged only by the screen finishing, so a reply that leaves it open fails the
        // test once polling ends.
        screen.findViewById(R.id.bt_submit).performClick();
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(screen.isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetAfterTheSmsCheck() throws Exception {
        // The fragment step is chosen by key_multi_fragment_class; this opens the SMS check for a
        // logged-in user, and the step started after it carries 2.
        Intent open = new Intent(app, ForgetPasswordActivity.class)
                .putExtra("key_multi_fragment_class", 1)
                .putExtra("login_phone_key", "13400001111")
                .putExtra("login_has_login_key", true);
        ForgetPasswordActivity verify = Robolectric.buildActivity(ForgetPasswordActivity.class, open).setup().get();
        type(verify, R.id.et_sms_code, "1111");
        verify.findViewById(R.id.bt_submit).performClick();

        // A passed SMS check starts ForgetPasswordActivity again at step 2 and forwards the code,
        // here 1111, under login_code_key.
        Intent reset = nextStarted();
        assertEquals(2, reset.getIntExtra("key_multi_fragment_class", 0));
        assertEquals("1111", reset.getStringExtra("login_code_key"));
        ForgetPasswordActivity resetPage = Robolectric.buildActivity(ForgetPasswordActivity.class, reset).setup().get();
        ((EditText) resetPage.findViewById(R.id.et_old_password).findViewById(R.id.et_pwd)).setText("new12345!");
        ((EditText) resetPage.findViewById(R.id.et_new_password).findViewById(R.id.et_pwd)).setText("new12345!");
        resetPage.findViewById(R.id.bt_submit).performClick();
        // The reset page must close itself once the new password is accepted.
        for (int i = 0; i < 100 && !resetPage.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(resetPage.isFinishing());
    }

    @Test
    public void newAccountProfileIsSavedOnTheServer() throws Exception {
        // Logs a new number in through the network service directly; onNext does nothing, so the
        // token poll is the only wait.
        LoginNetService.loginBySmsCode("13300003333", "3333", new SchedulingSubscriber<LoginRsp>() {
            @Override
            public void onNext(LoginRsp loginRsp) {
            }
        });
        for (int i = 0; i < 100 && user.getToken().isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Name and sex reach CompleteInfoActivity as extras; the name must prefill et_name, and
        // submit saves both.
        Intent open = new Intent(app, CompleteInfoActivity.class)
                .putExtra("login_user_name", "Neo")
                .putExtra("login_user_sex", 2);
        CompleteInfoActivity profile = Robolectric.buildActivity(CompleteInfoActivity.class, open).setup().get();
        assertEquals("Neo", ((EditText) profile.findViewById(R.id.et_name)).getText().toString());
        profile.findViewById(R.id.bt_submit).performClick();

        // Polls the server's profile rather than the local user, so the save must have reached the
        // backend; the loop ends once the reply contains "sex":2.
        String saved = "";
        for (int i = 0; i < 100 && !saved.contains("\"sex\":2"); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            // Each pass opens a new connection on the port returned by Backend.start and sends the
            // current token in the token header.
            HttpURLConnection read = (HttpURLConnection) new URL("http://127.0.0.1:" + Backend.start()
                    + "/intf/userMgr/getInfo").openConnection();
            read.setRequestProperty("token", user.getToken());
            saved = new String(read.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        }
        // The reply text is the assertion message, so a failure shows what the server returned.
        assertTrue(saved, saved.contains("\"userName\":\"Neo\"") && saved.contains("\"sex\":2"));
    }

    /**
     * Signs in with code 0000 and no subscriber, waits for the token, then drains starts so that
     * nextStarted does not see the login's own landing page.
     */
    private void signIn(String phone) throws Exception {
        LoginNetService.loginBySmsCode(phone, "0000", null);
        for (int i = 0; i < 100 && user.getToken().isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the login's own landing page
        }
    }

    /**
     * Builds the account safety screen afresh on each call through its route string.
     */
    private SingleFragmentActivity accountSafety() {
        Intent open = new Intent(app, SingleFragmentActivity.class)
                .putExtra(SingleFragmentActivity.KEY_FRAGMENT_CLASS, "/login/AccountSafeFragment");
        return Robolectric.buildActivity(SingleFragmentActivity.class, open).setup().get();
    }

    @Test
    public void phoneChangedFromAccountSafetyIsHeldByTheBackend() throws Exception {
        signIn("13200004444");
        // Tapping the phone row must start ModifyPhoneActivity, whose first step checks a code for
        // the current number.
        accountSafety().findViewById(R.id.tv_phone).performClick();
        Intent check = nextStarted();
        assertEquals(ModifyPhoneActivity.class.getName(), check.getComponent().getClassName());
        ModifyPhoneActivity current = Robolectric.buildActivity(ModifyPhoneActivity.class, check).setup().get();
        type(current, R.id.et_sms_code, "4444");
        current.findViewById(R.id.bt_submit).performClick();

        // Once the current number passes, ModifyPhoneActivity starts again at step 2, where the
        // new number and its code are entered.
        Intent change = nextStarted();
        assertEquals(2, change.getIntExtra("key_multi_fragment_class", 0));
        ModifyPhoneActivity next = Robolectric.buildActivity(ModifyPhoneActivity.class, change).setup().get();
        type(next, R.id.et_phoneNum, "13200005555");
        type(next, R.id.et_sms_code, "5555");
        next.findViewById(R.id.bt_submit).performClick();
        // Waits until the server's profile reports the new number, so the change must have been
        // stored there.
        String held = "";
        for (int i = 0; i < 100 && !held.contains("\"phone\":\"13200005555\""); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            HttpURLConnection read = (HttpURLConnection) new URL("http://127.0.0.1:" + Backend.start()
                    + "/intf/userMgr/getInfo").openConnection();
            read.setRequestProperty("token", user.getToken());
            held = new String(read.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(held, held.contains("\"phone\":\"13200005555\""));
    }

    @Test
    public void passwordIsSetAfterTheAccountPhoneCheck() throws Exception {
        signIn("13200006666");
        // Tapping set password starts SetPasswordActivity, which checks the account phone's SMS
        // code before the password page at step 2.
        accountSafety().findViewById(R.id.tv_set_password).performClick();
        Intent check = nextStarted();
        SetPasswordActivity verify = Robolectric.buildActivity(SetPasswordActivity.class, check).setup().get();
        type(verify, R.id.et_sms_code, "6666");
        verify.findViewById(R.id.bt_submit).performClick();

        Intent set = nextStarted();
        assertEquals(2, set.getIntExtra("key_multi_fragment_class", 0));
        SetPasswordActivity page = Robolectric.buildActivity(SetPasswordActivity.class, set).setup().get();
        ((EditText) page.findViewById(R.id.et_new_password).findViewById(R.id.et_pwd)).setText("new12345!");
        ((EditText) page.findViewById(R.id.et_confirm_password).findViewById(R.id.et_pwd)).setText("new12345!");
        page.findViewById(R.id.bt_submit).performClick();
        // Matching new and confirmed passwords must lead the page to finish, which is the sign
        // that the set call succeeded.
        for (int i = 0; i < 100 && !page.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(page.isFinishing());
    }
}
