/*
 * Logs in an owner and creates his room through enterMyRoom, then switches to a visitor. From
 * there it walks from the home page's search view to SearchIndexActivity and searches the first
 * two characters of the owner's name. It opens the first user result and then the first room
 * result. Each navigation is observed by waiting for a started intent, and the search page is
 * built from the intent the home page started. The user tap is read from the search page's own
 * shadow and the other taps from the application's, matching the context each start goes through.
 */
package com.telroren.pimenton.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.voiceactivity.VoiceRoomActivity;
import com.telroren.pimenton.home.Homepage;
import com.telroren.pimenton.http.HttpManager;
import com.telroren.pimenton.main.cores.activity.search.SearchIndexActivity;
import com.telroren.pimenton.mine.activity.PersonPage;
import com.telroren.pimenton.oldlib.TestContext;
import com.telroren.pimenton.oldlib.http.api.client.ApiManager;
import com.telroren.pimenton.userinfo.api.UserInfoKeys;
import com.telroren.pimenton.utils.SpHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.POST;

import static org.robolectric.Shadows.shadowOf;

/** The recommend tab's search opens the search page, which finds a user and his room; a tap opens the user or enters the room. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Only login is needed directly; room and search calls go through the app's own API.
     */
    interface Calls {
        @POST("intf/userMgr/login")
        Flowable<Map<String, Object>> login(@Body Map<String, Object> req);
    }

    /**
     * Builds a fresh Retrofit proxy on each call, stores the token so later app requests act as
     * this user, and returns the userId.
     */
    private static String login(String phone, String name) {
        Map<String, Object> req = new HashMap<>();
        req.put("phone", phone);
        req.put("userName", name);
        Map<String, Object> user = HttpManager.INSTANCE.getRetrofit().create(Calls.class).login(req).blockingFirst();
        SpHelper.putString(UserInfoKeys.TOKEN, (String) user.get("token"));
        return (String) user.get("userId");
    }

    /**
     * Polls up to 250 times, 20 ms apart, draining the main looper each round; it returns quietly
     * on timeout.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Waits until the list's adapter has an item, then measures it at 1080x1920 and lays it out so
     * that position 0 has a bound view holder, and returns that row.
     */
    private static View firstRow(SearchIndexActivity page, int listId) throws InterruptedException {
        RecyclerView list = page.findViewById(listId);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void findsAUserAndHisRoom() throws InterruptedException {
        TestContext.install();
        String owner = login("13800000071", "寻踪者");
        // enterMyRoom runs under the owner's token, so it yields the owner's room id, which the
        // room result is checked against at the end.
        String roomId = ApiManager.getApi().enterMyRoom().blockingFirst().getRoomId();
        // The search itself runs as the visitor, whose token replaces the owner's.
        login("13800000072", "访客");

        Homepage home = Robolectric.buildActivity(Homepage.class).setup().get();
        home.findViewById(R.id.search_view).performClick();
        // ARouter starts it once its interceptors have run, off the main thread.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchIndexActivity.class.getName(), search.getComponent().getClassName());

        SearchIndexActivity page = Robolectric.buildActivity(SearchIndexActivity.class, search).setup().get();
        ((EditText) page.findViewById(R.id.et_search)).setText("寻踪");
        page.findViewById(R.id.tv_search).performClick();

        firstRow(page, R.id.rv_users).performClick();
        // ARouter starts it once its interceptors have run, off the main thread.
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent user = shadowOf(page).getNextStartedActivity();
        assertEquals(PersonPage.class.getName(), user.getComponent().getClassName());
        assertEquals(owner, user.getStringExtra("userId"));

        // A room entry within a second (wall clock) of the last one, an earlier test's, counts as a double tap.
        Thread.sleep(1000);
        firstRow(page, R.id.rv_rooms).performClick();
        // ARouter starts it once its interceptors have run, off the main thread.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VoiceRoomActivity.class.getName(), room.getComponent().getClassName());
        // The room comes through as a TicketParams parcelable under "room_with_param", and its id
        // must match the owner's room.
        assertEquals(roomId, room.<TicketParams>getParcelableExtra("room_with_param").getRoomId());
    }
}
