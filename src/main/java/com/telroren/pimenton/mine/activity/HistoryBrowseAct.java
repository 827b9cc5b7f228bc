/*
 * Shows browse history as two swipeable pages under a tab strip: one page is a WatchUserFragment
 * and the other a WatchRoomFragment. onCreate calls initView, which calls initTabs. initTabs
 * attaches a selection listener, links the TabLayout to the ViewPager and then sets a
 * TabPagerAdapter, so the tabs are built from the adapter's titles. Tab appearance changes only in
 * updateTabStyle, which the listener calls on each select and unselect.
 */
package com.telroren.pimenton.mine.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.telroren.pimenton.mine.R;
import com.telroren.pimenton.mine.databinding.WlActHistoryBrowseLayBinding;
import com.telroren.pimenton.mine.listframe.history.WatchRoomFragment;
import com.telroren.pimenton.mine.listframe.history.WatchUserFragment;
import com.telroren.pimenton.mvvm.mvvm.AbsBarActivity;
import com.telroren.pimenton.mvvm.mvvm.AbsViewModel;
import com.telroren.pimenton.mvvm.mvvm.GetCurrentPagerAdapter;

import java.util.Arrays;
import java.util.List;

@Route(path = "/mine//HistoryBrowseAct")
public class HistoryBrowseAct extends AbsBarActivity<AbsViewModel, WlActHistoryBrowseLayBinding> {
    class TabPagerAdapter extends GetCurrentPagerAdapter {
        /**
         * Titles are read by position, so their order must match getItem: index 0 labels the user
         * page and index 1 the room page.
         */
        private List<String> titles = Arrays.asList("浏览的人", "浏览房间");

        public TabPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // A new fragment is created on each call, and only positions 0 and 1 map to a page.
            switch (position) {
                case 0:
                    return new WatchUserFragment();
                case 1:
                    return new WatchRoomFragment();
            }
            return null;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public void onCurrentItemChanged() {
        }

        @Override
        public int getCount() {
            // Fixed at 2 to match the two titles and the two cases in getItem. initTabs also uses
            // this value as the off-screen page limit.
            return 2;
        }
    }

    private void updateTabStyle(TabLayout.Tab tab, boolean selected) {
        // The custom view is inflated once per tab and then reused. Its layout must contain
        // android.R.id.text1 and R.id.ll_xiahua, or the lookups below return null.
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.wl_module_tab_title_textlay);
        }
        View tabView = tab.getCustomView();
        TextView tabTv = tabView.findViewById(android.R.id.text1);
        LinearLayout xiahua = tabView.findViewById(R.id.ll_xiahua);
        // A selected tab gets 15sp bold text, the ll_xiahua view shown and the black_90 colour. An
        // unselected tab gets 14sp normal text and the black_50 colour, and ll_xiahua becomes GONE
        // so it no longer takes up space.
        if (selected) {
            tabTv.setTextSize(15);
            xiahua.setVisibility(View.VISIBLE);
            tabTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabTv.setTextColor(getColor(R.color.common_black_90_text_color));
        } else {
            tabTv.setTextSize(14);
            xiahua.setVisibility(View.GONE);
            tabTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabTv.setTextColor(getColor(R.color.common_black_50_text_color));
        }
    }

    public void initTabs() {
        // Registered before the pager and adapter are set, so the listener is already attached
        // when the tabs are created and the first one is selected.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                updateTabStyle(tab, true);
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {
                updateTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // The limit equals the page count (2), so both fragments stay created while the user
        // swipes between them.
        binding.viewPager.setOffscreenPageLimit(adapter.getCount());
        binding.viewPager.setCurrentItem(0);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tab setup runs right after the base onCreate, so binding must already be available when
        // super.onCreate returns.
        initView();
    }

    @Override
    protected void initView() {
        initTabs();
    }

    @Override
    public int getLayoutId() {
        return R.layout.wl_act_history_browse_lay;
    }

    @NonNull
    @Override
    public AbsViewModel createViewModel() {
        return new AbsViewModel();
    }

    @NonNull
    @Override
    public CharSequence getBarTitle() {
        return "浏览记录";
    }
}
