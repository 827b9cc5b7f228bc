/*
 * Pairs the chat screen's view callbacks with the presenter's requests. Each request that returns
 * data answers through one on… method. The Map arguments hold the request fields.
 */
package com.telroren.pimenton.im.chat.chatsingle;

import com.telroren.pimenton.oldbean.AcceptInviteBean;
import com.telroren.pimenton.oldbean.VcGiftInfoBean;
import com.telroren.pimenton.oldbean.httpresbean.GuGuBalanceResponse;
import com.telroren.pimenton.oldbean.httpresbean.RelationFollowResponse;
import com.telroren.pimenton.oldbean.httpresbean.UserRoomResponse;
import com.telroren.pimenton.oldlib.base.IBasePresenter;
import com.telroren.pimenton.oldlib.bean.response.MessageTemplateC2CResponse;
import com.telroren.pimenton.oldlib.core.mvp.view.IBaseView;

import java.util.Map;

/**
 * The one-to-one chat screen and its requests: user info (then quick-reply templates and page
 * entry), follow, gifts and balance, the other user's room.
 */
public interface ChatFragmentContract {
    interface View extends IBaseView {
        void onInviteSent();

        void onReportSuccess();

        void onUserRoomLoaded(UserRoomResponse userRoomResponse);

        void onGiftListLoaded(VcGiftInfoBean.GiftListBean giftInfos);

        void onBlackListAdded();

        void onAcceptInviteLoaded(AcceptInviteBean acceptInviteBean);

        void onMessageTemplateLoaded(MessageTemplateC2CResponse response);

        void onSendCardSuccess();

        /**
         * Called once user info has arrived and the quick replies have been shown or requested.
         */
        void onPageEntered();

        void onFollowResult(RelationFollowResponse relationFollowResponse);

        void onBalanceLoaded(GuGuBalanceResponse guGuBalanceResponse);
    }

    interface Presenter extends IBasePresenter<View> {
        /**
         * The reply to a quick message refreshes the templates through onMessageTemplateLoaded.
         */
        void sendQuickMessage(Map<String, Object> params);

        void followUser(String userId);

        /**
         * Leads to onUserRoomLoaded, then onMessageTemplateLoaded and onPageEntered.
         */
        void loadUserInfo(Map<String, Object> params);

        void getGiftList(Map<String, Object> params);

        void queryAcceptInvite(Map<String, Object> params);

        void queryBalance();

        /**
         * Has no callback of its own; a successful send leads to onBalanceLoaded through a new
         * balance query.
         */
        void sendGift(Map<String, Object> params);
    }
}
