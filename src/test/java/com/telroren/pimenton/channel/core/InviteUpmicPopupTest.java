/*
 * Checks that InviteUpmicPopup, built over a plain activity with an empty message bean and room
 * "r1", is showing right after showPopupWindow and closes itself once five seconds of main-looper
 * time pass.
 */
package com.telroren.pimenton.channel.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.telroren.pimenton.channel.core.sessesion.InviteUpmicPopup;
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class InviteUpmicPopupTest {

    @Test
    public void micInvitationShowsOverThePageAndClosesItselfAfterFiveSeconds() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        InviteUpmicPopup popup = new InviteUpmicPopup(page, new VoiceRoomMsgInfoBean(), "r1");

        popup.showPopupWindow();
        assertTrue(popup.isShowing());

        // idleFor advances the main looper's clock by five seconds and runs the tasks that fall
        // due, the popup's dismissal included, without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(popup.isShowing());
    }
}
