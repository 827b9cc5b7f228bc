/*
 * A chat screen base view: a message list above a bottom input group, with a long-press action
 * menu and input panels that close on taps. Subclasses supply loadHistory and onMessageSent and
 * call flushPendingMessages once history is shown. Until then, incoming messages passed to
 * addMessage are held in pendingMessages, then replayed in arrival order. Call initView first,
 * since it creates chatList and bottomInputGroup. setChatAdapter, setChatListEvent and the other
 * helpers depend on them. The list event can be set before or after the adapter, because it is
 * kept in a field and applied to whichever comes second.
 */
package com.telroren.pimenton.im.chat.base;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.telroren.pimenton.im.R;
import com.telroren.pimenton.im.adapter.ChatDataProvider;
import com.telroren.pimenton.im.adapter.ChatPanelCallback;
import com.telroren.pimenton.im.adapter.IChatAdapter;
import com.telroren.pimenton.im.chat.chatsingle.c2c.ChatAdapter;
import com.telroren.pimenton.im.bean.MessageInfo;
import com.telroren.pimenton.im.widget.ChatListEvent;
import com.telroren.pimenton.oldlib.imcommon.common.component.PopupList;
import com.telroren.pimenton.oldlib.imcommon.common.component.action.PopMenuAction;

import java.util.ArrayList;
import java.util.List;

public abstract class ChatPanel extends LinearLayout implements ChatPanelCallback {
    private Context context;
    public ChatBottomInputGroup bottomInputGroup;
    protected ChatListView chatList;
    private ChatListEvent chatListEvent;
    protected IChatAdapter chatAdapter;
    protected List<PopMenuAction> menuActions = new ArrayList<>();
    protected List<PopMenuAction> defaultMenuActions = new ArrayList<>();
    // Messages received before the history is ready; flushed in flushPendingMessages()
    private final List<MessageInfo> pendingMessages = new ArrayList<>();
    /**
     * False until flushPendingMessages runs; while false, addMessage buffers instead of forwarding
     * to the adapter.
     */
    private boolean historyReady = false;
    /**
     * Defaults to true; when false, scrolling to the top of the list no longer calls loadHistory.
     */
    private boolean needHistory = true;

    public ChatPanel(Context context) {
        super(context);
        this.context = context;
    }

    public ChatPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ChatPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Only a positive height (keyboard shown) scrolls; a hide event reporting 0 leaves the
     * position alone.
     */
    private void onKeyboardHeightChanged(int height) {
        if (height > 0) {
            scrollToBottom();
        }
    }

    private void loadMoreMessages() {
        if (needHistory) {
            loadHistory();
        }
    }

    private void hideBottomInput() {
        bottomInputGroup.closePanels();
    }

    @Override
    public void setMenuActions(List<PopMenuAction> actions, boolean isAdd) {
        // With isAdd the actions are appended to the current list; otherwise the passed list
        // object itself becomes menuActions, so later changes to it show up in the menu.
        if (isAdd) {
            menuActions.addAll(actions);
        } else {
            menuActions = actions;
        }
    }

    public void addMessage(MessageInfo messageInfo) {
        // Messages are dropped, not buffered, when no adapter is set or it is not a ChatAdapter.
        if (chatAdapter == null || !(chatAdapter instanceof ChatAdapter)) {
            return;
        }
        if (historyReady){
            ((ChatAdapter) chatAdapter).addMessage(messageInfo);
        }
        else{
            pendingMessages.add(messageInfo);
        }

    }



    @Override
    public void notifyDataChanged() {
        chatAdapter.notifyDataSourceChanged(0,0);
    }

