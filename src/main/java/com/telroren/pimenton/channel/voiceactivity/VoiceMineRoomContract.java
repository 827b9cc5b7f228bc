/*
 * MVP contract for the my-room screen: the view asks the presenter to request room entry, and the
 * presenter delivers the result through onEnterMyRoom.
 */
package com.telroren.pimenton.channel.voiceactivity;

import com.telroren.pimenton.oldlib.base.IBasePresenter;
import com.telroren.pimenton.oldlib.bean.EnterMyRoomBean;
import com.telroren.pimenton.oldlib.mvp.contract.view.BaseView;

public class VoiceMineRoomContract {

    interface MyRoomView extends BaseView {

        void onEnterMyRoom(EnterMyRoomBean response);
    }

    interface Presenter extends IBasePresenter<MyRoomView> {
        void requestEnterMyRoom();
    }
}
