package com.telroren.pimenton.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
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

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The blacklist page lists the users the signed-in user blocked, and taking one off (after confirming) unblocks them. */
@RunWith(RobolectricTestRunner.class)
public class BlackListTest {

    interface Calls {
        @POST("intf/userMgr/login")
        Flowable<Map<String, Object>> login(@Body Map<String, Object> req);

        @POST("intf/userBlock/add")
        Flowable<Object> block(@Body Map<String, Object> req);
    }

    private static String login(Calls calls, String phone, String name) {
        Map<String, Object> req = new HashMap<>();
        req.put("phone", phone);
        req.put("userName", name);
        Map<String, Object> user = calls.login(req).blockingFirst();
        SpHelper.putString(UserInfoKeys.TOKEN, (String) user.get("token"));
        return (String) user.get("userId");
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void aBlockedUserIsListedAndCanBeUnblocked() throws InterruptedException {
        SharedPrefs.getInstance(RuntimeEnvironment.getApplication()).putString(AppConstants.urlConfig, "http://127.0.0.1:" + Backend.start() + "/");
        Calls calls = HttpManager.INSTANCE.getRetrofit().create(Calls.class);
        String blocked = login(calls, "13800000031", "Pest");
        login(calls, "13800000032", "Me");
        Map<String, Object> req = new HashMap<>();
        req.put("blackUserId", blocked);
        calls.block(req).blockingFirst();

        BlackListActivity page = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("Pest", ((TextView) list.getChildAt(0).findViewById(R.id.tv_nickname)).getText().toString());

        list.getChildAt(0).findViewById(R.id.cv_submit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> SpHelper.getList("blackIds", String.class).isEmpty());
        assertTrue(ApiManager.getApi().getIMBlackList().blockingFirst().isEmpty());
        assertTrue(SpHelper.getList("blackIds", String.class).isEmpty());
    }
}
