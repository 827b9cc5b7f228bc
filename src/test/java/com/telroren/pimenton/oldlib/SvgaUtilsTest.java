/*
 * Plays an SVGA file that does not exist into a view that starts hidden, to check what happens
 * before and after the load. The view must be shown and given its loop count at once, and the load
 * failure must reach the failure callback later.
 */
package com.telroren.pimenton.oldlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;
import com.telroren.pimenton.oldlib.Utils.SvgaUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SvgaUtilsTest {

    @Test
    public void effectViewShowsAtOnceAndAFailedLoadIsReported() throws Exception {
        TestContext.install();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SVGAImageView view = new SVGAImageView(activity);
        activity.setContentView(view, new android.view.ViewGroup.LayoutParams(100, 100));
        view.setVisibility(View.GONE);
        // An array, so the lambda can set the flag; a captured local variable must be effectively
        // final.
        boolean[] failed = {false};

        SvgaUtils.playSvgaWithCallbacks(view, "file:///android_asset/missing.svga", null, () -> failed[0] = true, 2);

        assertEquals(View.VISIBLE, view.getVisibility());
        // The loop count passed in is already set on the view before any loading has finished.
        assertEquals(2, view.getLoops());
        // Polls for up to 100 rounds of 50 ms, about five seconds, idling the main looper each
        // time so that a failure posted there runs.
        for (int i = 0; i < 100 && !failed[0]; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(failed[0]);
    }
}
