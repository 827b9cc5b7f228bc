/*
 * Implements SingleChatContract.Presenter by turning each call into one ApiClient request
 * registered through addSubscribe. Each BaseObserver's onNext forwards the result to the matching
 * View callback on bView. Map parameters are serialized with CommonParams.toJsonRequestBody, while
 * removeFromBlackList sends its request bean as given. For the card, blacklist and report calls
 * the response value is not read, and reaching onNext counts as success.
 */
package com.telroren.pimenton.im.chat.chatsingle;

import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.oldlib.base.BasePresenter;
import com.telroren.pimenton.oldlib.bean.request.BlackListMoveOutRequest;
import com.telroren.pimenton.oldlib.bean.response.AddBlackListResponseBean;
import com.telroren.pimenton.oldlib.bean.response.ChatTopIndexResopnse;
import com.telroren.pimenton.http.CommonParams;
import com.telroren.pimenton.oldlib.http.api.client.ApiClient;
import com.telroren.pimenton.oldlib.imcommon.bean.ByUserBean;

import java.util.Map;

public class SingleChatPresenter extends BasePresenter<SingleChatContract.View> implements SingleChatContract.Presenter {

    public SingleChatPresenter(SingleChatContract.View view) {
        // BasePresenter keeps the view. The observers below reach it as bView.
        super(view);
    }


    @Override
    public void sendChatCard(Map<String, Object> parmas) {
        // Posts the map as a JSON body. Any value passed to onNext triggers onSendCardSuccess.
        addSubscribe(ApiClient.getApi().sendYoumiCard(CommonParams.toJsonRequestBody(parmas)), new BaseObserver<String>() {

            @Override
            public void onNext(String sendChatCardResponse) {
                bView.onSendCardSuccess();
            }
        });

    }

    @Override
    public void loadUserInfo(Map<String, Object> parmas) {
        // The server's ByUserBean is handed to the view unchanged.
        addSubscribe(ApiClient.getApi().getUserInfoById(CommonParams.toJsonRequestBody(parmas)), new BaseObserver<ByUserBean>() {

            @Override
            public void onNext(ByUserBean byUserBean) {
                bView.onUserInfoLoaded(byUserBean);
            }
        });
    }

    @Override
    public void queryChatTopIndex() {
        // Takes no parameters. The loaded ChatTopIndexResopnse goes straight to the view.
        addSubscribe(ApiClient.getApi().getChatList(), new BaseObserver<ChatTopIndexResopnse>() {

            @Override
            public void onNext(ChatTopIndexResopnse chatTopIndexResopnse) {
                bView.onChatTopIndexLoaded(chatTopIndexResopnse);
            }
        });
    }

    @Override
    public void removeFromBlackList(BlackListMoveOutRequest blackListMoveOutRequest) {
        // Removal sends the BlackListMoveOutRequest object itself instead of a JSON-converted map.
        // This observer is built with the view.
        addSubscribe(ApiClient.getApi().removeBlockUser(blackListMoveOutRequest), new BaseObserver<String>(this.bView) {
            @Override
            public void onNext(String moveBlackListeBean) {
                bView.onBlackListRemoved();
            }
        });
    }

    @Override
    public void addToBlackList(Map<String,Object> parmas) {
        // The AddBlackListResponseBean is not read. Success alone triggers onBlackListAdded.
        addSubscribe(ApiClient.getApi().addBlockUser(CommonParams.toJsonRequestBody(parmas)), new BaseObserver<AddBlackListResponseBean>() {
            @Override
            public void onNext(AddBlackListResponseBean addBlackListResponseBean) {
                bView.onBlackListAdded();
            }
        });
    }

    @Override
    public void clearPending(Map<String, Object> params) {

    }

    @Override
    public void reportUser(Map<String, Object> parmas) {
        // The report map is posted as a JSON body. The returned message string is not passed to
        // the view.
        addSubscribe(ApiClient.getApi().commitReportBody(CommonParams.toJsonRequestBody(parmas)), new BaseObserver<String>() {

            @Override
            public void onNext(String message) {
                bView.onReportSuccess();
            }
        });
    }
}
