package com.telroren.pimenton.main;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.telroren.pimenton.backend.Backend;
import com.telroren.pimenton.http.AppConstants;
import com.telroren.pimenton.http.HttpManager;
import com.telroren.pimenton.main.cores.mine.personinfo.AboutActivity;
import com.telroren.wtp.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.POST;

/** The about page shows the app's version, and its update check asks the backend with that version. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    interface Asked {
        @POST("intf/appver/getInfo")
        Flowable<Map<String, Object>> lastCheck();
    }

    @Test
    public void showsTheVersionAndChecksForAnUpdate() throws InterruptedException {
        SharedPrefs.getInstance(RuntimeEnvironment.getApplication()).putString(AppConstants.urlConfig, "http://127.0.0.1:" + Backend.start() + "/");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("v1.0.18", ((TextView) about.findViewById(R.id.version_name)).getText().toString());

        about.findViewById(R.id.check_update).performClick();
        Asked asked = HttpManager.INSTANCE.getRetrofit().create(Asked.class);
        for (int i = 0; i < 250 && !asked.lastCheck().blockingFirst().containsKey("versionCode"); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        Map<String, Object> check = asked.lastCheck().blockingFirst();
        assertEquals("1.0.18", check.get("versionName"));
        assertEquals(15L, ((Number) check.get("versionCode")).longValue());
    }
}
