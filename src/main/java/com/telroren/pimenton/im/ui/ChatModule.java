package com.telroren.pimenton.im.ui;

import androidx.fragment.app.Fragment;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.pimenton.im.api.IChatModule;
import com.telroren.pimenton.im.session.ConversationManager;

/**
 * The chat module: the home screen's message tab is its conversation list. Being created starts
 * the conversation manager, the app's listener of IM messages.
 */
public class ChatModule extends AbsXService implements IChatModule {

    public ChatModule() {
        ConversationManager.getInstance();
    }

    @Override
    public Fragment createChatFragment() {
        return new ConversationListFragment();
    }
}
