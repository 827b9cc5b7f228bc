/*
 * Exercises ConversationManager's listener events for one-to-one chats by sending messages through
 * the V2TIM message manager after a login. A recording listener turns each callback into a string
 * in events, and keeps new conversations in listed so that tests can read their last message and
 * id. Each test logs in, registers the listener, then sends, so the listener is in place before
 * the first send.
 */
package com.telroren.pimenton.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.telroren.pimenton.im.bean.MessageFactory;
import com.telroren.pimenton.im.bean.MessageInfo;
import com.telroren.pimenton.im.session.ConversationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PrivateChatTest {
    /**
     * Callback log in arrival order, such as "new u2" then "changed u2"; tests compare the whole
     * list, so any extra event fails them.
     */
    private final List<String> events = new ArrayList<>();
    private final List<V2TIMConversation> listed = new ArrayList<>();

    private void listen() {
        // Each callback records only the first conversation of its batch, so a batch of several
        // entries logs just its first user.
        ConversationManager.getInstance().addListener(new ConversationManager.ConversationListener() {
            @Override
            public void onNewConversation2(List<V2TIMConversation> conversations) {
                events.add("new " + conversations.get(0).getUserID());
                listed.addAll(conversations);
            }

            @Override
            public void onConversationChanged2(List<V2TIMConversation> conversations) {
                events.add("changed " + conversations.get(0).getUserID());
            }

            @Override
            public void onConversationDeleted(String conversationId) {
                events.add("deleted " + conversationId);
            }
        });
    }

    /**
     * An error reply throws AssertionError, so a failed send fails the test; the assertions after
     * each send run straight away, so they rely on the events having been delivered by the time
     * sendMessage returns.
     */
    private static void send(MessageInfo info, String to) {
        V2TIMManager.getMessageManager().sendMessage(info.getTimMessage(), to, null, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage value) {
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }
        });
    }

    @Test
    public void aSentMessageIsListedInItsConversation() {
        V2TIMManager.getInstance().login("me", "sig", null);
        listen();

        MessageInfo hello = MessageFactory.createTextMessage("hello");
        send(hello, "u2");
        send(MessageFactory.createTextMessage("again"), "u2");

        // The first message to u2 opens the conversation and the second only changes it; listed
        // holds the object from the new event, and its last message reads "again", so that object
        // reflects the later send.
        assertEquals(List.of("new u2", "changed u2"), events);
        assertEquals("again", listed.get(0).getLastMessage().getTextElem().getText());
        // The sent message must be marked as our own, and converting its TIM message back must
        // give the original text.
        assertTrue(hello.isSelf());
        assertEquals("hello", MessageFactory.fromTimMessage(hello.getTimMessage()).getContent());
    }

    @Test
    public void onlyAnExistingConversationIsReportedDeleted() {
        V2TIMManager.getInstance().login("me", "sig", null);
        listen();
        send(MessageFactory.createTextMessage("hi"), "u3");

        // Deleting an id that has no conversation must raise no event; the second call uses the
        // real id, which the expected list shows as c2c_u3, the c2c_ prefix followed by the user
        // id.
        ConversationManager.getInstance().deleteConversation2("c2c_nobody");
        ConversationManager.getInstance().deleteConversation2(listed.get(0).getConversationID());

        assertEquals(List.of("new u3", "deleted c2c_u3"), events);
    }
}
