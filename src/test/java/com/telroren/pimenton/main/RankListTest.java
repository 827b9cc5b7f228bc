/*
 * Builds the strength leaderboard case against the test backend. A sender logs in and sends a gift
 * through the app's API. A second user, the viewer, then logs in, so the permission grant and
 * every later request carry the viewer's token. The remote canBgJumpFromRank flag is set, and both
 * the config service and the permission service are polled until they report it and the
 * permission. Only then is the page reached by its ARouter route. The intent that route started is
 * used to build the activity, and the third tab is selected. Tapping the first row must open
 * PersonPage for the sender.
 */
package com.telroren.pimenton.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.http.CommonParams;
import com.telroren.pimenton.http.HttpManager;
import com.telroren.pimenton.main.cores.activity.ranking.RankListTotalActivity;
import com.telroren.pimenton.mine.activity.PersonPage;
import com.telroren.pimenton.oldlib.TestContext;
import com.telroren.pimenton.oldlib.http.api.client.ApiManager;
import com.telroren.pimenton.ops.api.IDynamicConfigService;
import com.telroren.pimenton.permissions.IAppPermissionService;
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

/**
 * The leaderboards open at their route; on the strength board, a user the backend gives the rank
 * permission (with the remote flag on) opens a listed sender's profile.
 */
@RunWith(RobolectricTestRunner.class)
public class RankListTest {

    /**
     * Setup calls the app itself never makes: log in, grant the rank permission, and set a remote
     * config value.
     */
    interface Calls {
        @POST("intf/userMgr/login")
        Flowable<Map<String, Object>> login(@Body Map<String, Object> req);

        @POST("base/roomRank/addListRankPermission")
        Flowable<Object> grantRankPermission(@Body Map<String, Object> req);

        @POST("conf/appConfig/setConfig")
        Flowable<Object> setConfig(@Body Map<String, Object> config);
    }

    /**
     * Stores each returned token under UserInfoKeys.TOKEN, replacing the previous one, and returns
     * the userId.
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
     * Polls up to 250 times, 20 ms apart, draining the main looper. It gives up silently, so the
     * next step fails if the condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void aUserWithTheRankPermissionOpensAProfileFromTheStrengthBoard() throws InterruptedException {
        TestContext.install();
        Calls calls = HttpManager.INSTANCE.getRetrofit().create(Calls.class);
        // The sender logs in first, so the gift below goes out under the sender's token and puts
        // the sender on the board.
        String sender = login(calls, "13800000081", "豪客");
        Map<String, Object> gift = new HashMap<>();
        gift.put("roomId", "r-board");
        gift.put("targetUid", "13800000082");
        gift.put("price", 100000);
        ApiManager.getApi().sendGiftByBody(CommonParams.toJsonRequestBody(gift)).blockingFirst();
        // Logging in the viewer replaces the stored token, so the grant and every app request
        // after it act as the viewer.
        String viewer = login(calls, "13800000083", "巡查");
        calls.grantRankPermission(Map.of("userId", viewer)).blockingFirst();
        calls.setConfig(Map.of("canBgJumpFromRank", true)).blockingFirst();
        IDynamicConfigService config = ServiceCenter.getService(IDynamicConfigService.class);
        // Starts a fetch of the remote config. The wait then reads the flag with a default of
        // false until the fetched true arrives.
        config.queryConfigParam();
        waitFor(() -> config.getConfigBoolean("canBgJumpFromRank", false));
        IAppPermissionService permissions = ServiceCenter.getService(IAppPermissionService.class);
        // Waits until the permission service reports the grant; without it, the row tap would not
        // be checked against a permitted user.
        waitFor(permissions::getRankPermission);

        ARouter.getInstance().build("/main/RankListTotalActivity").navigation();
        // ARouter starts it once its interceptors have run, off the main thread.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RankListTotalActivity.class.getName(), route.getComponent().getClassName());
        // Built from the routed intent so that any extras ARouter attached reach the activity.
        RankListTotalActivity page = Robolectric.buildActivity(RankListTotalActivity.class, route).setup().get();
        ((TabLayout) page.findViewById(R.id.tl_board)).getTabAt(2).select();
        // Lets the fragment transaction triggered by the tab change commit before the fragment is
        // looked up.
        ShadowLooper.idleMainLooper();

        Fragment board = page.getSupportFragmentManager().findFragmentById(R.id.fl_rank_content);
        assertEquals("实力榜", board.requireArguments().getString("title"));
        RecyclerView list = board.requireView().findViewById(R.id.rl_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // No view holder exists until the list is measured and laid out, so without these calls
        // the lookup on position 0 would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_ranks_itemlay).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PersonPage.class.getName(), profile.getComponent().getClassName());
        // The profile is opened for the sender, the only account that sent a gift here.
        assertEquals(sender, profile.getStringExtra("userId"));
    }
}
