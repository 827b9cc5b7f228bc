/*
 * Builds a two-page ViewPager with a MagicIndicator tab strip through PagerTabHelper inside a real
 * Robolectric activity, then moves the pager to the second page. The checks are that the tab strip
 * follows the pager and that the page change is counted once as an analytics event.
 */
package com.telroren.pimenton.oldlib;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.telroren.pimenton.oldlib.Utils.PagerTabHelper;
import com.telroren.pimenton.oldlib.widget.CustomColorTransitionPagerTitleView;
import com.umeng.analytics.MobclickAgent;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PagerTabHelperTest {

    @Test
    public void tabStripFollowsThePagerAndReportsTabChanges() {
        TestContext.install();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MagicIndicator indicator = new MagicIndicator(activity);
        ViewPager pager = new ViewPager(activity);
        pager.setId(android.R.id.list);
        activity.setContentView(pager);
        new PagerTabHelper(Arrays.asList(new Fragment(), new Fragment()))
                .setupIndicator(activity, indicator, pager, Arrays.asList("推荐", "我的"),
                        activity.getSupportFragmentManager(), 0xFF999999, 0xFF333333, 0xFFFF0000, 16, 0, "voice_music");
        // Read before the page change so that only the change itself is counted.
        int before = MobclickAgent.getEventCount("click_music_mine");

        pager.setCurrentItem(1);
        // Runs the callbacks that the page change posted to the main looper.
        ShadowLooper.idleMainLooper();

        CustomColorTransitionPagerTitleView mine = (CustomColorTransitionPagerTitleView)
                ((CommonNavigator) indicator.getNavigator()).getPagerTitleView(1);
        // After the change, the second title view shows 0xFF333333, the second colour passed to
        // setupIndicator.
        assertEquals(0xFF333333, mine.getCurrentTextColor());
        assertEquals(before + 1, MobclickAgent.getEventCount("click_music_mine"));
    }
}
