/*
 * Checks two room panels on a bare activity. The first is the user info card's menu, whose removal
 * rows must hand the right role code to its handle. The second is the wealth level-up dialog,
 * whose text and self-closing timer are read after show. tapRow reaches a menu row the way a user
 * does, by laying out the popup's list and clicking the row view.
 */
package com.telroren.pimenton.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.channel.panel.InfoCardHandle;
import com.telroren.pimenton.channel.panel.InfoCardPopup;
import com.telroren.pimenton.channel.panel.WealthLevelUpDialog;
import com.telroren.pimenton.oldlib.TestContext;
import com.telroren.pimenton.protocol.msg.RichV3PopNotify;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RoomPanelsTest {

    /** Taps the menu row showing text, as a user does. */
    private static void tapRow(InfoCardPopup popup, String text) {
        // The list is measured 400 wide and up to 2000 high and laid out so its adapter binds
        // rows, and only rows laid out within that height can be found. Each child is cast to
        // TextView, and text is compared with contentEquals because getText returns a CharSequence
        // that may be styled.
        RecyclerView rows = popup.getContentView().findViewById(R.id.recyclerView);
        rows.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 400, 2000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = (TextView) rows.getChildAt(i);
            if (text.contentEquals(row.getText())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void removingAnAdminOrAHostSendsThatRolesCode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> removed = new ArrayList<>();
        // Only removeRole records anything; calls to the other actions pass unnoticed.
        InfoCardHandle handle = new InfoCardHandle() {
            public void addToBlacklist() { }
            public void allowBigChat() { }
            public void allowSmallChat() { }
            public void forbidBigChat() { }
            public void removeRole(int targetRole) { removed.add(targetRole); }
            public void removeFromBlacklist() { }
            public void forbidSmallChat() { }
            public void setRole(int targetRole) { }
            public void kickFromRoom() { }
            public void forbidSpeech() { }
        };
        List<String> menu = Arrays.asList(InfoCardPopup.REMOVE_ADMIN, InfoCardPopup.REMOVE_HOST);

        // Each tap gets its own popup, and the recorded order must match the tap order.
        tapRow(new InfoCardPopup(activity, menu, handle), InfoCardPopup.REMOVE_ADMIN);
        tapRow(new InfoCardPopup(activity, menu, handle), InfoCardPopup.REMOVE_HOST);

        // 2002 is the admin's code and 2001 the host's, as SET_ADMIN / SET_HOST send them.
        assertEquals(Arrays.asList(2002, 2001), removed);
    }

    @Test
    public void wealthLevelUpPopupNamesTheUserAndClosesItself() {
        TestContext.install();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RichV3PopNotify notify = new RichV3PopNotify();
        notify.setTargetUserId("10002");
        notify.setTargetUserName("Ann");
        notify.setSubName("富豪5");
        WealthLevelUpDialog dialog = new WealthLevelUpDialog(activity, notify, false);
        dialog.show();

        // The user name and the level's sub name from the notify both appear in the dialog's
        // description.
        assertEquals("恭喜Ann的财富等级升级为富豪5",
                ((TextView) dialog.findViewById(R.id.tv_wealth_level_desc)).getText().toString());
        assertTrue(dialog.isShowing());
        // idleFor advances the main looper's clock by 14 seconds and runs tasks posted with delays
        // up to that point, so the dialog's closing must be scheduled within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
        assertFalse(dialog.isShowing());
    }
}
