package com.telroren.pimenton.im.api;

import androidx.fragment.app.Fragment;

/**
 * The chat module as the home screen sees it: the fragment of the message tab.
 */
public interface IChatModule {
    Fragment createChatFragment();
}
