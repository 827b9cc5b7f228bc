/*
 * Checks the home page's pop-up tasks and its bottom tab bar. Each pop task gets finished::add as
 * its done callback, so the finished list shows when a task has handed the queue on. The campaign
 * test first posts a notice to the local backend, then starts the pop-up container and dismisses
 * earlier prompts until the notice dialog appears. The tab test records each tag the tab bar asks
 * to show.
 */
package com.telroren.pimenton.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.telroren.pimenton.backend.Backend;
import com.telroren.pimenton.home.pop.RecommendLiveTask;
import com.telroren.pimenton.home.pop.TeenagersModeTask;
import com.telroren.pimenton.mvvm.pop.AbsPopTask;
import com.telroren.pimenton.http.AppConstants;
import com.telroren.pimenton.http.HttpManager;
import com.telroren.pimenton.oldbean.homeBean.RecommendDialogDataBean;
import com.telroren.wtp.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The home page's pop-ups hand over to the next one when done, and its bottom tabs switch pages. */
@RunWith(RobolectricTestRunner.class)
public class HomePopAndTabTest {

    /**
     * Collects every task that reports it is done; its size counts the finished turns.
     */
    private final List<AbsPopTask<?>> finished = new ArrayList<>();

    private AppCompatActivity activity() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void teenagerPromptShowsAndEndsItsTurnWhenClosed() {
        TeenagersModeTask task = new TeenagersModeTask(finished::add, activity());
        task.run();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(finished.isEmpty());
        dialog.dismiss();
        // The dismiss listener runs from a main-looper message, so the task only counts as
        // finished after idling.
        ShadowLooper.idleMainLooper();
        assertEquals(1, finished.size());
    }

    /**
     * Sets the discover data on the local backend that the home page's start-up request reads
     * back.
     */
    interface Campaigns {
        @POST("base/homepage/setAppInitDiscover")
        Flowable<Object> set(@Body Map<String, Object> discover);
    }

    @Test
    public void theBackendsCampaignNoticePopsUpAfterTheStartUpPrompts() throws InterruptedException {
        // HttpManager takes its base URL from the urlConfig preference, so this points it at the
        // local backend.
        SharedPrefs.getInstance(RuntimeEnvironment.getApplication()).putString(AppConstants.urlConfig, "http://127.0.0.1:" + Backend.start() + "/");
        HttpManager.INSTANCE.getRetrofit().create(Campaigns.class)
                .set(Map.of("callboard", List.of(Map.of("img", "", "type", 0, "typeParam", "")))).blockingFirst();
        AppCompatActivity activity = activity();
        new PopInfoContainer(LayoutInflater.from(activity).inflate(R.layout.activity_home_page, null), activity).init();
        Dialog shown = null;
        // Polls for up to 250 × 20 ms, about five seconds. Any other showing dialog is dismissed
        // so the queue moves on to the campaign notice, which is found by its campaign_dialog_ll
        // view.
        for (int i = 0; i < 250 && shown == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest != null && latest.findViewById(R.id.campaign_dialog_ll) != null) {
                shown = latest;
            } else if (latest != null && latest.isShowing()) {
                latest.dismiss();
            }
        }
        assertNotNull(shown);
        assertTrue(shown.isShowing());
    }

    @Test
    public void recommendLiveTaskShowsNothingButDoesNotHoldUpTheQueue() {
        // An empty data bean gives nothing to show, yet the task must still report done so later
        // pop-ups run.
        new RecommendLiveTask(new RecommendDialogDataBean.DataBean(), finished::add, activity()).run();
        assertEquals(1, finished.size());
    }

    @Test
    public void tappingATabShowsItsPageByTag() {
        AppCompatActivity activity = activity();
        View root = LayoutInflater.from(activity).inflate(R.layout.activity_home_page, null);
        List<String> shown = new ArrayList<>();
        // The callback is a Kotlin function, so the Java lambda returns Unit.INSTANCE.
        TabBarContainer tabs = new TabBarContainer(root, activity, (tag, all) -> {
            shown.add(tag);
            return kotlin.Unit.INSTANCE;
        });
        tabs.init();
        root.findViewById(R.id.tab_mine).performClick();
        // init shows HOME_TAG, and the tap on tab_mine adds MINE_TAG.
        assertEquals(List.of("HOME_TAG", "MINE_TAG"), shown);
        assertTrue(root.findViewById(R.id.tab_mine).isSelected());
        // Index 9 has no tab, and the bar falls back to the home page, which is checked as the
        // third recorded tag.
        tabs.selectTab(9, false);
        assertNotNull(shown.get(2));
        assertEquals("HOME_TAG", shown.get(2));
    }
}
