/*
 * Checks the generated binding of the common content popup and the confirm dialog, whose views use
 * the same contentText and okBut ids. The first test inflates the layout through DataBindingUtil,
 * checks the bound view ids, and follows the clip-to-outline binding from pending, to applied by
 * the main looper, to reapplied on demand, and then measures the rounded outline. The second test
 * shows a confirm dialog, reads its message and clicks OK.
 */
package com.telroren.pimenton.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Outline;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.telroren.pimenton.ui.databinding.WlCommonContentPopBinding;
import com.telroren.pimenton.ui.dialog.confirm.ConfirmDialogHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    @Test
    public void commonPopupIsFoundThroughTheAppMapperAndStyledByItsBindings() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WlCommonContentPopBinding pop = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.wl_common_content_pop, null, false);
        assertEquals(R.id.contentText, pop.contentText.getId());
        assertEquals(R.id.cancelBut, pop.cancelBut.getId());
        assertEquals(R.id.okBut, pop.okBut.getId());
        // the first rebind is posted to the main thread
        assertTrue(pop.hasPendingBindings());
        // Until the main looper runs, the binding has not yet set the clip.
        assertFalse(pop.boundView.getClipToOutline());
        ShadowLooper.idleMainLooper();
        assertFalse(pop.hasPendingBindings());
        assertTrue(pop.boundView.getClipToOutline());

        pop.boundView.setClipToOutline(false);
        // invalidateAll marks every binding as dirty, and executePendingBindings runs them at once
        // without the looper, so the clip that was just switched off comes back.
        pop.invalidateAll();
        pop.executePendingBindings();
        assertTrue(pop.boundView.getClipToOutline());
        // The outline provider needs a laid-out size to compute an outline.
        pop.boundView.layout(0, 0, 200, 100);
        Outline outline = new Outline();
        pop.boundView.getOutlineProvider().getOutline(pop.boundView, outline);
        // The expected radius is 12 dp converted to pixels, for example 24 at a density of 2.
        assertEquals(12 * android.content.res.Resources.getSystem().getDisplayMetrics().density, outline.getRadius(), 0.01f);
    }

    @Test
    public void confirmDialogShowsTheMessageAndRunsTheActionOnOk() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] confirmed = {0};
        ConfirmDialogHelper.showConfirmDialog(activity, "确定要退出房间吗？", () -> confirmed[0]++);
        // showConfirmDialog gives no handle to its dialog, so the test takes the most recently
        // shown one from Robolectric.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.contentText);
        assertEquals("确定要退出房间吗？", content.getText().toString());
        // Clicking OK is expected to run the action exactly once and to dismiss the dialog.
        dialog.findViewById(R.id.okBut).performClick();
        assertEquals(1, confirmed[0]);
        assertFalse(dialog.isShowing());
    }
}
