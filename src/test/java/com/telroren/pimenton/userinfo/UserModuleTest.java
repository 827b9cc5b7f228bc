/*
 * Writes a user id and a token to SharedPrefs, fetches IUserModule from ServiceCenter, sets a
 * phone number, and then checks the module's answers before and after clear.
 */
package com.telroren.pimenton.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.userinfo.api.UserInfoKeys;
import com.telroren.wtp.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The signed-in user as the app's services see it: read from what sign-in stored, with the phone
 * number masked for display, and forgotten on logout.
 */
@RunWith(RobolectricTestRunner.class)
public class UserModuleTest {

    @Test
    public void answersTheStoredUserMasksThePhoneAndForgetsOnClear() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPrefs prefs = SharedPrefs.of(app);
        // These values are written before getService, so they are in place when the module reads
        // them.
        prefs.putString(UserInfoKeys.USER_ID, "10086");
        prefs.putString(UserInfoKeys.TOKEN, "t-1");
        IUserModule user = ServiceCenter.getService(IUserModule.class);

        user.setUserPhone("13812345678");

        assertEquals("10086", user.getUserId());
        assertEquals("t-1", user.getToken());
        assertTrue(user.isHasBindPhone());
        // The first 3 and last 4 digits are kept and the 4 digits between them are masked:
        // 13812345678 becomes 138****5678.
        assertEquals("138****5678", user.getAsteriskEncryptedPhoneNumber());

        user.clear();

        // After clear, the values read back as empty strings rather than null.
        assertEquals("", user.getUserId());
        assertEquals("", user.getToken());
        assertFalse(user.isHasBindPhone());
    }
}
