package com.telroren.pimenton.compliance;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.telroren.oak.componentkit.service.ServiceCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Privacy consent: the agreement is asked for until the user agrees, and only agreeing records it.
 */
@RunWith(RobolectricTestRunner.class)
public class SafetyComplianceServiceTest {

    @Test
    public void agreementIsAskedUntilTheUserAgrees() {
        ActivityController<AppCompatActivity> page = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = page.get();
        ISafetyComplianceService compliance = ServiceCenter.getService(ISafetyComplianceService.class);
        assertFalse(compliance.isAgreePolicy());

        AlertDialog dialog = (AlertDialog) compliance.createAgreementDialog(activity);
        assertNotNull(dialog);
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(compliance.isAgreePolicy());
        assertNull(compliance.createAgreementDialog(activity));
        page.pause().stop().destroy();
    }
}
