/*
 * Checks that an ImChatHallTextMessage built with its second flag set to true creates the room
 * view holder. The holder must show the sender id and the text, with the text drawn in white. The
 * message goes through receive before the row wraps it; createFactory then create builds the
 * holder, and bindView fills it.
 */
package com.telroren.pimenton.im.ui.chathall.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.telroren.pimenton.im.ui.chathall.ChatHallViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImChatHallTextMessageTest {

    @Test
    public void roomRowShowsTheSenderAndTheTextInWhite() {
        Application app = RuntimeEnvironment.getApplication();
        V2TIMMessage msg = V2TIMManager.getMessageManager().createTextMessage("hello room");
        // receive is called with sender u42 and group VC1000; the bound name view must then show
        // that sender id.
        V2TIMManager.getMessageManager().receive("u42", "VC1000", msg);
        ImChatHallTextMessage row = new ImChatHallTextMessage(msg, true);

        ChatHallViewHolder<?> holder = row.createFactory().create(app, new FrameLayout(app));
        // bindView gets a null first argument and position 0, so binding must work without the
        // first argument.
        row.bindView(null, holder, 0);

        assertTrue(holder instanceof ImChatHallTextMessage.ViewHolderForRoom);
        com.telroren.pimenton.im.ui.databinding.ItemChatHallTextMessageForRoomBinding binding =
                ((ImChatHallTextMessage.ViewHolderForRoom) holder).getBinding();
        assertEquals("u42", binding.msgName.getText().toString());
        assertEquals("hello room", binding.contentView.getText().toString());
        // White text is the expected colour for the room variant that the true flag selects.
        assertEquals(Color.WHITE, binding.contentView.getCurrentTextColor());
    }
}
