/*
 * Asks the server to enter the current user's own room through enterMyRoom and passes the
 * successful response to the view's onEnterMyRoom.
 */
package com.telroren.pimenton.channel.voiceactivity;

import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.oldlib.base.BasePresenter;
import com.telroren.pimenton.oldlib.bean.EnterMyRoomBean;
import com.telroren.pimenton.oldlib.http.api.client.ApiManager;

/**
 * 进入我的房间
 */

public class MyRoomPresenterImpl extends BasePresenter<VoiceMineRoomContract.MyRoomView> implements VoiceMineRoomContract.Presenter {

    public MyRoomPresenterImpl(VoiceMineRoomContract.MyRoomView view) {
        super(view);
    }

    @Override
    public void requestEnterMyRoom() {
        // Only onNext is overridden, so the view hears about success alone. Errors go to whatever
        // BaseObserver does by default, and the view gets no callback for them.
        addSubscribe(ApiManager.getApi().enterMyRoom(), new BaseObserver<EnterMyRoomBean>() {
            @Override
            public void onNext(EnterMyRoomBean myRoomBean) {

                bView.onEnterMyRoom(myRoomBean);
            }
        });
    }
}
