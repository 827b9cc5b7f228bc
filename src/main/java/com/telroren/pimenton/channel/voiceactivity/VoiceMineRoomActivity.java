/*
 * Screen routed at /voice/VoiceMineRoomActivity, titled "my room", with one button that asks the
 * presenter to enter the user's own room. The presenter, created by initInject as
 * MyRoomPresenterImpl, answers through onEnterMyRoom. On a non-null response the activity reports
 * a click event, opens the live room by id, posts a sticky reload event for the mine center and
 * closes itself.
 */
package com.telroren.pimenton.channel.voiceactivity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.oldlib.base.BaseMvpActivity;
import com.telroren.pimenton.oldlib.bean.EnterMyRoomBean;
import com.telroren.pimenton.oldlib.eventbusbean.ModuleParamEvent;
import com.telroren.pimenton.report.EventReporter;
import com.telroren.pimenton.router.ActToActManager;
import com.telroren.pimenton.ui.widgets.TitleBar;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.wtp.log.LoggerFacade;

@Route(path = "/voice/VoiceMineRoomActivity")
public class VoiceMineRoomActivity extends BaseMvpActivity<VoiceMineRoomContract.Presenter> implements VoiceMineRoomContract.MyRoomView {

    private TitleBar titleBar;
    private View enterRoomButton;


    /**
     * Views are looked up on the decor view, which holds the content layout, so this must run
     * after setContentView.
     */
    private void bindView(View rootView) {
        titleBar = rootView.findViewById(R.id.title_bar);
        enterRoomButton = rootView.findViewById(R.id.enter_voiroom_tv);
        enterRoomButton.setOnClickListener(view -> onClick(view));
    }

    private void requestEnterMyRoom() {
        mPresenter.requestEnterMyRoom();
    }

    private void initView() {
        titleBar.setTitleText("我的房间");
    }


    private void onClick(View v) {
        if (v.getId() == R.id.enter_voiroom_tv) {
            LoggerFacade.logVerboseMessage("enter_voiroom_tvxxxxxx");
            requestEnterMyRoom();
        }
    }

    @Override
    public void onEnterMyRoom(EnterMyRoomBean response) {
        // A null response does nothing: no event, no navigation, and the screen stays open.
        if (response != null) {
            EventReporter.create()
                    .setRoomId(response.getRoomId())
                    .reportEvent("click_enter_my_chatroom");
            ActToActManager.enterLiveRoom(response.getRoomId());
            EventBusUtils.postSticky(new ModuleParamEvent("mine_center_reload"));
            // Finishing here takes this screen off the back stack, so leaving the room does not
            // return to it.
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wl_voice_mineroom_actlay);
        // bindView must come before initView, which uses titleBar.
        bindView(getWindow().getDecorView());
        initView();
    }

    @Override
    protected MyRoomPresenterImpl initInject() {
        return new MyRoomPresenterImpl(this);
    }

}
