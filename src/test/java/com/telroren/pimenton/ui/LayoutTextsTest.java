/*
 * Inflates every XML file under src/main/res/layout, fills in its texts, lays it out on a 360 by
 * 640 screen and gathers the box of each visible text in screen coordinates. fill has to run
 * before measure so that the sample texts and size limits count. collect then sorts each text into
 * either the drawn boxes or the hidden names, and a pairwise intersect check lists the overlaps.
 * Both lists must end up empty, and each entry names the layout and the view, so a failure shows
 * where to look.
 */
package com.telroren.pimenton.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout of the app, its texts filled in, lays them out where no text covers another, and
 * each shown text gets room on the screen (no list, pager or fixed box before it takes its height).
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutTextsTest {

    @Test
    public void noTextOfALayoutCoversAnother() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> overlaps = new ArrayList<>();
        List<String> hidden = new ArrayList<>();
        // The path is relative to the test's working directory, which is the module folder.
        for (File file : new File("src/main/res/layout").listFiles()) {
            String name = file.getName().replace(".xml", "");
            FrameLayout parent = new FrameLayout(activity);
            // With attach set to true, inflate returns the FrameLayout parent rather than the
            // layout's own root, so the XML's layout params take effect and the walk starts at
            // that wrapper.
            View root = LayoutInflater.from(activity).inflate(
                    activity.getResources().getIdentifier(name, "layout", activity.getPackageName()), parent, true);
            List<Rect> texts = new ArrayList<>();
            List<String> names = new ArrayList<>();
            fill(root);
            root.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            collect(root, 0, 0, texts, names, hidden, name);
            for (int i = 0; i < texts.size(); i++) {
                for (int j = i + 1; j < texts.size(); j++) {
                    // Rect.intersects needs a strict overlap, so two boxes that only share an
                    // edge, one ending at y=40 and the next starting at 40, are not reported.
                    // texts and names are filled in parallel, so index i names box i.
                    if (Rect.intersects(texts.get(i), texts.get(j))) {
                        overlaps.add(name + ": " + names.get(i) + " / " + names.get(j));
                    }
                }
            }
        }
        assertEquals(new ArrayList<String>(), overlaps);
        assertEquals(new ArrayList<String>(), hidden);
    }

    /**
     * Data-bound texts are empty until bound: each gets a sample so that it takes its room, each text is
     * sized as one line of its characters at its text size (Robolectric's own text metrics give any line 2 by 41 pixels).
     */
    private static void fill(View view) {
        // instanceof also catches TextView subclasses such as Button and EditText.
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() == 0) {
                text.setText("文本");
            }
            // For example, two characters at a text size of 40 px give a minimum width of 80 plus
            // padding and a maximum height of 48 plus padding.
            text.setMinWidth((int) (text.length() * text.getTextSize()) + text.getPaddingLeft() + text.getPaddingRight());
            text.setMaxHeight((int) (1.2f * text.getTextSize()) + text.getPaddingTop() + text.getPaddingBottom());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fill(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void collect(View view, int left, int top, List<Rect> texts, List<String> names, List<String> hidden, String layout) {
        // A GONE or INVISIBLE view is skipped together with its whole subtree, so it counts
        // neither as an overlap nor as hidden.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // getLeft and getTop are relative to the parent, so adding the running offsets gives
        // screen coordinates.
        int x = left + view.getLeft();
        int y = top + view.getTop();
        if (view instanceof TextView) {
            // A view without an id is named by its tag, which reads as "null" when it has no tag.
            String name = view.getId() == View.NO_ID ? String.valueOf(view.getTag())
                    : view.getResources().getResourceEntryName(view.getId());
            // A text with zero width or zero height, or whose top lies at or below 640, is counted
            // as hidden rather than drawn.
            if (view.getWidth() > 0 && view.getHeight() > 0 && y < 640) {
                texts.add(new Rect(x, y, x + view.getWidth(), y + view.getHeight()));
                names.add(name);
            } else {
                hidden.add(layout + ": " + name);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), x, y, texts, names, hidden, layout);
            }
        }
    }
}
