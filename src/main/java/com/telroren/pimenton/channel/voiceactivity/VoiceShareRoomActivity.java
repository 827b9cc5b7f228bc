/*
 * Share screen that reads share parameters from the launching intent and shows one
 * VoiceShareRoomFragment per share target in a ViewPager with a MagicIndicator tab strip. The
 * subtype of those parameters picks the tab set: subtypes 8 and 13 get three tabs titled from
 * common_share_tab1, the other subtypes in the hasRoomTab list get the same three targets titled
 * from common_share_tab2, and every other subtype gets only the two platform tabs titled from
 * common_share_tab3. Every fragment receives the same shareParam plus a type constant naming its
 * target. PagerTabHelper then wires the pager, the indicator and the titles together.
 */
package com.telroren.pimenton.channel.voiceactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.voicefragment.voiceRoom.VoiceShareRoomFragment;
import com.telroren.pimenton.oldbean.httpresbean.SharePlatBean;
import com.telroren.pimenton.oldlib.Utils.PagerTabHelper;
import com.telroren.pimenton.oldlib.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

@Route(path = "/voice/VoiceShareRoomActivity")
public class VoiceShareRoomActivity extends BaseActivity {
    private TextView        title;

    private SharePlatBean.ShareTypeArrayBean.ShareParamBean shareParam;
    private ViewPager mViewPager;
    private MagicIndicator magicIndicator;
    private boolean        hasRoomTab;
    private String         shareText;
    /**
     * Target codes passed as the type argument of VoiceShareRoomFragment.newInstance.
     */
    private final int      TYPE_ROOM                       = 0;
    private final int      TYPE_PLATFORM_A                 = 3;
    private final int      TYPE_PLATFORM_B                 = 4;
    private final int      TYPE_PLATFORM_C                 = 5;
    private View backButton;

    /**
     * The back button finishes the screen through closeActivity.
     */
    private void bindView(View view) {
        title = view.findViewById(R.id.tv_title);
        magicIndicator = (MagicIndicator) view.findViewById(R.id.magic_indicator);
        mViewPager = (ViewPager) view.findViewById(R.id.view_pager);

        backButton = view.findViewById(R.id.tv_back);
        backButton.setOnClickListener(v -> closeActivity());
    }

    private void closeActivity() {
        finish();
    }

    /**
     * Expects the intent extra ShareParams to hold a ShareTypeArrayBean. Its shareParam decides
     * both hasRoomTab and the tab set built below.
     */
    private void initView() {
        title.setText("分享");
        if (getIntent() != null) {
            SharePlatBean.ShareTypeArrayBean mShareTypeArray = (SharePlatBean.ShareTypeArrayBean) getIntent().getSerializableExtra("ShareParams");
            shareParam = mShareTypeArray.getShareParam();
            // hasRoomTab is true for subtypes 3, 4, 7, 9, 10, 11 and 13.
            hasRoomTab = (shareParam.getSubType() == 3 ||
                    shareParam.getSubType() == 4 ||
                    shareParam.getSubType() == 9 ||
                    shareParam.getSubType() == 10||
                    shareParam.getSubType() == 7||
                    shareParam.getSubType() == 11||
                    shareParam.getSubType() == 13);

        }

        List<Fragment> fragments = new ArrayList<>();
        List<String> titles;
        // This check comes before hasRoomTab. Subtype 13 is in both lists and takes this branch
        // with the tab1 titles. Subtype 8 also gets the room tab here, even though hasRoomTab is
        // false for it.
        if (shareParam.getSubType() == 8 ||
                shareParam.getSubType() == 13) {
            titles = Arrays.asList(getResources().getStringArray(R.array.common_share_tab1));
            fragments.add(VoiceShareRoomFragment.newInstance(TYPE_ROOM, shareParam));
            fragments.add(VoiceShareRoomFragment.newInstance(TYPE_PLATFORM_A, shareParam));
            fragments.add(VoiceShareRoomFragment.newInstance(TYPE_PLATFORM_B, shareParam));
        } else {
            if (hasRoomTab) {
                titles = Arrays.asList(getResources().getStringArray(R.array.common_share_tab2));
                fragments.add(VoiceShareRoomFragment.newInstance(TYPE_ROOM, shareParam));
                fragments.add(VoiceShareRoomFragment.newInstance(TYPE_PLATFORM_A, shareParam));
                fragments.add(VoiceShareRoomFragment.newInstance(TYPE_PLATFORM_B, shareParam));
            } else {
                titles = Arrays.asList(getResources().getStringArray(R.array.common_share_tab3));
                fragments.add(VoiceShareRoomFragment.newInstance(TYPE_PLATFORM_A, shareParam));
                fragments.add(VoiceShareRoomFragment.newInstance(TYPE_PLATFORM_B, shareParam));
            }
        }
        // Titles and fragments are added in the same order, so title i labels fragment i. Each
        // title array therefore needs as many entries as fragments are added in its branch.
        PagerTabHelper helper = new PagerTabHelper(fragments);
        // Passes the fragments, the titles, three theme colors, the numbers 16 and 0, and the
        // fixed tag VOICE_SHARE_ROOM to the helper.
        helper.setupIndicator(activity,
                magicIndicator,
                mViewPager,
                titles,
                getSupportFragmentManager(),
                ContextCompat.getColor(this, R.color.textColorSecondary),
                ContextCompat.getColor(this, R.color.textColorPrimary),
                ContextCompat.getColor(this, R.color.rs_common_button_color),
                16,
                0,
                "VOICE_SHARE_ROOM");
    }

    /**
     * setContentView must come before bindView, and bindView before initView, which writes into
     * title.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wl_activity_voice_share_room);
        bindView(getWindow().getDecorView());
        initView();
    }
}
