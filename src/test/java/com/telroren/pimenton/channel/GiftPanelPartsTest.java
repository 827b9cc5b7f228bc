/*
 * Exercises gift panel pieces on a plain Robolectric Activity: three item view holders bound to
 * ListBean gifts, the GiftComboView button driven by raw touch events, and a MicSeatView placed
 * over a given seat rectangle. Each test inflates its own views, so no view state passes between
 * them.
 */
package com.telroren.pimenton.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telroren.pimenton.channel.container.gift.MicInfo;
import com.telroren.pimenton.channel.container.gift.views.CommonGiftItemViewHolder;
import com.telroren.pimenton.channel.container.gift.views.GiftComboView;
import com.telroren.pimenton.channel.container.gift.views.MicSeatView;
import com.telroren.pimenton.channel.container.gift.views.PackageGiftItemViewHolder;
import com.telroren.pimenton.channel.container.gift.views.PrivilegeGiftItemViewHolder;
import com.telroren.pimenton.oldbean.VcGiftInfoBean.GiftListBean.ListBean;
import com.telroren.pimenton.oldbean.VcGiftInfoBean.GiftListBean.TaskProgress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GiftPanelPartsTest {

    /**
     * Varies only charmWallet and balance, the inputs behind the price and backpack count checked
     * below; the name is fixed.
     */
    private static ListBean gift(int charmWallet, int balance) {
        ListBean bean = new ListBean();
        bean.setGiftName("玫瑰");
        bean.setCharmWallet(charmWallet);
        bean.setBalanceCount(balance);
        return bean;
    }

    /**
     * Assumes the id names a TextView inside the cell; a missing id ends in a NullPointerException
     * here.
     */
    private static String text(View cell, int id) {
        return ((TextView) cell.findViewById(id)).getText().toString();
    }

    @Test
    public void giftCellsShowPriceBackpackCountAndLocks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);

        // Each cell is a fresh inflation of the same layout, so one holder's bind cannot leave
        // text in another's views.
        View packageCell = inflater.inflate(R.layout.wl_item_list_gift_bg, null);
        new PackageGiftItemViewHolder(packageCell).bind(gift(1550, 1200));
        // A charm wallet of 1550 shows as the price 15, and a balance of 1200 shows as the capped
        // "999+".
        assertEquals("15", text(packageCell, R.id.tv_gift_price));
        assertEquals("999+", text(packageCell, R.id.tvPackageNum));

        View taskCell = inflater.inflate(R.layout.wl_item_list_gift_bg, null);
        ListBean task = gift(0, 0);
        // A default TaskProgress is enough for the common holder to show the cell as 未解锁 with the
        // lock icon visible.
        task.taskProgress = new TaskProgress();
        new CommonGiftItemViewHolder(taskCell).bind(task);
        assertEquals("未解锁", text(taskCell, R.id.tv_gift_action));
        assertEquals(View.VISIBLE, taskCell.findViewById(R.id.ivCommonLocked).getVisibility());

        View nobleCell = inflater.inflate(R.layout.wl_item_list_gift_bg, null);
        ListBean noble = gift(100, 0);
        noble.setLevleLock(3);
        PrivilegeGiftItemViewHolder nobleHolder = new PrivilegeGiftItemViewHolder(nobleCell);
        // Level 2 is below the gift's lock level 3, so the action reads 未解锁. Raising the holder to
        // 3 and rebinding the same bean gives 赠送, so the level is read at bind time and an equal
        // level unlocks.
        nobleHolder.setLevel(2);
        nobleHolder.bind(noble);
        assertEquals("未解锁", text(nobleCell, R.id.tv_gift_action));
        nobleHolder.setLevel(3);
        nobleHolder.bind(noble);
        assertEquals("赠送", text(nobleCell, R.id.tv_gift_action));
    }

    private static void touch(View view, int action) {
        // Sends the event straight to the view's dispatchTouchEvent at (0, 0); the pooled event is
        // recycled once dispatched.
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 0, 0, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void comboButtonFiresOnceOnATapAndAgainWhileHeld() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GiftComboView combo = (GiftComboView) LayoutInflater.from(activity).inflate(R.layout.wl_container_gift_combo, null);
        // A one-element array lets the lambda increment a captured counter.
        int[] fired = {0};
        combo.setOnComboTriggerListener(() -> fired[0]++);
        View button = combo.findViewById(R.id.animCombo);

        // A plain tap, down then up with no idling between, fires exactly once.
        touch(button, MotionEvent.ACTION_DOWN);
        touch(button, MotionEvent.ACTION_UP);
        assertEquals(1, fired[0]);

        touch(button, MotionEvent.ACTION_DOWN);
        // While the button is held, each turn sleeps 20 ms of wall clock and drains the main
        // looper. The loop stops at the second firing or after 100 turns, about two seconds.
        for (int i = 0; i < 100 && fired[0] < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Another 300 ms of looper time passes before release; the assertion of exactly 2 requires
        // that no further repeat lands in that window or on release.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        touch(button, MotionEvent.ACTION_UP);
        assertEquals(2, fired[0]);
    }

    @Test
    public void giftTargetSeatSitsOverItsSeatAndShowsTheUserWhenChosen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout panel = new FrameLayout(activity);
        MicSeatView seat = new MicSeatView();
        // Rect(40, 100, 140, 200): the view is shifted right by the left edge, 40, and given the
        // rect's height, 200 − 100 = 100.
        View view = seat.inflate(panel, new Rect(40, 100, 140, 200));
        MicInfo info = new MicInfo();
        info.avatarUrl = "http://127.0.0.1/a.png";
        seat.bindMicInfo(info);

        assertEquals(40f, view.getTranslationX(), 0f);
        assertEquals(100, view.getLayoutParams().height);
        // A freshly bound seat starts unselected; setSelected(true) flips it, and the avatar view
        // is then visible.
        assertFalse(seat.isSelected());
        seat.setSelected(true);
        assertTrue(seat.isSelected());
        assertEquals(View.VISIBLE, view.findViewById(R.id.ivAvatar).getVisibility());
    }
}
