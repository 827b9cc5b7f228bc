package com.telroren.pimenton.im.ui;

import androidx.fragment.app.Fragment;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.im.api.IChatModule;
import com.telroren.pimenton.im.session.ConversationManager;
import com.telroren.pimenton.transmit.api.IIMLoginService;
import com.telroren.pimenton.utils.ICallBack;
import com.telroren.wtp.log.LoggerFacade;

/**
 * The chat module: the home screen's message tab is its conversation list. Being created starts
 * the conversation manager, the app's listener of IM messages, so that from the IM sign-in on every
 * received message (room pushes too) reaches the app.
 */
public class ChatModule extends AbsXService implements IChatModule {
    private static final String TAG = "ChatModule";

    public ChatModule() {
        ConversationManager.getInstance();
    }

    @Override
    public Fragment createChatFragment() {
        return new ConversationListFragment();
    }

    @Override
    public void loginIm() {
        ServiceCenter.getService(IIMLoginService.class).login(new ICallBack<String>() {
            @Override
            public void onSuccess(String userId) {
                LoggerFacade.logInfo(TAG, "IM login success, userId = " + userId);
            }

            @Override
            public void onFailed(int errCode, String msg) {
                LoggerFacade.logError(TAG, "IM login failed, code = " + errCode + ", msg = " + msg);
            }

            @Override
            public void onFailed(String msg) {
                LoggerFacade.logError(TAG, "IM login failed, msg = " + msg);
            }
        });
    }
}
