/*
 * Runs the list fragment on top of the test list components. Page records each loadData call
 * instead of fetching, so the test can see when a full reload or a next-page load is requested.
 * scrollToEnd uses a smooth scroll and advances the main looper, so scroll listeners fire as they
 * would on a device.
 */
package com.solvobex.voice.listframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telroren.listframe.BaseListPresenter;
import com.telroren.listframe.ListFrameTest;
import com.telroren.listframe.RefreshListener.RefreshMode;
import com.telroren.listframe.adapter.ListLineAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GJListFragmentTest {

    /**
     * No presenter is created, because loads are only recorded. The adapter needs the activity, so
     * it is built after the fragment is attached.
     */
    public static class Page extends GJListFragment<BaseListPresenter, ListLineAdapter> {
        final List<RefreshMode> loads = new ArrayList<>();

        @Override
        protected BaseListPresenter createPresenter() {
            return null;
        }

        @Override
        protected void loadData(RefreshMode mode) {
            loads.add(mode);
        }

        @Override
        protected ListLineAdapter createAdapter() {
            return new ListLineAdapter(getActivity());
        }
    }

    @Before
    public void setUp() {
        // The list components must be installed before any adapter builds line views.
        ListFrameTest.installTestComponents();
    }

    private static String[] names(int from, int count) {
        String[] names = new String[count];
        for (int i = 0; i < count; i++) {
            names[i] = "line " + (from + i);
        }
        return names;
    }

    private static void scrollToEnd(RecyclerView list) {
        // Five seconds of looper time lets the smooth-scroll animation and its scroll callbacks
        // finish.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    @Test
    public void svgaHeaderAndNextPageAtTheBottom() {
        Page page = ListFrameTest.show(new Page());
        // The recycler's grandparent is the refresh layout, which must use the SVGA header.
        SmartRefreshLayout layout = (SmartRefreshLayout) page.getRecyclerView().getParent().getParent();
        assertTrue(layout.getRefreshHeader() instanceof RefreshSvgaHeader);

        page.endRefresh(ListFrameTest.lines(names(0, 30)), RefreshMode.REPLACE_ALL);
        // Making the feature visible requests one full reload.
        page.setFeatureVisible(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(RefreshMode.REPLACE_ALL), page.loads);
        // 30 lines give 31 items, so the adapter shows one item besides the lines.
        assertEquals(31, page.getRecyclerView().getAdapter().getItemCount());

        scrollToEnd(page.getRecyclerView());
        // Reaching the bottom asks for the next page, added at the tail.
        assertEquals(List.of(RefreshMode.REPLACE_ALL, RefreshMode.ADD_TO_TAIL), page.loads);
    }

    @Test
    public void endlessListenerLoadsOncePerNewPage() {
        Page page = ListFrameTest.show(new Page());
        page.endRefresh(ListFrameTest.lines(names(0, 30)), RefreshMode.REPLACE_ALL);
        int[] bottoms = {0};
        RecyclerView list = page.getRecyclerView();
        // A threshold of 3 items is passed to the endless listener.
        list.addOnScrollListener(new GJEndlessRecyclerOnScrollListener(3) {
            @Override
            public void onLoadBottom(View view) {
                bottoms[0]++;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        scrollToEnd(list);
        // Reaching the end once gives exactly one bottom load.
        assertEquals(1, bottoms[0]);
        // Scrolling up and back down without new lines must not trigger a second load.
        list.smoothScrollBy(0, -300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        scrollToEnd(list);
        assertEquals(1, bottoms[0]);

        // Only after ten more lines arrive does reaching the new end load again.
        page.endRefresh(ListFrameTest.lines(names(30, 10)), RefreshMode.ADD_TO_TAIL);
        scrollToEnd(list);
        assertEquals(2, bottoms[0]);
    }
}
