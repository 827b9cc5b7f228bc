/*
 * Feeds SendGiftBean gifts into RewardLayout's two lanes, reading each lane's text and advancing
 * the main looper clock so that showings end. It then builds one chat join line through its
 * factory and bindView and checks the sentence it renders.
 */
package com.telroren.pimenton.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telroren.pimenton.channel.core.data.bean.SendGiftBean;
import com.telroren.pimenton.channel.message.ChatJoinMessageBG;
import com.telroren.pimenton.channel.message.NormalNameHolder;
import com.telroren.pimenton.channel.ui.RewardItemView;
import com.telroren.pimenton.channel.ui.RewardLayout;
import com.telroren.pimenton.im.bean.MessageInfo;
import com.telroren.pimenton.oldlib.TestContext;
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RoomChatAndGiftLanesTest {

    private static SendGiftBean gift(String user, int giftId, String name) {
        // The user string fills both the first and the third constructor argument, with a count of
        // 1 per call.
        return new SendGiftBean(user, giftId, user, name, "", 1, 0);
    }

    @Test
    public void repeatGiftsStackOnTheirLaneAndAThirdGiftWaitsForAFreeLane() {
        TestContext.install();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RewardLayout lanes = new RewardLayout(activity);
        RewardItemView one = lanes.findViewById(R.id.reward_runway_one);
        RewardItemView two = lanes.findViewById(R.id.reward_runway_two);

        // Two identical Tom/玫瑰 gifts merge on lane one as x2 instead of taking both lanes. Ann's
        // gift fills lane two, so Bob's finds no free lane and is held.
        lanes.addGift(gift("Tom", 1, "玫瑰"));
        lanes.addGift(gift("Tom", 1, "玫瑰"));
        lanes.addGift(gift("Ann", 2, "火箭"));
        lanes.addGift(gift("Bob", 3, "跑车"));

        assertEquals("Tom 送 玫瑰 x2", one.getText().toString());
        assertEquals("Ann 送 火箭 x1", two.getText().toString());

        // Four seconds of looper time let the first showings end; Bob's held gift then takes lane
        // one, while lane two, with nothing waiting, goes idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("Bob 送 跑车 x1", one.getText().toString());
        assertTrue(two.isIdle());
    }

    @Test
    public void joinLineNamesTheMountTheUserCameIn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VoiceRoomMsgInfoBean bean = new VoiceRoomMsgInfoBean();
        // vcType 7 with a dataContent JSON holding dressName; the line reads the mount name from
        // that JSON.
        bean.setVcType(7);
        bean.setFromUid("10001");
        bean.setFromNick("Tom");
        bean.setDataContent("{\"dressName\":\"跑车\"}");
        MessageInfo info = new MessageInfo();
        info.setVoiceRoomMsgInfo(bean);
        ChatJoinMessageBG line = new ChatJoinMessageBG(info, false);

        NormalNameHolder holder = line.createFactory().create(activity, new FrameLayout(activity));
        // A null first argument is enough here; the text comes from the message and the holder.
        line.bindView(null, holder, 0);

        // The nick and dressName fill the sentence "Tom 坐着跑车进入房间".
        assertEquals("Tom 坐着跑车进入房间", ((TextView) holder.itemView).getText().toString());
    }
}
