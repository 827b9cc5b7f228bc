/*
 * Tests LogoutHelper with the login module swapped through TestContext.fake. Before each test,
 * FakeLoginModule is registered for ILoginModule and its call log is cleared; afterwards the app's
 * LoginModule is put back. One test checks how handleLoginBlock routes result codes to the module.
 * The other runs the real module's logout and checks that the push alias, the room float window
 * and the stored userId are cleared.
 */
package com.telroren.pimenton.oldlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.login.ILoginModule;
import com.telroren.pimenton.login.core.service.LoginModule;
import com.telroren.pimenton.oldbean.ThirdBindResponse;
import com.telroren.pimenton.oldlib.Utils.LogoutHelper;
import com.telroren.pimenton.oldlib.imcommon.common.widget.floatwindow.FloatWindow;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.pimenton.utils.ResultCallback;
import com.telroren.pimenton.utils.SpHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class LogoutHelperTest {

    /** Records what the login module is asked to do. */
    public static class FakeLoginModule extends AbsXService implements ILoginModule {
        /**
         * Static because the test registers only the class and never holds the instance, so the
         * log is reached through the class.
         */
        static final List<String> calls = new ArrayList<>();

        public void initQuickSdk() { }
        public void showBindPhone(Activity activity, ResultCallback<ThirdBindResponse.DataBean> callback) { }
        public void showLoginPage(Context context) { }
        public void logout(Context context) { }
        public void blockUser(String uid) { calls.add("block " + uid); }
        public void forceLogout(String from) { calls.add("force " + from); }
        public void clearLinkedMeData() { }
        public void loginSuccess(LoginRsp loginRsp) { }
    }

    @Before
    public void setUp() {
        TestContext.install();
        TestContext.fake(ILoginModule.class, FakeLoginModule.class);
        // Cleared after faking, so each test sees only its own calls.
        FakeLoginModule.calls.clear();
    }

    /** Later tests in this sandbox sign in through the app's own login module again. */
    @After
    public void tearDown() {
        TestContext.fake(ILoginModule.class, LoginModule.class);
    }

    @Test
    public void code304BansTheAccountAndOtherCodesForceALogout() {
        // Code 304 goes to blockUser with the message and 305 to forceLogout, so the log reads
        // block, then force, in call order.
        LogoutHelper.handleLoginBlock(304, "违规");
        LogoutHelper.handleLoginBlock(305, "异地登录");
        assertEquals("[block 违规, force 异地登录]", FakeLoginModule.calls.toString());
    }

    @Test
    public void loggingOutClearsPushAliasFloatWindowsAndUserData() {
        // Sets up the three things logout must clear: a push alias, a float window under the room
        // tag, and a stored userId.
        JPushInterface.setAlias(BaseApp.application, 1, "10001");
        FloatWindow.show("FLOAT_WINDOW_ROOM", new View(BaseApp.application));
        SpHelper.putString("userId", "10001");

        // The app's logout (the login module's), which ends in LogoutHelper.logout.
        TestContext.fake(ILoginModule.class, LoginModule.class);
        // getService returns the module registered just above, so this runs the app's own logout.
        ServiceCenter.getService(ILoginModule.class).logout(BaseApp.application);

        assertNull(JPushInterface.getAlias());
        assertNull(FloatWindow.get("FLOAT_WINDOW_ROOM"));
        // The cleared key reads back as an empty string.
        assertEquals("", SpHelper.getString("userId"));
    }
}
