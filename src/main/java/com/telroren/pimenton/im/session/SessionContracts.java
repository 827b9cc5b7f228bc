/*
 * Declares a view and presenter contract. View extends the base view with display methods that
 * take response beans, plus loading-dialog calls. Presenter extends IBasePresenter typed with that
 * View and has request methods plus two no-argument calls.
 */
package com.telroren.pimenton.im.session;

import com.telroren.pimenton.oldlib.bean.ConversationUserBean;
import com.telroren.pimenton.oldlib.bean.FindUserRemarkBean;
import com.telroren.pimenton.oldlib.bean.response.ChatTopIndexResopnse;
import com.telroren.pimenton.oldlib.bean.response.MessageTemplateC2CResponse;

import java.util.List;
import java.util.Map;

public interface SessionContracts {
    interface View extends com.telroren.pimenton.oldlib.mvp.contract.BaseContract.IBaseView {
        void showMessageTemplate(MessageTemplateC2CResponse messageTemplateC2CResponse);
        void showConversationUser(ConversationUserBean response);
        void showLoadingDialog();
        void dismissLoadingDialog();
        void showUserRemarks(List<FindUserRemarkBean> remarkBeans);
        void showChatTopIndex(ChatTopIndexResopnse chatTopIndexResopnse);
    }

    interface Presenter extends com.telroren.pimenton.oldlib.base.IBasePresenter<View> {
        /**
         * Each request takes a String-to-Object parameter map; this interface does not fix which
         * keys are expected.
         */
        void requestMessageTemplate(Map<String, Object> params);
        void requestConversationUser(Map<String, Object> params);
        void requestUserRemarks(Map<String, Object> params);
        void requestConversationInfo(Map<String, Object> params);
        void requestTopConversations();
        void clearCache();
    }
}
