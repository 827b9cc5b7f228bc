/*
 * Drives AboutActivity under Robolectric. One test stores a loopback Backend as the app's base URL
 * and taps the update button. It then posts to the update path through its own Retrofit interface
 * until the reply carries the checked version. The other test installs TestContext and walks the
 * entries in turn. For each entry, the tap helper checks the label, taps it and consumes the next
 * started-activity intent. The entries therefore have to be checked one tap at a time, or an
 * intent would be read against the wrong entry.
 */
package com.telroren.pimenton.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.telroren.pimenton.backend.Backend;
import com.telroren.pimenton.http.AppConstants;
import com.telroren.pimenton.http.HttpManager;
import com.telroren.pimenton.main.cores.mine.personinfo.AboutActivity;
import com.telroren.pimenton.oldlib.TestContext;
import com.telroren.pimenton.oldlib.widget.customwebview.CallboradWebViewActivity;
import com.telroren.pimenton.oldlib.widget.customwebview.PubWebActivity;
import com.telroren.pimenton.utils.config.AppConfig;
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

/**
 * The about page shows the app's version and its entries, each labelled; a tap on an entry opens
 * its page, and the update check asks the backend with that version.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    /**
     * Posts to the same path the update check uses. The test treats the reply as the backend's
     * record of the last check, which holds versionCode only once the app has asked.
     */
    interface Asked {
        @POST("intf/appver/getInfo")
        Flowable<Map<String, Object>> lastCheck();
    }

    @Test
    public void showsTheVersionAndChecksForAnUpdate() throws InterruptedException {
        // The URL is stored before the activity and the Retrofit client below are used, so their
        // requests reach the local backend. Backend.start supplies the port.
        SharedPrefs.getInstance(RuntimeEnvironment.getApplication()).putString(AppConstants.urlConfig, "http://127.0.0.1:" + Backend.start() + "/");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The label carries a leading "v", while the versionName checked in the backend's record
        // below has none.
        assertEquals("v1.0.18", ((TextView) about.findViewById(R.id.version_name)).getText().toString());

        // ScreenTap sends a real down/up pair at the view's centre through the root view, so the
        // click goes to whatever view sits there, unlike performClick.
        ScreenTap.tap(about.findViewById(R.id.check_update));
        Asked asked = HttpManager.INSTANCE.getRetrofit().create(Asked.class);
        // Each round makes a fresh blocking request; it tries up to 250 rounds, 20 ms apart with
        // the main looper drained, until the reply contains versionCode.
        for (int i = 0; i < 250 && !asked.lastCheck().blockingFirst().containsKey("versionCode"); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        Map<String, Object> check = asked.lastCheck().blockingFirst();
        assertEquals("1.0.18", check.get("versionName"));
        // Read through Number because the concrete type of a JSON number inside an untyped map is
        // not fixed here.
        assertEquals(15L, ((Number) check.get("versionCode")).longValue());
    }

    @Test
    public void eachEntryShowsItsLabelAndATapOpensItsPage() {
        TestContext.install();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Lets tasks posted during setup run before any entry is tapped.
        ShadowLooper.idleMainLooper();

        Intent privacy = tap(about, R.id.ll_yinsi, "隐私政策", PubWebActivity.class);
        assertEquals(AppConfig.getAgreePrivacyUrl(), privacy.getStringExtra(PubWebActivity.KEY_URL));
        Intent agreement = tap(about, R.id.ll_xieyi, "用户协议", PubWebActivity.class);
        assertEquals(AppConfig.getAgreeServiceUrl(), agreement.getStringExtra(PubWebActivity.KEY_URL));
        Intent community = tap(about, R.id.ll_community, "社区规范", CallboradWebViewActivity.class);
        // The community and checklist pages take their URL under the "callborad_webUrl" extra
        // rather than PubWebActivity.KEY_URL.
        assertEquals(AppConfig.getCommunityProtocolUrl(), community.getStringExtra("callborad_webUrl"));
        Intent personal = tap(about, R.id.ll_persion_info, "个人信息收集清单", CallboradWebViewActivity.class);
        assertEquals(AppConfig.getUserChecklistUrl(), personal.getStringExtra("callborad_webUrl"));
        Intent third = tap(about, R.id.ll_third_gather_persion_info, "第三方信息共享清单", CallboradWebViewActivity.class);
        assertEquals(AppConfig.getThirdChecklistUrl(), third.getStringExtra("callborad_webUrl"));
        assertEquals("检查更新", ((TextView) about.findViewById(R.id.check_update)).getText().toString());
    }

    /**
     * Asserts the entry's label, taps it like a finger, and returns the intent it started after
     * checking that intent's target class.
     */
    private static Intent tap(AboutActivity about, int entry, String label, Class<?> page) {
        assertEquals(label, ((TextView) about.findViewById(entry)).getText().toString());
        ScreenTap.tap(about.findViewById(entry));
        // getNextStartedActivity removes the intent from the queue, so each call sees only the
        // start caused by its own tap. If nothing started it returns null, and the next line then
        // throws.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(page.getName(), started.getComponent().getClassName());
        return started;
    }
}
