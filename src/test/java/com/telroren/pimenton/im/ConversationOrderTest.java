/*
 * Checks the natural order of ConversationInfo and how MessageFactory turns IM messages into
 * MessageInfo. conversation sets only an id, last message time and pin flag, and Collections.sort
 * uses the class's compareTo.
 */
package com.telroren.pimenton.im;

import static org.junit.Assert.assertEquals;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.telroren.pimenton.im.bean.ConversationInfo;
import com.telroren.pimenton.im.bean.MessageFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConversationOrderTest {

    private static ConversationInfo conversation(String id, long time, boolean top) {
        ConversationInfo info = new ConversationInfo();
        info.setId(id);
        info.setLastMessageTime(time);
        info.setTop(top);
        return info;
    }

    @Test
    public void systemAccountThenPinnedThenNewestFirst() {
        List<ConversationInfo> list = new ArrayList<>(List.of(
                conversation("old", 10, false),
                conversation("pinnedOld", 5, true),
                conversation("10000", 1, false),
                conversation("new", 30, false),
                conversation("pinnedNew", 20, true)));
        Collections.sort(list);
        List<String> ids = new ArrayList<>();
        for (ConversationInfo info : list) {
            ids.add(info.getId());
        }
        // Id 10000 leads despite the oldest time and no pin; the pinned follow newest first (20
        // before 5), then the rest newest first (30 before 10).
        assertEquals(List.of("10000", "pinnedNew", "pinnedOld", "new", "old"), ids);
    }

    @Test
    public void receivedMessagesShowAsTheirKind() {
        // Logged in as "me", so the message received from u9 must read as not self.
        V2TIMManager.getInstance().login("me", "sig", null);
        V2TIMMessage image = V2TIMManager.getMessageManager().createImageMessage("/a.jpg");
        V2TIMManager.getMessageManager().receive("u9", null, image);

        assertEquals("[图片]", MessageFactory.fromTimMessage(image).getContent());
        assertEquals("/a.jpg", MessageFactory.fromTimMessage(image).getDataPath());
        // A custom text message shows the text it was given, not its JSON payload.
        assertEquals("@tom hi", MessageFactory.fromTimMessage(
                MessageFactory.createCustomTextMessage("{\"vcType\":-100}", "@tom hi").getTimMessage()).getContent());
        assertEquals(false, MessageFactory.fromTimMessage(image).isSelf());
    }
}
