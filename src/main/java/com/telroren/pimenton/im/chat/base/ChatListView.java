/*
 * A vertical RecyclerView for chat messages that reports through listener interfaces: taps that
 * land on blank space, the top being reached when a scroll stops, and whether the last item is
 * fully visible. Every constructor runs init, which installs a LinearLayoutManager.
 * onScrollStateChanged casts the layout manager back to LinearLayoutManager, so another layout
 * manager would break those checks.
 */
package com.telroren.pimenton.im.chat.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.im.chat.chatsingle.c2c.ChatAdapter;

public class ChatListView extends RecyclerView {

    public static final int VIEW_TYPE_NONE = -1;
    public static final int VIEW_TYPE_DEFAULT = 0;
    public static final int VIEW_TYPE_ONE = 1;
    public static final int VIEW_TYPE_TWO = 2;
    public static final int VIEW_TYPE_THREE = 3;
    public static final int VIEW_TYPE_FOUR = 4;
    public static final int VIEW_TYPE_FIVE = 5;
    public static final int VIEW_TYPE_SIX = 6;

    /**
     * Only stored and returned here.
     */
    private boolean divided = true;
    private EmptySpaceListener emptySpaceListener;
    private LoadMoreListener loadMoreHandler;

    private VcLastVisibleListener vcLastVisibleListener;

    public ChatListView(Context context) {
        super(context);
        init();
    }

    public ChatListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChatListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setLayoutFrozen(false);
        // A cache size of 0 keeps no off-screen item views for reuse by position.
        setItemViewCacheSize(0);
        setHasFixedSize(true);
        setFocusableInTouchMode(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        setLayoutManager(layoutManager);

    }

    public boolean isDivided() {
        return divided;
    }

    /**
     * Scrolls to the last adapter position; with no adapter it does nothing.
     */
    public void scrollToBottom() {
        if (getAdapter() != null) {
            scrollToPosition(getAdapter().getItemCount() - 1);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only ACTION_UP is examined, and super is always called afterwards, so normal touch
        // handling and scrolling go on.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                View targetView = findChildViewUnder(ev.getX(), ev.getY());
                // A release below the last item or between items has no child under it and counts
                // as a blank-space tap.
                if (targetView == null) {
                    if (emptySpaceListener != null) {
                        emptySpaceListener.onEmptySpaceClick();
                    }
                } else {
                    // Inside a ViewGroup item, the tap is blank space unless it falls within the
                    // screen bounds of one of the item's direct children; a tap beside a bubble in
                    // the same row counts as blank. Items that are not ViewGroups never count.
                    if (targetView instanceof ViewGroup) {
                        ViewGroup itemGroup = (ViewGroup) targetView;
                        int count = itemGroup.getChildCount();
                        boolean isTouchContentView = false;
                        // Raw coordinates are used because getLocationOnScreen gives screen
                        // positions.
                        float tx = ev.getRawX();
                        float ty = ev.getRawY();
                        for (int i = count - 1; i >= 0; i--) {
                            View childView = itemGroup.getChildAt(i);
                            int[] loc = new int[2];
                            childView.getLocationOnScreen(loc);
                            if (tx >= loc[0]
                                    && tx <= loc[0] + childView.getMeasuredWidth()
                                    && ty >= loc[1]
                                    && ty <= loc[1] + childView.getMeasuredHeight()) {
                                isTouchContentView = true;
                                break;
                            }
                        }
                        if (!isTouchContentView) {
                            if (emptySpaceListener != null) {
                                emptySpaceListener.onEmptySpaceClick();
                            }
                        }
                    }
                }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        switch (state) {
            case SCROLL_STATE_IDLE: {
                if (loadMoreHandler != null) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
                    int firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    // Loading more starts when the first item is fully visible but not all items
                    // fit; with 30 items and 0 to 9 visible, 10 < 30 triggers it, while 5 items
                    // that all fit do not.
                    if (firstPosition == 0 && lastPosition - firstPosition + 1 < getAdapter().getItemCount()) {
                        // The adapter is told first, and then the handler is asked for older
                        // messages.
                        if (getAdapter() instanceof ChatAdapter) {
                            ((ChatAdapter) getAdapter()).onLoadMoreStart();
                        }
                        loadMoreHandler.onLoadMore();
                    }
                }
                if (vcLastVisibleListener != null) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
                    // Reports the bottom only when the last item is completely visible, checked
                    // after each scroll comes to rest.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                        vcLastVisibleListener.onReachBottom();
                    } else {
                        vcLastVisibleListener.onNotReachBottom();
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
    }

    public void setDivided(boolean divided) {
        this.divided = divided;
    }

    public void setEmptySpaceClickListener(EmptySpaceListener listener) {
        this.emptySpaceListener = listener;
    }

    public void setLoadMoreMessageHandler(LoadMoreListener handler) {
        this.loadMoreHandler = handler;
    }

    public interface EmptySpaceListener {
        void onEmptySpaceClick();
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    public interface VcLastVisibleListener {
        void onReachBottom();

        void onNotReachBottom();
    }

    public void setVcLastVisibleListener(VcLastVisibleListener vcLastVisibleListener) {
        this.vcLastVisibleListener = vcLastVisibleListener;
    }
}
