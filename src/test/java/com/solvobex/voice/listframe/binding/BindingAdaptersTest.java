/*
 * Calls the data-binding adapter functions directly on views in a Robolectric activity. Each test
 * checks one binding: the recycler gets its lines or hides, the banner pages through its items,
 * the room badge plays an animation or hides, an image without a URL shows the placeholder, and a
 * view gets its shape and selection state.
 */
package com.solvobex.voice.listframe.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.telroren.pimenton.oldbean.HomeBanner;
import com.youth.banner.Banner;
import com.telroren.listframe.ListFrameTest;
import com.telroren.listframe.adapter.ListRcvAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingAdaptersTest {

    /**
     * Built through setup, so views can be attached with setContentView.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void recyclerViewGetsItsLinesOrHides() {
        // The list components must be installed before the adapter can build line views.
        ListFrameTest.installTestComponents();
        RecyclerView list = new RecyclerView(activity);
        // An empty list hides the recycler entirely.
        RecyclerViewBindingAdaptersKt.setAdapterData(list, Collections.emptyList());
        assertEquals(View.GONE, list.getVisibility());

        // The raw List cast lets the test's line list pass as the binding's parameter type.
        RecyclerViewBindingAdaptersKt.setAdapterData(list, (java.util.List) ListFrameTest.lines("a", "b"));
        ListRcvAdapter adapter = (ListRcvAdapter) list.getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());

        RecyclerViewBindingAdaptersKt.setAdapterData(list, (java.util.List) ListFrameTest.lines("c"));
        // A second binding reuses the same adapter and replaces its items, so the count is 1, not
        // 3.
        assertSame(adapter, list.getAdapter());
        assertEquals(1, adapter.getItemCount());
    }

    @Test
    public void bannerPagesThroughTheHomeBanners() {
        Banner banner = new Banner(activity);
        activity.setContentView(banner);
        List<HomeBanner> banners = new java.util.ArrayList<>();
        for (String name : new String[]{"a", "b"}) {
            HomeBanner item = new HomeBanner();
            item.setUrl("http://127.0.0.1/" + name + ".png");
            item.setType(6);
            item.setJump("http://127.0.0.1/" + name);
            banners.add(item);
        }
        // The last two arguments are left null.
        BannerViewBindingAdaptersKt.setBannerSetting(banner, banners, null, null);
        // Counts only the two items given.
        assertEquals(2, banner.getRealCount());
        // The adapter keeps the given objects themselves, not copies.
        assertSame(banners.get(1), banner.getAdapter().getData(1));
        // The pager keeps 3 pages offscreen.
        assertEquals(3, banner.getViewPager2().getOffscreenPageLimit());
    }

    @Test
    public void roomModeBadgePlaysItsAnimationOrHides() throws Exception {
        LottieAnimationView badge = new LottieAnimationView(activity);
        activity.setContentView(badge);
        LottieBindingAdaptersKt.setRoomAnimation(badge, "2");
        // The animation composition loads asynchronously, so the test polls up to 100 times with
        // 20ms sleeps, about two seconds, running the main looper each time.
        for (int i = 0; i < 100 && badge.getComposition() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, badge.getVisibility());
        // A loaded composition 24 pixels wide shows the expected animation was picked.
        assertEquals(24, badge.getComposition().getBounds().width());

        LottieBindingAdaptersKt.setRoomAnimation(badge, "5");
        // Mode 5 hides the badge straight away, with no looper run.
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void imageWithoutUrlShowsTheDefaultPlaceholder() {
        android.widget.ImageView image = new android.widget.ImageView(activity);
        activity.setContentView(image);
        // A null URL with a 0 argument falls back to the default gray placeholder.
        ImageViewBindingAdaptersKt.loadImage(image, null, 0);
        // The image load is delivered on the main looper, so it runs before the drawable is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(com.solvobex.voice.listframe.R.mipmap.wl_icon_default_gray,
                shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void viewShapeAndSelection() {
        View view = new View(activity);
        // The 8 goes to the first corner radius and the others are 0; the values are the fill
        // color, stroke width and stroke color.
        ViewBindingAdaptersKt.setViewShape(view, 8f, 0f, 0f, 0f, 0f, "#FF0000", 1f, "#00FF00");
        android.graphics.drawable.GradientDrawable shape = (android.graphics.drawable.GradientDrawable) view.getBackground();
        float radius = 8 * activity.getResources().getDisplayMetrics().density;
        // The radius is in dp and becomes pixels as 8 times density; index 0 is the x radius of
        // the top-left corner.
        assertEquals(radius, shape.getCornerRadii()[0], 0.01f);
        assertEquals(0xFFFF0000, shape.getColor().getDefaultColor());

        // Value 1 selects the view; 2 leaves it unselected.
        ViewBindingAdaptersKt.setImageSelect(view, 1);
        assertEquals(true, view.isSelected());
        ViewBindingAdaptersKt.setImageSelect(view, 2);
        assertEquals(false, view.isSelected());
    }
}
