/*
 * Covers two tab-layout helpers under Robolectric. The unread badge is resized according to the
 * count it shows, and the fragment manager keeps every tab fragment added but shows only the
 * selected one.
 */
package com.flyco.tablayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.flyco.tablayout.utils.FragmentChangeManager;
import com.flyco.tablayout.utils.UnreadMsgUtils;
import com.flyco.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlycoTabUtilsTest {

    @Test
    public void unreadBadgeSizesToTheCount() {
        RelativeLayout parent = new RelativeLayout(RuntimeEnvironment.getApplication());
        MsgView badge = new MsgView(parent.getContext());
        // The badge needs layout params before show, because show changes their width and height.
        parent.addView(badge, new RelativeLayout.LayoutParams(1, 1));
        // Sizes are checked in pixels as dp times density, truncated by the int cast just as the
        // helper computes them.
        DisplayMetrics dm = badge.getResources().getDisplayMetrics();

        // A zero count shows a small 5dp dot with no text.
        UnreadMsgUtils.show(badge, 0);
        assertEquals((int) (5 * dm.density), badge.getLayoutParams().width);
        assertEquals("", badge.getText().toString());

        // One digit gives an 18dp square.
        UnreadMsgUtils.show(badge, 7);
        assertEquals((int) (18 * dm.density), badge.getLayoutParams().width);
        assertEquals((int) (18 * dm.density), badge.getLayoutParams().height);
        assertEquals("7", badge.getText().toString());

        // Two digits no longer fit the square, so the width wraps the text while the text shows
        // the number.
        UnreadMsgUtils.show(badge, 42);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, badge.getLayoutParams().width);
        assertEquals("42", badge.getText().toString());

        // Counts above 99 are capped at the text 99+.
        UnreadMsgUtils.show(badge, 100);
        assertEquals("99+", badge.getText().toString());
    }

    @Test
    public void fragmentChangeManagerShowsOnlyTheCurrentTab() {
        // setup drives the activity through create, start and resume, so fragment transactions can
        // run.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // The container needs an id because fragments are added by container id; any unused id
        // works.
        container.setId(0x7f0a0001);
        activity.setContentView(container);
        Fragment first = new Fragment();
        Fragment second = new Fragment();

        // The constructor adds both fragments, shows the first and hides the second.
        FragmentChangeManager manager = new FragmentChangeManager(activity.getSupportFragmentManager(),
                container.getId(), new ArrayList<>(Arrays.asList(first, second)));
        // Fragment transactions are committed asynchronously, so the main looper is run before the
        // state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(first.isHidden());
        assertTrue(second.isHidden());

        // Selecting index 1 hides the first fragment, shows the second and makes it the current
        // one.
        manager.setFragments(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isHidden());
        assertFalse(second.isHidden());
        assertEquals(second, manager.getCurrentFragment());
    }
}
