/*
 * Hosts the leaderboards in two tab rows, one for the board and one for the period, both filled
 * from the static tables. A selection in either row calls showBoard. showBoard reads both selected
 * positions and replaces the content frame with a new RankListTotalFragment built from the
 * matching table entries.
 */
package com.telroren.pimenton.main.cores.activity.ranking;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.telroren.pimenton.main.R;
import com.telroren.pimenton.oldlib.base.BaseActivity;

/**
 * The leaderboards: a board (charm, room, strength) and a period (day, week, month) picked by
 * tabs, shown by RankListTotalFragment.
 */
@Route(path = "/main/RankListTotalActivity")
public class RankListTotalActivity extends BaseActivity {

    /** The titles the fragment knows its boards by. */
    private static final String[] BOARDS = {"魅力榜", "房间榜", "实力榜"};
    /** Each period's title, and the subType its board is asked for. */
    private static final String[][] PERIODS = {{"今日", "DAY"}, {"本周", "WEEK"}, {"本月", "MONTH"}};

    private TabLayout boardTabs;
    private TabLayout periodTabs;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wl_activity_rank_list_total);
        boardTabs = findViewById(R.id.tl_board);
        periodTabs = findViewById(R.id.tl_period);
        // Tabs are added before the listener is attached, so filling the rows triggers no fragment
        // swap; TabLayout selects the first tab added to an empty row, so both rows start at
        // position 0.
        for (String board : BOARDS) {
            boardTabs.addTab(boardTabs.newTab().setText(board));
        }
        for (String[] period : PERIODS) {
            periodTabs.addTab(periodTabs.newTab().setText(period[0]));
        }
        // One listener serves both rows, since a change in either needs the same rebuild;
        // reselecting the current tab does nothing.
        TabLayout.OnTabSelectedListener onSelected = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showBoard();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        boardTabs.addOnTabSelectedListener(onSelected);
        periodTabs.addOnTabSelectedListener(onSelected);
        // On recreation the fragment manager restores the earlier fragment, so only a fresh start
        // adds the first one here.
        if (savedInstanceState == null) {
            showBoard();
        }
    }

    private void showBoard() {
        int board = boardTabs.getSelectedTabPosition();
        // The period row's position indexes PERIODS: position 1 gives {"本周", "WEEK"}.
        String[] period = PERIODS[periodTabs.getSelectedTabPosition()];
        // Passes board title, period title, subType and board position: third board with the month
        // tab gives newInstance("实力榜", "本月", "MONTH", 2). replace drops the previously shown
        // board.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_rank_content, RankListTotalFragment.newInstance(BOARDS[board], period[0], period[1], board))
                .commit();
    }
}
