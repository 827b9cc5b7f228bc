/*
 * Starts the local backend, stores its address as the app's URL setting, and logs a user in over
 * HTTP to get a server-assigned userId. It then asks PersonModel to load that id and checks the
 * loaded user name. The load is asynchronous, so the test polls the model's user-info value while
 * draining the main looper.
 */
package com.telroren.pimenton.mine;

import static org.junit.Assert.assertEquals;

import com.telroren.pimenton.backend.Backend;
import com.telroren.pimenton.http.HttpManager;
import com.telroren.pimenton.mine.viewmodel.PersonModel;
import com.telroren.pimenton.http.AppConstants;
import com.telroren.wtp.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** A user's profile page loads that user's profile by id. */
@RunWith(RobolectricTestRunner.class)
public class PersonModelTest {

    /**
     * Retrofit interface used only to reach the login endpoint; its response map is read for the
     * new user's userId.
     */
    interface Login {
        @POST("intf/userMgr/login")
        Flowable<Map<String, Object>> login(@Body Map<String, Object> req);
    }

    @Test
    public void theProfileShownIsTheOneAskedFor() throws InterruptedException {
        // Builds the local backend's address from the port Backend.start returns and stores it
        // under AppConstants.urlConfig before any request is made.
        SharedPrefs.getInstance(RuntimeEnvironment.getApplication()).putString(AppConstants.urlConfig, "http://127.0.0.1:" + Backend.start() + "/");
        Map<String, Object> req = new HashMap<>();
        req.put("phone", "13800000021");
        req.put("userName", "Lin");
        String userId = (String) HttpManager.INSTANCE.getRetrofit().create(Login.class).login(req).blockingFirst().get("userId");

        PersonModel model = new PersonModel();
        model.loadUserInfo(userId);
        // Polls up to 250 times, 20 ms apart (about 5 seconds), idling the main looper each time
        // so posted updates are delivered. It stops early once a value arrives; on timeout the
        // assertion below fails on the name.
        for (int i = 0; i < 250 && model.getUserInfo().getValue() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Lin", model.userName());
    }
}
