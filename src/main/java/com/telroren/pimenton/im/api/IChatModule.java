package com.telroren.pimenton.im.api;

import androidx.fragment.app.Fragment;

/**
 * The chat module as the home screen sees it: the fragment of the message tab, and the IM sign-in
 * of the signed-in user (at the app's start and after a login).
 */
public interface IChatModule {
    Fragment createChatFragment();

    void loginIm();
}
