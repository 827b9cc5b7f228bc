/*
 * Seeds the Robolectric application with an Android ID and an IMEI. It then checks what
 * SystemInfoUtils returns before consent, after grantAgreement, and once the phone-state
 * permission is granted, and ends with one IpUtils conversion.
 */
package com.telroren.pimenton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.telroren.pimenton.utils.IpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Device identifiers stay empty until the user agrees to the privacy policy; the IMEI also needs
 * the phone-state permission.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemInfoUtilsTest {

    @Test
    public void identifiersFollowConsentAndPermission() {
        Application app = RuntimeEnvironment.getApplication();
        // The ID is written to the shadow secure settings first, so the "" below can only come
        // from the missing consent, not from an unset value.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setImei("860000000000001");

        assertEquals("", SystemInfoUtils.getAndroidId());
        assertNull(SystemInfoUtils.getConnectionInfo());

        SystemInfoUtils.grantAgreement();
        assertEquals("a1b2", SystemInfoUtils.getAndroidId());
        // Granted only after consent, so getDeviceId is checked with both conditions met.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertEquals("860000000000001", SystemInfoUtils.getDeviceId());
        assertEquals("1.0.0.127", IpUtils.intToIp(0x7F000001));
    }
}
