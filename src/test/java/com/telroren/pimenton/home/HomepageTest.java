/*
 * Runs the home activity against the local backend as a signed-in user. Setup signs users in by
 * phone, stores the returned token so later calls act as that user, and posts backend data. The
 * Homepage activity is then built and the test polls the main looper until the network results
 * reach the views. One test reads the recommended-anchor list; the other opens the mine tab and
 * reads its counts, which depend on which user is signed in when each call is made.
 */
package com.telroren.pimenton.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.backend.Backend;
import com.telroren.pimenton.http.AppConstants;
import com.telroren.pimenton.http.HttpManager;
import com.telroren.pimenton.userinfo.api.UserInfoKeys;
import com.telroren.pimenton.utils.SpHelper;
import com.telroren.wtp.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** A signed-in user starts on the home page, whose first tab lists the anchors the backend recommends and whose mine tab shows the user. */
@RunWith(RobolectricTestRunner.class)
public class HomepageTest {

    /**
     * Backend calls used only to seed data before the page loads.
     */
    interface Calls {
        @POST("intf/userMgr/login")
        Flowable<Map<String, Object>> login(@Body Map<String, Object> req);

        @POST("intf/home/addRecommendAnchor")
        Flowable<Object> recommend(@Body Map<String, Object> anchor);

        @POST("intf/follow/follow")
        Flowable<Object> follow(@Body Map<String, Object> req);

        @POST("base/baseRoom/collectRoom")
        Flowable<Object> collectRoom(@Body Map<String, Object> req);
    }

    /**
     * Signs in by phone and stores the token, so each later call is made as this user. Returns the
     * userId so other users can follow them.
     */
    private static String login(Calls calls, String phone, String name) {
        Map<String, Object> req = new HashMap<>();
        req.put("phone", phone);
        req.put("userName", name);
        Map<String, Object> user = calls.login(req).blockingFirst();
        SpHelper.putString(UserInfoKeys.TOKEN, (String) user.get("token"));
        return (String) user.get("userId");
    }

    /**
     * Polls up to 250 times, 20 ms apart, idling the main looper each turn so posted results reach
     * the views. On timeout it returns quietly and the next assertion reports the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void signedInUserSeesTheRecommendedAnchors() throws InterruptedException {
        SharedPrefs.getInstance(RuntimeEnvironment.getApplication()).putString(AppConstants.urlConfig, "http://127.0.0.1:" + Backend.start() + "/");
        Calls calls = HttpManager.INSTANCE.getRetrofit().create(Calls.class);
        Map<String, Object> login = new HashMap<>();
        login.put("phone", "13800000051");
        login.put("userName", "阿青");
        // The token must be stored before the activity starts, or the page would load as a
        // signed-out user.
        SpHelper.putString(UserInfoKeys.TOKEN, (String) calls.login(login).blockingFirst().get("token"));
        Map<String, Object> anchor = new HashMap<>();
        anchor.put("nickName", "小鹿");
        anchor.put("roomId", "3001");
        calls.recommend(anchor).blockingFirst();

        Homepage home = Robolectric.buildActivity(Homepage.class).setup().get();
        RecyclerView list = home.findViewById(R.id.rv_recommend);
        waitFor(() -> list.getAdapter() != null);
        // The list is laid out at a fixed 1080×1920 so it binds its rows; otherwise getChildAt(0)
        // can be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("小鹿", ((TextView) list.getChildAt(0).findViewById(R.id.tv_anchor_name)).getText().toString());
        // Nothing is launched on start, so a signed-in user stays on the home page.
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());

        // The mine tab shows the signed-in user's own profile.
        home.findViewById(R.id.tab_mine).performClick();
        waitFor(() -> home.findViewById(R.id.tv_user_name) != null
                && "阿青".contentEquals(((TextView) home.findViewById(R.id.tv_user_name)).getText()));
        assertEquals("阿青", ((TextView) home.findViewById(R.id.tv_user_name)).getText().toString());
    }

    @Test
    public void theMineTabCountsFollowsFansAndCollectedRooms() throws InterruptedException {
        SharedPrefs.getInstance(RuntimeEnvironment.getApplication()).putString(AppConstants.urlConfig, "http://127.0.0.1:" + Backend.start() + "/");
        Calls calls = HttpManager.INSTANCE.getRetrofit().create(Calls.class);
        // Users are created as fan, idol and me; after the third login, calls are made as me.
        String fan = login(calls, "13800000052", "粉丝");
        String idol = login(calls, "13800000053", "偶像");
        String me = login(calls, "13800000054", "我");
        // Me follows fan and idol and collects one room, giving follows 2 and collected 1.
        calls.follow(Map.of("userId", fan)).blockingFirst();
        calls.follow(Map.of("userId", idol)).blockingFirst();
        calls.collectRoom(Map.of("roomId", "r-collected")).blockingFirst();
        // Fan signs in again and follows me, giving me 1 fan.
        login(calls, "13800000052", "粉丝");
        calls.follow(Map.of("userId", me)).blockingFirst();
        // Me signs in last, so the mine tab shows my counts: 2, 1 and 1.
        login(calls, "13800000054", "我");

        Homepage home = Robolectric.buildActivity(Homepage.class).setup().get();
        home.findViewById(R.id.tab_mine).performClick();
        waitFor(() -> home.findViewById(R.id.tv_user_focus) != null
                && "2".contentEquals(((TextView) home.findViewById(R.id.tv_user_focus)).getText()));
        assertEquals("2", ((TextView) home.findViewById(R.id.tv_user_focus)).getText().toString());
        assertEquals("1", ((TextView) home.findViewById(R.id.tv_user_fans)).getText().toString());
        assertEquals("1", ((TextView) home.findViewById(R.id.tv_user_collect)).getText().toString());
    }
}
