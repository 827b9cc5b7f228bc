/*
 * Checks AbsTransmitter's contract with the default EventBus. After register, each posted IM
 * message passes through accepts, and only the accepted ones reach handleMessage; after unregister
 * nothing arrives. Registering twice must not deliver a message twice, which the single "Tom"
 * entry confirms.
 */
package com.telroren.pimenton.channel.core;

import static org.junit.Assert.assertEquals;

import com.telroren.pimenton.channel.core.chat.AbsTransmitter;
import com.telroren.pimenton.channel.core.event.ImEvents;
import com.telroren.pimenton.im.bean.MessageInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AbsTransmitterTest {

    private static MessageInfo message(String nick) {
        MessageInfo info = new MessageInfo();
        info.setNickName(nick);
        return info;
    }

    @Test
    public void roomListenerGetsOnlyTheMessagesItTakesWhileRegistered() {
        List<String> handled = new ArrayList<>();
        AbsTransmitter listener = new AbsTransmitter() {
            @Override
            public boolean accepts(MessageInfo msg) {
                return !"bot".equals(msg.getNickName());
            }

            @Override
            public void handleMessage(MessageInfo msg) {
                handled.add(msg.getNickName());
            }
        };

        listener.register();
        // The second register call must be harmless, since a duplicate subscription would add
        // "Tom" twice and fail the list comparison.
        listener.register();
        EventBus.getDefault().post(new ImEvents.ImMessageReceivedEvent(message("Tom")));
        // The nick "bot" is rejected by accepts, so handleMessage never sees this message.
        EventBus.getDefault().post(new ImEvents.ImMessageReceivedEvent(message("bot")));
        listener.unregister();
        // Posted after unregister, so "Ann" must be missing from the handled list.
        EventBus.getDefault().post(new ImEvents.ImMessageReceivedEvent(message("Ann")));

        assertEquals(List.of("Tom"), handled);
    }
}