    public void initView(boolean isChatDetailActivityStyle) {
        // Inflation must come first: every findViewById below and the listeners registered here
        // need the inflated children.
        inflate(getContext(), R.layout.wl_module_im_chat_panel, this);
        chatList = (ChatListView) findViewById(R.id.chat_list);
        chatList.setLoadMoreMessageHandler(ChatPanel.this::loadMoreMessages);
        // The constructor context is cast to Activity, so this panel must be created with an
        // Activity context or this line throws ClassCastException.
        KeyboardUtils.registerSoftInputChangedListener((Activity) context,ChatPanel.this::onKeyboardHeightChanged);
        chatList.setEmptySpaceClickListener(this::hideBottomInput);
        bottomInputGroup = findViewById(R.id.chat_bottom_box);
        bottomInputGroup.inflateLayout(isChatDetailActivityStyle);
        // Close the input panels when a tap lands outside any message content
        chatList.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Only ACTION_UP is checked, so a drag that ends over empty space also closes the
                // panels; a tap below the last row finds no child and closes them too.
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    View findTarget = rv.findChildViewUnder(e.getX(), e.getY());
                    if (findTarget == null) {
                        bottomInputGroup.closePanels();
                    } else if (findTarget instanceof ViewGroup) {
                        ViewGroup targetNewView = (ViewGroup) findTarget;
                        int childCount = targetNewView.getChildCount();
                        View canMatchView = null;
                        float x = e.getRawX(), y = e.getRawY();
                        // The scan runs from the last child, which is drawn on top, using screen
                        // coordinates for both tap and child. Example: a child at screen left 100
                        // with measured width 300 matches rawX 100 to 400; a tap at rawX 50 falls
                        // outside it, and if no other child matches, the panels close.
                        for (int i = childCount - 1; i >= 0; i--) {
                            View view = targetNewView.getChildAt(i);
                            int[] location = new int[2];
                            view.getLocationOnScreen(location);
                            int left = location[0], top = location[1];
                            if (x >= left && x <= left + view.getMeasuredWidth() && y >= top && y <= top + view.getMeasuredHeight()) {
                                canMatchView = view;
                                break;
                            }
                        }
                        if (canMatchView == null) {
                            bottomInputGroup.closePanels();
                        }
                    }
                }
                // Returning false never intercepts, so scrolling and clicks on message views still
                // reach the list.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        // This uses whatever chatAdapter holds now, which may be null if setChatAdapter has not
        // run yet.
        chatList.setAdapter(chatAdapter);
    }

    @Override
    public void bindMsgHandler() {
        bottomInputGroup.setMsgHandler(ChatPanel.this::onMessageSent);
    }

    public void setNeedHistory(boolean needHistory){
        this.needHistory=needHistory;
    }

    protected void flushPendingMessages() {
        // The flag is set before the replay so each addMessage call forwards to the adapter
        // instead of adding back into the list being iterated.
        historyReady = true;
        if (!pendingMessages.isEmpty()) {
            for (MessageInfo msg : pendingMessages) {
                addMessage(msg);
            }
            pendingMessages.clear();
        }
    }

    public void scrollToBottom() {
        chatList.scrollToBottom();
    }

    public void setInputVisible(boolean isVisiable) {
        bottomInputGroup.setGiftButtonVisible(isVisiable);
    }

    public void showPopMenu(final int menuType, final MessageInfo message, View view) {
        // The hook runs before the emptiness check, so a subclass can fill menuActions for this
        // message just in time.
        onBeforePopMenu(message);

        if(menuActions.size() == 0){
            return;
        }

        final PopupList popupList = new PopupList(getContext());
        List<String> actions = new ArrayList<>();
        // Names are added in list order, so the popup's click position indexes straight back into
        // menuActions.
        for (PopMenuAction menuAction: menuActions){
            actions.add(menuAction.getActionName());
        }
        popupList.show(view, actions, new PopupList.PopupListListener() {
            @Override
            public boolean showPopupList(View adapterView, View contextView, int contextPosition) {
                return true;
            }

            @Override
            public void onPopupListClick(View contextView, int contextPosition, int position, String text) {
                PopMenuAction action = menuActions.get(position);
                if(action.getActionClickListener() != null){
                    action.getActionClickListener().onActionClick(menuType, message);
                }
            }
        });
        // The popup is hidden 10000 ms after being shown, even if the user has not picked an
        // action.
        postDelayed(popupList::hidePopupListWindow, 10000);
    }

    protected void onBeforePopMenu(MessageInfo message) {

    }

    public abstract void loadHistory();

    public abstract void onMessageSent(MessageInfo messageInfo);

    public void releaseAdapter() {
        if (chatAdapter != null) {
            ((ChatAdapter) chatAdapter).release();
        }
    }

    @Override
    public void setChatAdapter(IChatAdapter adapter) {
        this.chatAdapter = adapter;
        // chatList must already exist, so initView has to have run before this call.
        chatList.setAdapter(adapter);
        if (chatListEvent != null && chatAdapter instanceof ChatAdapter) {
            ((ChatAdapter) chatAdapter).setChatListEvent(chatListEvent);
        }
    }

    @Override
    public void setChatListEvent(ChatListEvent event) {
        chatListEvent = event;
        if (chatAdapter != null && chatAdapter instanceof ChatAdapter) {
            ((ChatAdapter) chatAdapter).setChatListEvent(event);
        }
    }

    public void setDataProvider(ChatDataProvider dataProvider) {
        // Without an adapter the provider is ignored, not stored for later.
        if (chatAdapter != null) {
            chatAdapter.setDataProvider(dataProvider);
        }
    }

}
