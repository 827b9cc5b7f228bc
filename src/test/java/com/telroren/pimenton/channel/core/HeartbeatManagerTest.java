/*
 * Checks HeartbeatManager.checkRoomState against a local backend. With the base URL set to the
 * port returned by Backend.start and a plain activity on screen, the check must end in a dialog
 * that is showing and whose confirm button text contains the expected label.
 */
package com.telroren.pimenton.channel.core;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.telroren.pimenton.backend.Backend;
import com.telroren.pimenton.channel.core.sessesion.HeartbeatManager;
import com.telroren.pimenton.http.AppConstants;
import com.telroren.wtp.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HeartbeatManagerTest {

    @Test
    public void backOnlineButNoLongerInTheRoomOffersToReenter() throws Exception {
        // The backend URL is stored before any request, so the request made by checkRoomState goes
        // to the local backend.
        SharedPrefs.getInstance(RuntimeEnvironment.getApplication())
                .putString(AppConstants.urlConfig, "http://127.0.0.1:" + Backend.start() + "/");
        // Starts a plain activity before the check, so a page is on screen when the dialog is
        // raised.
        Robolectric.buildActivity(Activity.class).setup();

        HeartbeatManager.getInstance().checkRoomState();

        Dialog dialog = null;
        // Waits up to 200 passes of 25 ms, idling the main looper, because the check's reply is
        // handled asynchronously and the dialog appears only later.
        for (int i = 0; i < 200 && dialog == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowDialog.getLatestDialog();
        }
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(com.telroren.pimenton.channel.core.R.id.tv_confirm));
        assertTrue(((TextView) dialog.findViewById(com.telroren.pimenton.channel.core.R.id.tv_confirm)).getText().toString().contains("重新进入"));
    }
}
