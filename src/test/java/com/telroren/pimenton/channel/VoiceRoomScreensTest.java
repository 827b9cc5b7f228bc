package com.telroren.pimenton.channel;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.telroren.pimenton.channel.voiceactivity.VoiceShareRoomActivity;
import com.telroren.pimenton.oldbean.httpresbean.SharePlatBean;
import com.telroren.pimenton.oldlib.TestContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VoiceRoomScreensTest {

    private static int shareTabs(int subType) {
        SharePlatBean.ShareTypeArrayBean.ShareParamBean param = new SharePlatBean.ShareTypeArrayBean.ShareParamBean();
        param.setSubType(subType);
        SharePlatBean.ShareTypeArrayBean shareType = new SharePlatBean.ShareTypeArrayBean();
        shareType.setShareParam(param);
        Intent intent = new Intent().putExtra("ShareParams", shareType);
        VoiceShareRoomActivity page = Robolectric.buildActivity(VoiceShareRoomActivity.class, intent).setup().get();
        return ((ViewPager) page.findViewById(R.id.view_pager)).getAdapter().getCount();
    }

    @Test
    public void roomShareOffersTheRoomTabOnlyForRoomShares() {
        TestContext.install();
        assertEquals(3, shareTabs(3));
        assertEquals(2, shareTabs(1));
    }
}
