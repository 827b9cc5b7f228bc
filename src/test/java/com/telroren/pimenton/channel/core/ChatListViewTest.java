/*
 * Checks ChatListView's filter and its item clicks. Line is a minimal message whose row is a bare
 * TextView showing its text; clicking the row reports a name tap with "u-" plus the text as the
 * user id. The test adds four lines, two of which start with "spam", and lays the list out at 480
 * by 800 so that rows get bound. Every ChatItemClickListener call is recorded through a dynamic
 * proxy.
 */
package com.telroren.pimenton.channel.core;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.channel.core.chat.AbsMessage;
import com.telroren.pimenton.channel.core.message.chat.ChatItemClickListener;
import com.telroren.pimenton.channel.core.message.chat.ChatListView;
import com.telroren.pimenton.channel.core.message.chat.ChatMsgHolder;
import com.telroren.pimenton.im.bean.MessageInfo;
import com.telroren.pimenton.ui.widgets.message.IChatListView;
import com.telroren.pimenton.ui.widgets.message.IChatMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatListViewTest {

    static class Line extends AbsMessage<ChatMsgHolder> {
        final String text;

        Line(String text) {
            super(new MessageInfo());
            this.text = text;
        }

        @Override
        public IHolderFactory createFactory() {
            // The factory ignores the parent and wraps a new TextView, so each row's itemView is
            // that TextView, which bindView casts back.
            return (context, parent) -> new ChatMsgHolder(new TextView(context));
        }

        @Override
        public void bindView(IChatListView chatListView, RecyclerView.ViewHolder holder, int position) {
            ChatMsgHolder row = (ChatMsgHolder) holder;
            ((TextView) row.itemView).setText(text);
            row.itemView.setOnClickListener(v -> row.showNameClick("u-" + text, text));
        }
    }

    @Test
    public void filteredChatShowsTheRestAndPassesNameTapsOn() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        ChatListView list = new ChatListView(page);
        List<String> calls = new ArrayList<>();
        // The proxy implements every method of ChatItemClickListener and logs each call as the
        // method name followed by its arguments; the handler's boolean return value is ignored for
        // void methods.
        list.setChatItemClickListener((ChatItemClickListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ChatItemClickListener.class},
                (proxy, method, args) -> calls.add(method.getName() + Arrays.toString(args))));
        // The filter is set before any message is added, so it applies to all four lines and drops
        // those starting with "spam".
        list.setFilter(message -> !((Line) message).text.startsWith("spam"));

        list.addMessages(new ArrayList<>(Arrays.<IChatMessage>asList(new Line("hi"), new Line("spam 1"), new Line("yo"))));
        list.addMessage(new Line("spam 2"));
        page.setContentView(list);
        // An exact measure and layout makes the RecyclerView create and bind holders; without
        // them, findViewHolderForAdapterPosition would find no holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        assertEquals(2, list.getMessages().size());
        assertEquals(ChatListView.INSERT_DROP, list.getInsertType(new Line("spam 3")));
        // Position 1 holds "yo", because the kept lines are "hi" and "yo"; its click must reach
        // onNameClick with "u-yo" and "yo".
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(List.of("onNameClick[u-yo, yo]"), calls);
    }
}
