/*
 * Seeds a backend on loopback by logging three accounts in turn. Because each login replaces the
 * stored token, "Me", logged in last, is the user whose token is stored when the two blocks are
 * sent. The test then opens BlackListActivity, waits for both rows, and checks the second row's
 * name, avatar size and remove label. Tapping remove and then confirming in the dialog should
 * leave only the first blocked id in the locally stored blackIds list, and a single entry in the
 * IM block list.
 */
package com.telroren.pimenton.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.backend.Backend;
import com.telroren.pimenton.http.AppConstants;
import com.telroren.pimenton.http.HttpManager;
import com.telroren.pimenton.main.cores.mine.personinfo.BlackListActivity;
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

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The blacklist page lists the users the signed-in user blocked, each with its avatar and remove
 * button, and taking one off (after confirming) unblocks that one.
 */
@RunWith(RobolectricTestRunner.class)
public class BlackListTest {

    /**
     * Retrofit calls made straight to the test backend to set up accounts and blocks without going
     * through the UI.
     */
    interface Calls {
        @POST("intf/userMgr/login")
        Flowable<Map<String, Object>> login(@Body Map<String, Object> req);

        @POST("intf/userBlock/add")
        Flowable<Object> block(@Body Map<String, Object> req);
    }

    /**
     * Posts the phone and name, stores the returned token under UserInfoKeys.TOKEN so later
     * requests carry this user, and returns the userId.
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
     * Polls up to 250 times, 20 ms apart (about 5 s), draining the main looper each round. It
     * returns quietly on timeout, leaving the following assertion to report the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void blockedUsersAreListedAndATapOnRemoveUnblocksThatOne() throws InterruptedException {
        SharedPrefs.getInstance(RuntimeEnvironment.getApplication()).putString(AppConstants.urlConfig, "http://127.0.0.1:" + Backend.start() + "/");
        Calls calls = HttpManager.INSTANCE.getRetrofit().create(Calls.class);
        String pest = login(calls, "13800000031", "Pest");
        String spam = login(calls, "13800000033", "Spam");
        login(calls, "13800000032", "Me");
        // Blocks in this order, pest then spam; the list's row order is checked against it below.
        for (String blocked : new String[]{pest, spam}) {
            Map<String, Object> req = new HashMap<>();
            req.put("blackUserId", blocked);
            calls.block(req).blockingFirst();
        }

        BlackListActivity page = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_list);
        waitFor(() -> list.getChildCount() == 2);
        // Row 1 is Spam, the second user blocked, so rows follow the order in which the blocks
        // were added.
        View second = list.getChildAt(1);
        assertEquals("Spam", ((TextView) second.findViewById(R.id.tv_nickname)).getText().toString());
        // A non-zero width and height show that the avatar view was laid out with a size.
        assertTrue(second.findViewById(R.id.img_head).getWidth() > 0 && second.findViewById(R.id.img_head).getHeight() > 0);
        TextView remove = second.findViewById(R.id.cv_submit);
        assertEquals("移除", remove.getText().toString());

        // Tapping remove opens a confirm dialog rather than unblocking at once; nothing changes
        // until its confirm button is clicked.
        ScreenTap.tap(remove);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        // Waits for the stored blackIds list to drop from two entries to one.
        waitFor(() -> SpHelper.getList("blackIds", String.class).size() == 1);
        assertEquals(Collections.singletonList(pest), SpHelper.getList("blackIds", String.class));
        // The IM block list, fetched separately, must agree and hold one entry too.
        assertEquals(1, ApiManager.getApi().getIMBlackList().blockingFirst().size());
    }
}
