/*
 * Drives PersonPage against the local backend. Each test logs in the user to be viewed and a
 * second viewer, and stores only the viewer's token as the app session. It seeds server state over
 * HTTP, then launches the page with the viewed user's id as the "userId" extra. The page loads
 * over the network, so every check first waits with waitFor, which polls the views while idling
 * the main looper. The three tests cover the profile text and a follow click, a follow made before
 * the page opens, and the medal wall with the gift tab.
 */
package com.telroren.pimenton.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import com.telroren.pimenton.backend.Backend;
import com.telroren.pimenton.http.AppConstants;
import com.telroren.pimenton.http.CommonParams;
import com.telroren.pimenton.http.HttpManager;
import com.telroren.pimenton.mine.activity.MedalWallFragment;
import com.telroren.pimenton.mine.activity.PersonPage;
import com.telroren.pimenton.oldlib.http.api.client.ApiManager;
import com.telroren.pimenton.userinfo.api.UserInfoKeys;
import com.telroren.pimenton.utils.SpHelper;
import com.telroren.wtp.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Another user's profile page shows that user, with whether the viewer follows them, their medals
 * and the gifts they received; following them from it marks them followed.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonPageTest {

    /**
     * Retrofit calls that seed backend state outside the page: login returns a map read for userId
     * and token, and the results of follow and addMedal are ignored.
     */
    interface Login {
        @POST("intf/userMgr/login")
        Flowable<Map<String, Object>> login(@Body Map<String, Object> req);

        @POST("intf/follow/follow")
        Flowable<Object> follow(@Body Map<String, Object> req);

        @POST("base/medal/add")
        Flowable<Object> addMedal(@Body Map<String, Object> medal);
    }

    /**
     * Logs in by phone with the given name and description, blocking for the first response. Each
     * call in this file uses a different phone number, so the viewed user and the viewer are
     * separate accounts.
     */
    private static Map<String, Object> login(String phone, String name, String desc) {
        Map<String, Object> req = new HashMap<>();
        req.put("phone", phone);
        req.put("userName", name);
        req.put("desc", desc);
        return HttpManager.INSTANCE.getRetrofit().create(Login.class).login(req).blockingFirst();
    }

    /**
     * Polls done up to 250 times with 20 ms sleeps, about 5 seconds, idling the main looper
     * between checks so callbacks posted to it run. On timeout it returns silently, and the
     * assertEquals that follows reports the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void showsTheUserAskedForAndFollowsThem() throws InterruptedException {
        SharedPrefs.getInstance(RuntimeEnvironment.getApplication()).putString(AppConstants.urlConfig, "http://127.0.0.1:" + Backend.start() + "/");
        String other = (String) login("13800000041", "Mei", "唱歌的").get("userId");
        // Only the viewer's token is stored, so the page opens as the viewer looking at another
        // user.
        SpHelper.putString(UserInfoKeys.TOKEN, (String) login("13800000042", "Viewer", "").get("token"));

        // setup() takes the activity through create, start and resume before the test reads any
        // views.
        PersonPage page = Robolectric.buildActivity(PersonPage.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonPage.class).putExtra("userId", other)).setup().get();
        TextView name = page.findViewById(R.id.tv_user_name);
        // Waits on the name, which is filled from the loaded profile; the description is checked
        // once the name shows.
        waitFor(() -> "Mei".contentEquals(name.getText()));
        assertEquals("Mei", name.getText().toString());
        assertEquals("唱歌的", ((TextView) page.findViewById(R.id.tv_desc)).getText().toString());

        TextView follow = page.findViewById(R.id.followBut);
        // The label changes only after the follow response is handled, hence the wait before
        // asserting.
        follow.performClick();
        waitFor(() -> "已关注".contentEquals(follow.getText()));
        assertEquals("已关注", follow.getText().toString());
    }

    @Test
    public void aUserFollowedBeforeShowsFollowed() throws InterruptedException {
        SharedPrefs.getInstance(RuntimeEnvironment.getApplication()).putString(AppConstants.urlConfig, "http://127.0.0.1:" + Backend.start() + "/");
        String other = (String) login("13800000043", "Yun", "").get("userId");
        SpHelper.putString(UserInfoKeys.TOKEN, (String) login("13800000044", "Fan", "").get("token"));
        // Follows through the API under the viewer's token before the page exists, so the followed
        // label and a fans count of 1 must come from the page's own load.
        HttpManager.INSTANCE.getRetrofit().create(Login.class).follow(Map.of("userId", other)).blockingFirst();

        PersonPage page = Robolectric.buildActivity(PersonPage.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonPage.class).putExtra("userId", other)).setup().get();
        TextView follow = page.findViewById(R.id.followBut);
        waitFor(() -> "已关注".contentEquals(follow.getText()));
        assertEquals("已关注", follow.getText().toString());
        assertEquals("1", ((TextView) page.findViewById(R.id.tv_fans_count)).getText().toString());
    }

    @Test
    public void showsTheUsersMedalsAndGiftsWithTheirCount() throws InterruptedException {
        SharedPrefs.getInstance(RuntimeEnvironment.getApplication()).putString(AppConstants.urlConfig, "http://127.0.0.1:" + Backend.start() + "/");
        String other = (String) login("13800000045", "Xing", "").get("userId");
        SpHelper.putString(UserInfoKeys.TOKEN, (String) login("13800000046", "Giver", "").get("token"));
        Map<String, Object> medal = new HashMap<>();
        medal.put("userId", other);
        medal.put("medalName", "新星");
        medal.put("medalDesc", "首次开播");
        HttpManager.INSTANCE.getRetrofit().create(Login.class).addMedal(medal).blockingFirst();
        // Three gifts with two distinct names, so the gift tab's hint is expected to show a count
        // of 2, not 3.
        for (String gift : new String[]{"玫瑰", "玫瑰", "火箭"}) {
            Map<String, Object> send = new HashMap<>();
            send.put("roomId", "r-wall");
            send.put("targetUid", other);
            send.put("giftName", gift);
            // Gifts are sent through the ApiManager client with a JSON body built by CommonParams,
            // not through the Retrofit interface above.
            ApiManager.getApi().sendGiftByBody(CommonParams.toJsonRequestBody(send)).blockingFirst();
        }

        PersonPage page = Robolectric.buildActivity(PersonPage.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonPage.class).putExtra("userId", other)).setup().get();
        TabLayout tabs = page.findViewById(R.id.tabLayout);
        // Waits until both tabs exist and the second tab's custom hint view shows the distinct
        // gift count.
        waitFor(() -> tabs.getTabCount() == 2 && "(共2款)".contentEquals(
                ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_tab_hint)).getText()));
        assertEquals("(共2款)", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_tab_hint)).getText().toString());

        // Finds the medal fragment by type among the activity's fragments; its root view is the
        // RecyclerView itself.
        RecyclerView medals = (RecyclerView) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MedalWallFragment).findFirst().get().getView();
        waitFor(() -> ((BaseQuickAdapter<?, ?>) medals.getAdapter()).getData().size() == 1);
        // The list is measured and laid out at 1080x1920 by hand so that a view holder exists for
        // position 0.
        medals.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        medals.layout(0, 0, 1080, 1920);
        // Tapping the single medal opens a dialog whose description view must show the medalDesc
        // sent to base/medal/add.
        medals.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("首次开播", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_medal_desc)).getText().toString());
    }
}
