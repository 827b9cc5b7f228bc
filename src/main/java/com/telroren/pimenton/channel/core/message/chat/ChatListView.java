/*
 * Chat message list that drops messages rejected by an optional filter and picks how each new
 * message is inserted. addMessages strips rejected items before handing the rest to the base list,
 * and getInsertType maps each message to an insert code. The adapter built here gives the shared
 * click listener to each holder before binding it. A finger lift while the list is idle also
 * triggers performClick.
 */
package com.telroren.pimenton.channel.core.message.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.pimenton.ui.widgets.message.ChatAdapter;
import com.telroren.pimenton.ui.widgets.message.IChatMessage;
import com.telroren.pimenton.ui.widgets.message.UltraChatListView;

import java.util.Iterator;
import java.util.List;

/**
 * @Description 聊天消息列表
 */
public class ChatListView extends UltraChatListView {
    public static final String TAG = "ChatListView";
    private MessageFilter filter;
    protected ChatItemClickListener chatItemClickListener;

    public ChatListView(Context context) {
        super(context);
    }

    public ChatListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addMessages(@NonNull List<IChatMessage> data) {
        // Removes rejected items in place through the iterator, so the caller's list is changed
        // and must support remove; with no filter set, every message is kept.
        Iterator<IChatMessage> iterator = data.iterator();
        while (iterator.hasNext()) {
            IChatMessage message = iterator.next();
            if (filter != null && !filter.accept(message)) {
                iterator.remove();
            }
        }
        super.addMessages(data);
    }

    @Override
    public int getInsertType(@NonNull IChatMessage message) {
        // Checks run in priority order: rejected by the filter gives 3, own message gives 1, user
        // touching gives 2, and anything else goes to the base class. For example, your own
        // message sent while touching gets 1.
        if (filter != null && !filter.accept(message)) {
            return 3;
        }
        if (isMyMessage(message)) {
            return 1;
         } else if (isTouching()){
            return 2;
        }
        return super.getInsertType(message);
    }

    @Override
    protected ChatAdapter createAdapter(final Context context) {
        return new ChatAdapter<ChatMsgHolder>(this, 100) {
            @Override
            public boolean isHighlightPosition(int position) {
                return ChatListView.this.highlightPosition == position;
            }

            @Override
            public void onBindViewHolder(@NonNull ChatMsgHolder holder, int position) {
                // The listener is set before the base bind so any callback fired during binding
                // reaches the current listener; recycled holders get it set again on each bind.
                holder.setListener(chatItemClickListener);
                super.onBindViewHolder(holder, position);
            }
        };
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // A lift while not scrolling counts as a click, but a lift that ends a drag does not.
        if (e.getAction() == MotionEvent.ACTION_UP) {
            if (getScrollState() == SCROLL_STATE_IDLE) {
                performClick();
            }
        }
        return super.onTouchEvent(e);
    }

    /**
     * Only holders bound after this call get the new listener.
     */
    public void setChatItemClickListener(ChatItemClickListener listener) {
        this.chatItemClickListener = listener;
    }

    /**
     * Applies to later addMessages and getInsertType calls; messages already shown are not
     * filtered again.
     */
    public void setFilter(MessageFilter filter) {
        this.filter = filter;
    }

     public interface MessageFilter {
        boolean accept(IChatMessage message);
    }

}
