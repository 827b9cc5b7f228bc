/*
 * Connects the blacklist page's view to two calls through BasePresenter.addSubscribe: loading the
 * list and removing one entry. A load hands the view either the list or an error, followed by the
 * end signal. A removal reports only its success.
 */
package com.telroren.pimenton.main.cores.mine.personinfo;

import com.telroren.pimenton.oldbean.homeBean.BlackListResponse;
import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.oldlib.base.BasePresenter;
import com.telroren.pimenton.oldlib.bean.request.BlackListMoveOutRequest;
import com.telroren.pimenton.oldlib.http.api.client.ApiManager;

import java.util.List;

/**
 * Loads the signed-in user's blacklist (intf/userBlock/blacklist) and removes a user from it
 * (intf/userBlock/del). Every load ends with onLoadFinished, after the list or the error.
 */
public class BlackListPresenter extends BasePresenter<BlackListContract.View> {

    public BlackListPresenter(BlackListContract.View view) {
        super(view);
    }

    public void loadBlackList() {
        // The list is handed to the view as the API returns it, an empty one included.
        addSubscribe(ApiManager.getApi().getIMBlackList(), new BaseObserver<List<BlackListResponse>>() {
            @Override
            public void onNext(List<BlackListResponse> responses) {
                bView.onBlackListLoaded(responses);
                bView.onLoadFinished();
            }

            @Override
            public void onError(Throwable e) {
                // BaseObserver's own handling runs before the view hears of the error.
                super.onError(e);
                bView.onLoadError();
                bView.onLoadFinished();
            }
        });
    }

    public void removeFromBlackList(BlackListMoveOutRequest request) {
        // Only success reaches the view; a failed removal gets no view callback here, and this
        // presenter does not reload the list afterwards.
        addSubscribe(ApiManager.getApi().removeBlockUser(request), new BaseObserver<String>() {
            @Override
            public void onNext(String result) {
                bView.onRemoveSucceeded();
            }
        });
    }
}
