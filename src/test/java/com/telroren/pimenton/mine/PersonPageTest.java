package com.telroren.pimenton.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.telroren.pimenton.backend.Backend;
import com.telroren.pimenton.http.AppConstants;
import com.telroren.pimenton.http.HttpManager;
import com.telroren.pimenton.mine.activity.PersonPage;
import com.telroren.pimenton.userinfo.api.UserInfoKeys;
import com.telroren.pimenton.utils.SpHelper;
import com.telroren.wtp.utils.SharedPrefs;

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

/** Another user's profile page shows that user, and following them from it marks them followed. */
@RunWith(RobolectricTestRunner.class)
public class PersonPageTest {

    interface Login {
        @POST("intf/userMgr/login")
        Flowable<Map<String, Object>> login(@Body Map<String, Object> req);
    }

    private static Map<String, Object> login(String phone, String name, String desc) {
        Map<String, Object> req = new HashMap<>();
        req.put("phone", phone);
        req.put("userName", name);
        req.put("desc", desc);
        return HttpManager.INSTANCE.getRetrofit().create(Login.class).login(req).blockingFirst();
    }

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
        SpHelper.putString(UserInfoKeys.TOKEN, (String) login("13800000042", "Viewer", "").get("token"));

        PersonPage page = Robolectric.buildActivity(PersonPage.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonPage.class).putExtra("userId", other)).setup().get();
        TextView name = page.findViewById(R.id.tv_user_name);
        waitFor(() -> "Mei".contentEquals(name.getText()));
        assertEquals("Mei", name.getText().toString());
        assertEquals("唱歌的", ((TextView) page.findViewById(R.id.tv_desc)).getText().toString());

        TextView follow = page.findViewById(R.id.followBut);
        follow.performClick();
        waitFor(() -> "已关注".contentEquals(follow.getText()));
        assertEquals("已关注", follow.getText().toString());
    }
}
