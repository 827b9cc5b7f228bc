/*
 * Seeds the backend with one viewed user and one viewed room, opens HistoryBrowseAct, and reads
 * the first line of each tab. The helper searches the activity's current fragments on each poll
 * for one of the wanted class whose root view is taken to be the RecyclerView. It then lays that
 * list out and reads a text view from row 0. The user tab is read twice, once for the name and
 * once for the visit time.
 */
package com.telroren.pimenton.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.http.HttpManager;
import com.telroren.pimenton.mine.activity.HistoryBrowseAct;
import com.telroren.pimenton.mine.listframe.history.WatchRoomFragment;
import com.telroren.pimenton.mine.listframe.history.WatchUserFragment;
import com.telroren.pimenton.oldlib.TestContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The browsing-history page lists the users and the rooms the backend keeps as viewed. */
@RunWith(RobolectricTestRunner.class)
public class HistoryBrowseActTest {

    /**
     * Setup calls that record views on the backend, so the history page has something to list.
     */
    interface Seed {
        @POST("intf/follow/addViewed")
        Flowable<Map<String, Object>> addViewed(@Body Map<String, Object> user);

        @POST("intf/follow/addRoomsViewed")
        Flowable<Map<String, Object>> addRoomsViewed(@Body Map<String, Object> room);
    }

    /** Waits for the page's list to fill, lays it out and returns the text of its first line's view. */
    private static String firstLineText(HistoryBrowseAct page, Class<? extends Fragment> tab, int viewId)
            throws InterruptedException {
        // Up to 250 rounds of 20 ms (about 5 s), draining the main looper each round; the
        // fragments are looked up afresh each time.
        for (int i = 0; i < 250; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                // A fragment of the wanted class is taken to have a RecyclerView as its root view;
                // any other fragment gives null and is skipped.
                RecyclerView list = tab.isInstance(f) ? (RecyclerView) f.getView() : null;
                // More than one item is required before row 0 is read, so a list holding only one
                // item is not yet treated as filled.
                if (list != null && list.getAdapter().getItemCount() > 1) {
                    // The list is measured and laid out by hand because row 0 has no bound view
                    // holder until then.
                    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                    list.layout(0, 0, 480, 800);
                    View line = list.findViewHolderForAdapterPosition(0).itemView;
                    return ((TextView) line.findViewById(viewId)).getText().toString();
                }
            }
        }
        // Reached only when no fragment of that class filled its list within about 5 s.
        throw new AssertionError(tab.getSimpleName() + " listed nothing");
    }

    @Test
    public void listsTheViewedUsersAndRooms() throws InterruptedException {
        TestContext.install();
        Seed seed = HttpManager.INSTANCE.getRetrofit().create(Seed.class);
        Map<String, Object> user = new HashMap<>();
        user.put("userId", "70001");
        user.put("userName", "Lan");
        user.put("gender", "1");
        seed.addViewed(user).blockingFirst();
        Map<String, Object> room = new HashMap<>();
        room.put("roomName", "夜谈");
        room.put("liveStatus", 1);
        seed.addRoomsViewed(room).blockingFirst();

        HistoryBrowseAct page = Robolectric.buildActivity(HistoryBrowseAct.class).setup().get();
        assertEquals("浏览记录", page.getTitle().toString());
        assertEquals("Lan", firstLineText(page, WatchUserFragment.class, R.id.tv_name));
        assertEquals("夜谈", firstLineText(page, WatchRoomFragment.class, R.id.tv_room_name));
        // The time of the visit as the rows print it, not raw digits.
        assertTrue(firstLineText(page, WatchUserFragment.class, R.id.tv_create_time).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
    }
}
