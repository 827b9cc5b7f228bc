/*
 * Declares the paired view and presenter interfaces for a one-to-one chat screen. The Presenter
 * takes request maps, or a request bean for blacklist removal, for user info, chat cards, the chat
 * top index, blacklist changes and reports. The View receives one callback per successful result.
 */
package com.telroren.pimenton.im.chat.chatsingle;

import com.telroren.pimenton.oldlib.base.IBasePresenter;
import com.telroren.pimenton.oldlib.bean.request.BlackListMoveOutRequest;
import com.telroren.pimenton.oldlib.bean.response.ChatTopIndexResopnse;
import com.telroren.pimenton.oldlib.core.mvp.view.IBaseView;
import com.telroren.pimenton.oldlib.imcommon.bean.ByUserBean;

import java.util.Map;

public interface SingleChatContract {
    /**
     * Callbacks the presenter calls from its request observers. SingleChatPresenter in this
     * package calls the loaded, card, blacklist and report callbacks.
     */
    interface View extends IBaseView {
        void onUserInfoLoaded(ByUserBean byUserBean);

        void onChatTopIndexLoaded(ChatTopIndexResopnse chatTopIndexResopnse);

        void onSendCardSuccess();

        void onBlackListAdded();

        void onBlackListRemoved();

        void onCheckComplete();

        void onReportSuccess();
    }


    interface Presenter extends IBasePresenter<View> {
        /**
         * Map entries are sent as a JSON request body by SingleChatPresenter.
         */
        void loadUserInfo(Map<String, Object> parmas);

        void sendChatCard(Map<String, Object> parmas);

        void queryChatTopIndex();

        void addToBlackList(Map<String,Object> params);

        void clearPending(Map<String, Object> params);

        void removeFromBlackList(BlackListMoveOutRequest blackListMoveOutRequest);

        void reportUser(Map<String, Object> params);

    }
}
