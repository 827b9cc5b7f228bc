/*
 * A RecyclerView with a vertical LinearLayoutManager and its own ChatAdapter, capped at 200
 * messages. Each add asks getInsertType how to treat the message; the base class answers normal
 * for every message, and subclasses can override it. The list locks when the user starts a drag or
 * calls showUnreadTips. It unlocks when a scroll stops with no more room below, on cancelLocked,
 * or on a self insert. The listener hears each real change of the lock once, with a short trace.
 */
package com.telroren.pimenton.ui.widgets.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

/**
 * A chat message list that follows new messages to the bottom. Once the user drags it, it is
 * locked: new messages are added without moving it, until the lock is cancelled.
 */
public class UltraChatListView extends RecyclerView implements IChatListView<IChatMessage> {

    /** Insert types (getInsertType): append and follow unless locked. */
    public static final int INSERT_NORMAL = 0;
    /** Append, unlock and follow (the user's own message). */
    public static final int INSERT_SELF = 1;
    /** Append without moving the list. */
    public static final int INSERT_HOLD = 2;
    /** Drop the message. */
    public static final int INSERT_DROP = 3;

    /**
     * Handed to the adapter in createAdapter; the oldest messages beyond it are dropped.
     */
    private static final int MAX_MESSAGES = 200;

    protected int highlightPosition = -1;
    private final ChatAdapter adapter;
    private boolean touching;
    private boolean locked;
    private ListStateListener listStateListener;

    public UltraChatListView(Context context) {
        this(context, null);
    }

    public UltraChatListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UltraChatListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(new LinearLayoutManager(context));
        // createAdapter runs inside this constructor, so an override runs before the subclass's
        // own field initializers.
        adapter = createAdapter(context);
        setAdapter(adapter);
    }

    protected ChatAdapter createAdapter(Context context) {
        return new ChatAdapter<>(this, MAX_MESSAGES);
    }

    protected boolean isMyMessage(@NonNull IChatMessage message) {
        return false;
    }

    /**
     * True from a touch event until its up or cancel.
     */
    protected boolean isTouching() {
        return touching;
    }

    public boolean isLocked() {
        return locked;
    }

    public int getInsertType(@NonNull IChatMessage message) {
        return INSERT_NORMAL;
    }

    @Override
    public List<IChatMessage> getMessages() {
        return adapter.getMessages();
    }

    @Override
    public void addMessage(IChatMessage message) {
        int type = getInsertType(message);
        if (type == INSERT_DROP) {
            return;
        }
        // Unlocking first means followIfUnlocked below scrolls the user's own message into view.
        if (type == INSERT_SELF && locked) {
            setLocked(false, "self message");
        }
        adapter.addMessages(Collections.singletonList(message));
        // HOLD never moves the list. NORMAL follows only while unlocked, and SELF follows because
        // it has just unlocked.
        if (type != INSERT_HOLD) {
            followIfUnlocked();
        }
    }

    @Override
    public void addMessages(@NonNull List<IChatMessage> data) {
        // In a batch only DROP is filtered out. SELF does not unlock here, and HOLD messages still
        // let the list follow.
        List<IChatMessage> kept = new ArrayList<>();
        for (IChatMessage message : data) {
            if (getInsertType(message) != INSERT_DROP) {
                kept.add(message);
            }
        }
        // With nothing kept, the adapter adds nothing, but the list still scrolls to the end if
        // unlocked.
        adapter.addMessages(kept);
        followIfUnlocked();
    }

    /** Redraws the rows that match. */
    public void updateMessage(IChatMessage message, Predicate<IChatMessage> matcher) {
        List<IChatMessage> messages = adapter.getMessages();
        // Every match is redrawn at its own position.
        for (int i = 0; i < messages.size(); i++) {
            if (matcher.test(messages.get(i))) {
                adapter.updateMessage(i);
            }
        }
    }

    public void removeMessages(Predicate<IChatMessage> matcher) {
        List<IChatMessage> messages = adapter.getMessages();
        // Walking from the end keeps the earlier, not yet tested indices valid as rows are removed
        // from the live list.
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (matcher.test(messages.get(i))) {
                adapter.removeMessage(i);
            }
        }
    }

    /** Locks the list where it is, telling the listener, which shows the unread tips. */
    public void showUnreadTips() {
        setLocked(true, "unread tips");
    }

    /** Unlocks the list and goes to the newest message. */
    public void cancelLocked() {
        setLocked(false, "cancel");
        // Scrolls after unlocking, so the list shows the newest message again.
        scrollToEnd();
    }

    public void scrollToEnd() {
        // An empty list is left alone.
        if (adapter.getItemCount() > 0) {
            scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    public void setListStateListener(ListStateListener listener) {
        this.listStateListener = listener;
    }

    private void followIfUnlocked() {
        if (!locked) {
            scrollToEnd();
        }
    }

    private void setLocked(boolean locked, String trace) {
        // Setting the same state again does nothing, so the listener only sees real changes.
        if (this.locked == locked) {
            return;
        }
        this.locked = locked;
        if (listStateListener != null) {
            listStateListener.onLockedStateChanged(locked, trace);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        // Down, move and pointer events all count as touching.
        touching = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Each drag start is reported and locks the list. Reaching idle where the list cannot
        // scroll further down, which also holds when the content is shorter than the view, unlocks
        // it.
        if (state == SCROLL_STATE_DRAGGING) {
            if (listStateListener != null) {
                listStateListener.onScrollStart();
            }
            setLocked(true, "drag");
        } else if (state == SCROLL_STATE_IDLE && !canScrollVertically(1)) {
            // Back at the newest message: follow again.
            setLocked(false, "bottom");
        }
    }

    /**
     * The trace names the cause: "drag", "bottom", "cancel", "unread tips" or "self message".
     */
    public interface ListStateListener {
        void onLockedStateChanged(boolean locked, String trace);

        void onScrollStart();
    }
}
