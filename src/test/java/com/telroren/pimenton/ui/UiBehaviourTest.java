/*
 * Exercises small UI helpers and base classes in Robolectric, one behaviour per test. These are
 * fragment visibility callbacks, the loading dialog's tips and back handling, the fast-click
 * filter, the grey screen's layer type, deleting a mention, extracting one zip entry and widget
 * measuring. The tests share no state except the TemporaryFolder rule, which gives each test its
 * own folder for the zip files.
 */
package com.telroren.pimenton.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import com.telroren.pimenton.mvvm.mvvm.BaseFragmentActivity;
import com.telroren.pimenton.ui.pop.LoadingDialog;
import com.telroren.pimenton.ui.util.FastClickUtils;
import com.telroren.pimenton.ui.util.HardwareAccelUtils;
import com.telroren.pimenton.ui.util.UiUtils;
import com.telroren.pimenton.ui.util.ZipUtils;
import com.telroren.pimenton.ui.widgets.AutoAdjustFrameLayout;
import com.telroren.pimenton.ui.widgets.HorizontalProgressBarView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class UiBehaviourTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Records the visibility callbacks in order, so the test can compare the whole sequence. Its
     * view is a plain FrameLayout because only the lifecycle matters here.
     */
    public static class Page extends BaseFragment {
        final List<String> seen = new ArrayList<>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public void onVisibleToUser() {
            super.onVisibleToUser();
            seen.add("visible");
        }

        @Override
        public void onInVisibleToUser() {
            super.onInVisibleToUser();
            seen.add("invisible");
        }
    }

    @Test
    public void fragmentTellsWhenItBecomesVisibleAndHidden() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        // commitNow runs the transaction at once. Idling the main looper after each commit lets
        // any work posted to the main thread finish before the next step.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ShadowLooper.idleMainLooper();
        activity.getSupportFragmentManager().beginTransaction().hide(page).commitNow();
        ShadowLooper.idleMainLooper();
        // The test expects exactly one "visible" when the fragment is added and one "invisible"
        // when it is hidden, in that order.
        assertEquals(List.of("visible", "invisible"), page.seen);
    }

    @Test
    public void loadingDialogShowsTipsAndKeepsOpenOnBackWhenNotDismissable() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With false as the second argument, the test expects a back press not to close the
        // dialog.
        LoadingDialog dialog = new LoadingDialog(activity, false);
        dialog.show();
        // A Dialog builds its content on its first show, so show has to come before the tips view
        // is looked up.
        dialog.showTips("加载中");
        TextView tips = dialog.findViewById(R.id.tv_loading_tips);
        assertEquals(View.VISIBLE, tips.getVisibility());
        assertEquals("加载中", tips.getText().toString());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void secondClickWithinASecondIsDropped() {
        View button = new View(Robolectric.buildActivity(Activity.class).get());
        int[] clicks = {0};
        // The two clicks come back to back with no time passing between them, so only the first
        // one is expected to reach the listener.
        FastClickUtils.setFastClickListener(button, v -> clicks[0]++);
        button.performClick();
        button.performClick();
        assertEquals(1, clicks[0]);
    }

    /** A screen that asks to be grey, as the home page does when the remote config says so. */
    public static class GreyScreen extends BaseFragmentActivity<ViewModel, Fragment> {
        @Override
        protected Fragment createFragment() {
            return new Fragment();
        }

        @Override
        protected ViewModel createViewModel() {
            // The grey test only checks the window's layer type, so no view model is supplied.
            return null;
        }

        @Override
        protected boolean isGrayLayer() {
            return true;
        }
    }

    @Test
    public void greyScreenDrawsThroughAHardwareLayerAndAccelerationSkipsANullActivity() {
        View window = Robolectric.buildActivity(GreyScreen.class).setup().get().getWindow().getDecorView();
        // Because isGrayLayer returns true, the decor view is expected to draw through a hardware
        // layer.
        assertEquals(View.LAYER_TYPE_HARDWARE, window.getLayerType());
        // The test passes as long as this call with a null activity does not throw.
        HardwareAccelUtils.enableHardwareAcceleration(null);
    }

    @Test
    public void deleteKeyRemovesTheWholeMention() {
        EditText edit = new EditText(Robolectric.buildActivity(Activity.class).get());
        // The cursor is placed at the end, right after the mention's trailing space.
        edit.setText("hi @Tom ");
        edit.setSelection(edit.length());
        // true means the key was consumed: the whole "@Tom " is removed at once, leaving "hi ".
        assertTrue(UiUtils.handleMentionDelete(edit, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL), KeyEvent.KEYCODE_DEL));
        assertEquals("hi ", edit.getText().toString());
    }

    @Test
    public void unzipsOnlyTheNamedEntry() throws Exception {
        File zip = tmp.newFile("gift.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // Each entry's content is "data of " plus its name, so the extracted bytes show which
            // entry was read.
            for (String name : new String[] {"a.txt", "anim/b.svga"}) {
                out.putNextEntry(new ZipEntry(name));
                out.write(("data of " + name).getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        // out/deep does not exist yet, so the test expects the method to create the parent
        // folders.
        File target = new File(tmp.getRoot(), "out/deep/b.svga");
        assertTrue(ZipUtils.unzipSpecialFile(zip.getPath(), "anim/b.svga", target.getPath()));
        assertEquals("data of anim/b.svga", new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));
        // An entry name that is not in the archive makes the call return false.
        assertFalse(ZipUtils.unzipSpecialFile(zip.getPath(), "missing.txt", new File(tmp.getRoot(), "m.txt").getPath()));
    }

    @Test
    public void widgetsMeasureToTheirOwnSize() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        HorizontalProgressBarView bar = new HorizontalProgressBarView(activity);
        bar.setTextStr("30%");
        bar.setProgress(30);
        // With an AT_MOST limit of 1000, the height is expected to come out below 1000, so the bar
        // sizes itself to its content instead of taking the whole limit.
        bar.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        assertTrue(bar.getMeasuredHeight() < 1000);
        bar.layout(0, 0, 400, bar.getMeasuredHeight());
        // Math.max(1, …) is used because Bitmap.createBitmap rejects a zero height; drawing only
        // has to complete without throwing.
        bar.draw(new Canvas(Bitmap.createBitmap(400, Math.max(1, bar.getMeasuredHeight()), Bitmap.Config.ARGB_8888)));

        AutoAdjustFrameLayout frame = new AutoAdjustFrameLayout(activity);
        frame.setScaleRate(0.5f);
        frame.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // An exact width of 200 at a scale rate of 0.5 gives a height of 100, even though the
        // height spec is UNSPECIFIED.
        assertEquals(100, frame.getMeasuredHeight());
    }
}
