/*
 * Wires a ViewPager of supplied fragments to a MagicIndicator tab strip. setupIndicator builds a
 * CommonNavigator whose adapter makes one colour-changing title per title string plus a rounded
 * line indicator, selects the start page on both indicator and pager, and binds the two so swipes
 * and tab clicks stay in step. Page selections are reported as analytics events, with a separate
 * pair of events when reportTag is voice_music. The inner FragmentAdapter serves the fragment list
 * given to the constructor, so titles and fragments are matched by index.
 */
package com.telroren.pimenton.oldlib.Utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telroren.pimenton.oldlib.R;
import com.telroren.pimenton.oldlib.widget.CustomColorTransitionPagerTitleView;
import com.telroren.pimenton.report.PageEventReporter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class PagerTabHelper {

    /**
     * The empty initial list is replaced by the constructor argument, which is kept by reference.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private void reportTabSelected(int position){
        // Only positions 0 to 2 have events; any other position reports nothing.
        switch (position){
            case 0:
                PageEventReporter.trackEvent("c_app_buge_findpage_fxg_zj");
                break;

            case 1:
                PageEventReporter.trackEvent("c_app_buge_findpage_fxg_hy");
                break;
            case 2:
                PageEventReporter.trackEvent("c_app_buge_findpage_fxg_fx");
                break;
        }
    }

    public PagerTabHelper(List<Fragment> mFragments) {
        this.fragments = mFragments;
    }

    public void setupIndicator(Activity activity, final MagicIndicator magicIndicator,
                               final ViewPager viewPager, final List<String> titles, FragmentManager fragmentManager,
                               final int normalColor, final int selectedColor, final int indicatorColor,
                               final int textSize, int startPosition,String reportTag) {

        CommonNavigator commonNavigator = new CommonNavigator(activity);
        // Adjust mode shares the strip's full width among the titles instead of letting the strip
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null titles list gives zero tabs here.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed lineWidth set below rather than at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setRoundRadius(5);
                indicator.setLineWidth(activity.getResources().getDimensionPixelSize(R.dimen.dp_15));
                indicator.setLineHeight(activity.getResources().getDimensionPixelSize(R.dimen.dp_3));
                // The two ends of the line follow different interpolators, so the line stretches
                // and contracts while sliding between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.getPaint().setColor(indicatorColor);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                CustomColorTransitionPagerTitleView titleView = new CustomColorTransitionPagerTitleView(context, 1.0f, 1.0f);
                titleView.setNormalColor(normalColor);
                titleView.setSelectedColor(selectedColor);
                titleView.setText(titles.get(position));
                titleView.setTextSize(textSize);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click only moves the pager; the indicator follows through the binding
                        // made at the end of setupIndicator.
                        viewPager.setCurrentItem(position);
                    }
                });
                return titleView;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // The navigator is told the start page directly, so the matching tab is highlighted before
        // any pager callback arrives.
        magicIndicator.onPageSelected(startPosition);

        // The limit equals the title count, so every page stays retained from any position; with 3
        // titles a limit of 3 on each side covers all pages.
        viewPager.setOffscreenPageLimit(titles.size());
        viewPager.setAdapter(new FragmentAdapter(fragmentManager));
        // The start page is set before the listener below is added, so it is not reported as a
        // selection.
        viewPager.setCurrentItem(startPosition);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With the voice_music tag, page 0 and every other page map to two fixed events;
                // any other tag uses the positional events in reportTabSelected.
                if (StringUtils.isValidString(reportTag) && reportTag.equals("voice_music")) {
                    if (position == 0)
                        PageEventReporter.trackEvent("click_music_buge");
                    else
                        PageEventReporter.trackEvent("click_music_mine");
                } else {
                    reportTabSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Binding forwards the pager's scroll and selection callbacks to the indicator, which
        // animates the line and title colours.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Inner and non-static so it reads the outer fragments list; its page count follows that list,
     * not titles.
     */
    private class FragmentAdapter extends FragmentPagerAdapter {

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
