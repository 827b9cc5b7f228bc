/*
 * Each request sends its params as a JSON body through ApiClient's API and hands the parsed reply
 * to bView, subscribing through addSubscribe. Quick-reply templates are held in
 * MessageTemplateHolder. sendQuickMessage, loadUserInfo and loadQuickChats share that holder, so
 * later screens can show the templates without fetching them again.
 */
package com.telroren.pimenton.im.chat.chatsingle;

import com.telroren.pimenton.im.session.MessageTemplateHolder;
import com.telroren.pimenton.oldbean.AcceptInviteBean;
import com.telroren.pimenton.oldbean.SendGiftResponse;
import com.telroren.pimenton.oldbean.VcGiftInfoBean;
import com.telroren.pimenton.oldbean.httpresbean.GuGuBalanceResponse;
import com.telroren.pimenton.oldbean.httpresbean.RelationFollowResponse;
import com.telroren.pimenton.oldbean.httpresbean.UserRoomResponse;
import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.oldlib.base.BasePresenter;
import com.telroren.pimenton.oldlib.bean.request.RelationFollowRequest;
import com.telroren.pimenton.oldlib.bean.response.MessageTemplateC2CResponse;
import com.telroren.pimenton.http.CommonParams;
import com.telroren.pimenton.oldlib.http.api.client.ApiClient;

import java.util.Map;

/**
 * Requests of the one-to-one chat screen. Each forwards its result to the view; errors are left to
 * BaseObserver.
 */
public class ChatFragmentPresenter extends BasePresenter<ChatFragmentContract.View> implements ChatFragmentContract.Presenter {

    /**
     * bView, which every callback here uses, comes from BasePresenter.
     */
    public ChatFragmentPresenter(ChatFragmentContract.View view) {
        super(view);
    }

    @Override
    public void sendQuickMessage(Map<String, Object> params) {
        // The reply carries the templates to offer next.
        addSubscribe(ApiClient.getApi().sendQuickChatMsg(CommonParams.toJsonRequestBody(params)), new BaseObserver<MessageTemplateC2CResponse>() {
            @Override
            public void onNext(MessageTemplateC2CResponse response) {
                // Stored before the view is told, so a later loadUserInfo finds these templates
                // and does not fetch them.
                MessageTemplateHolder.getInstance().setMessageTemplate(response);
                bView.onMessageTemplateLoaded(response);
            }
        });
    }

    @Override
    public void followUser(String userId) {
        // Unlike the other requests, this one sends a RelationFollowRequest object instead of a
        // JSON body built from a map.
        addSubscribe(ApiClient.getApi().followUser(new RelationFollowRequest(userId)), new BaseObserver<RelationFollowResponse>() {
            @Override
            public void onNext(RelationFollowResponse response) {
                bView.onFollowResult(response);
            }
        });
    }

    /**
     * The other user's info; once it is in, the quick replies show (loaded first when none are
     * held yet) and the page counts as entered.
     */
    @Override
    public void loadUserInfo(Map<String, Object> params) {
        addSubscribe(ApiClient.getApi().getUserRoom(CommonParams.toJsonRequestBody(params)), new BaseObserver<UserRoomResponse>() {
            @Override
            public void onNext(UserRoomResponse response) {
                // The view gets the user's room info first. Showing templates and onPageEntered
                // happen only after a successful reply, so a failed request leaves the page
                // unentered.
                bView.onUserRoomLoaded(response);
                MessageTemplateC2CResponse templates = MessageTemplateHolder.getInstance().getMessageTemplate();
                // An empty held list means no templates were fetched yet or the server sent none,
                // so they are fetched. This relies on the holder and its list never being null.
                if (templates.getList().isEmpty()) {
                    loadQuickChats();
                } else {
                    bView.onMessageTemplateLoaded(templates);
                }
                // Called right away even while templates are still loading, so
                // onMessageTemplateLoaded may arrive after onPageEntered.
                bView.onPageEntered();
            }
        });
    }

    /**
     * Fetches every template without params and caches them the same way sendQuickMessage does.
     */
    private void loadQuickChats() {
        addSubscribe(ApiClient.getApi().getAllQuickChats(), new BaseObserver<MessageTemplateC2CResponse>() {
            @Override
            public void onNext(MessageTemplateC2CResponse response) {
                MessageTemplateHolder.getInstance().setMessageTemplate(response);
                bView.onMessageTemplateLoaded(response);
            }
        });
    }

    @Override
    public void getGiftList(Map<String, Object> params) {
        addSubscribe(ApiClient.getApi().getPresentGifts(CommonParams.toJsonRequestBody(params)), new BaseObserver<VcGiftInfoBean.GiftListBean>() {
            @Override
            public void onNext(VcGiftInfoBean.GiftListBean giftListBean) {
                bView.onGiftListLoaded(giftListBean);
            }
        });
    }

    @Override
    public void queryAcceptInvite(Map<String, Object> params) {
        addSubscribe(ApiClient.getApi().acceptInvite(CommonParams.toJsonRequestBody(params)), new BaseObserver<AcceptInviteBean>() {
            @Override
            public void onNext(AcceptInviteBean acceptInviteBean) {
                bView.onAcceptInviteLoaded(acceptInviteBean);
            }
        });
    }

    @Override
    public void queryBalance() {
        // Takes no params, unlike the other requests.
        addSubscribe(ApiClient.getApi().getWalletBalance(), new BaseObserver<GuGuBalanceResponse>() {
            @Override
            public void onNext(GuGuBalanceResponse response) {
                bView.onBalanceLoaded(response);
            }
        });
    }

    /** A sent gift is paid from the balance, so the balance is read again afterwards. */
    @Override
    public void sendGift(Map<String, Object> params) {
        addSubscribe(ApiClient.getApi().sendGiftByBody(CommonParams.toJsonRequestBody(params)), new BaseObserver<SendGiftResponse>() {
            @Override
            public void onNext(SendGiftResponse result) {
                // The send result itself is dropped. The view learns of the new balance only
                // through onBalanceLoaded, and hears nothing if the send fails.
                queryBalance();
            }
        });
    }
}
