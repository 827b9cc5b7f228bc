package com.telroren.pimenton.channel.voiceactivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.api.ILiveModule;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.container.roompop.PopQueueContainer;
import com.telroren.pimenton.channel.core.chat.AbsTransmitter;
import com.telroren.pimenton.channel.core.liveroom.preload.RoomPreloadTask;
import com.telroren.pimenton.channel.liveroom.LiveMainView;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.liveroom.RoomRequests;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.message.RoomNewUserMessageFragment;
import com.telroren.pimenton.channel.mic.VoiceMicFragment;
import com.telroren.pimenton.channel.mic.pat.MicPatFragment;
import com.telroren.pimenton.channel.service.LiveModule;
import com.telroren.pimenton.channel.voicefragment.voiceRoom.LoveListFragment;
import com.telroren.pimenton.channel.voicefragment.voiceRoom.RoomRevenueFragment;
import com.telroren.pimenton.channel.panel.LiveFunctionDialog;
import com.telroren.pimenton.http.CommonParams;
import com.telroren.pimenton.im.bean.MessageInfo;
import com.telroren.pimenton.oldbean.EnterVoiceRoomResponse;
import com.telroren.pimenton.oldlib.http.api.client.ApiClient;
import com.telroren.pimenton.ui.util.UiUtils;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.ResultCallback;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;

/**
 * The voice room page that ActToActManager.enterLiveRoom opens: it takes the ticket passed as
 * "room_with_param", picks up the entry data preloaded for it (or loads it) and makes the room
 * the current one (with the user's role its entry answers) and shows its mic seats (a Pat room's
 * own seats once its entry says so); leaving it leaves the room. Its header opens the room's
 * rankings (revenue, real love) and 更多 the room's
 * "more" panel; in the chat hall, the feed of new users is under the seats.
 */
@Route(path = "/voice/VoiceRoomActivity")
public class VoiceRoomActivity extends AppCompatActivity implements LiveMainView {

    public static final String KEY_ROOM_PARAM = "room_with_param";

    private TicketParams ticket;
    private TextView titleText;
    private PopQueueContainer popQueue;
    private Disposable roomInfoRequest;

    /** A mic invitation (vcType 56) to the local user shows InviteUpMicPopup under the title. */
    private final AbsTransmitter inviteListener = new AbsTransmitter() {
        @Override
        public boolean accepts(MessageInfo msg) {
            return msg.getVoiceRoomMsgInfo() != null && msg.getVoiceRoomMsgInfo().getVcType() == 56
                    && TextUtils.equals(msg.getVoiceRoomMsgInfo().getTargetUid(),
                    ServiceCenter.getService(IUserModule.class).getUserId());
        }

        @Override
        public void handleMessage(MessageInfo msg) {
            new InviteUpMicPopup(VoiceRoomActivity.this, null, msg.getVoiceRoomMsgInfo().getFromNick(), 0)
                    .showAsDropDown(titleText);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ticket = getIntent().getParcelableExtra(KEY_ROOM_PARAM);
        if (ticket == null || TextUtils.isEmpty(ticket.getRoomId())) {
            finish();
            return;
        }
        setContentView(R.layout.wl_activity_voice_room);
        titleText = findViewById(R.id.tv_room_title);
        titleText.setText(ticket.getRoomId());
        findViewById(R.id.tv_room_more).setOnClickListener(v -> openMorePanel());
        findViewById(R.id.tv_room_exit).setOnClickListener(v ->
                ServiceCenter.getService(ILiveModule.class).leaveChannelFromOut());
        LiveModule.enterRoom(this, ticket);
        inviteListener.register();
        // The room's pop-ups (teenager reminder, then the newbie gift pack) start with the room.
        popQueue = new PopQueueContainer(findViewById(android.R.id.content), this);
        popQueue.onAttach();
        if (savedInstanceState == null) {
            VoiceMicFragment micFragment = new VoiceMicFragment();
            micFragment.setMainView(this);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_mic_layer, micFragment).commit();
            // The chat hall shows the feed of new users under the seats.
            if (RoomNewUserMessageFragment.CHAT_HALL_ROOM_ID.equals(ticket.getRoomId())) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fl_message_layer, new RoomNewUserMessageFragment()).commit();
            }
        }
        findViewById(R.id.tv_room_rank).setOnClickListener(v ->
                showRoomList(RoomRevenueFragment.Companion.getInstance(ticket.getRoomId())));
        findViewById(R.id.tv_room_love).setOnClickListener(v ->
                showRoomList(LoveListFragment.Companion.newInstance()));

        RoomPreloadTask preload = LiveModule.takePreloadTask(ticket.getRoomId());
        if (preload == null) {
            preload = new RoomPreloadTask(ticket);
            preload.run();
        }
        preload.fetch(new ResultCallback<EnterVoiceRoomResponse>() {
            @Override
            public void onSuccess(EnterVoiceRoomResponse response) {
                if (response != null && !isFinishing()) {
                    LiveModule.setRole(response.getRole());
                }
                if (response != null && !TextUtils.isEmpty(response.getRoomId())) {
                    titleText.setText(response.getRoomId());
                }
                if (response != null && response.getMicType() != 0 && !isFinishing()) {
                    showMicSeats(response.getMicType());
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                onEnterFailed();
            }

            @Override
            public void onError(String msg) {
                onEnterFailed();
            }
        });
    }

    /** The room could not be entered: tell the user and leave it as the exit button does. */
    private void onEnterFailed() {
        if (isFinishing()) {
            return;
        }
        ToastUtils.showShort("进入房间失败");
        ServiceCenter.getService(ILiveModule.class).leaveChannelFromOut();
    }

    /** The room's mic type picks its seats: a Pat room (MicPatFragment) loads its seat list here. */
    private void showMicSeats(int micType) {
        AbsRoomModel room = ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(this);
        room.setMicType(micType);
        if (room.isPatEnabled()) {
            MicPatFragment micFragment = new MicPatFragment();
            micFragment.setMainView(this);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_mic_layer, micFragment).commitAllowingStateLoss();
            room.refreshRoomInfo(ticket.getRoomId());
        }
    }

    /** A ranking of the room (revenue or real love) over the message layer; back closes it. */
    private void showRoomList(Fragment list) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_message_layer, list).addToBackStack(null).commit();
    }

    /** The room "more" panel, with the room's switches and its activity banners as the backend keeps them. */
    private void openMorePanel() {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", ticket.getRoomId());
        roomInfoRequest = ApiClient.getApi().getRoomInfo(CommonParams.toJsonRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> RoomRequests.getFunctionBanner(ticket.getRoomId(), banners -> {
                            if (!UiUtils.isActivityDead(this)) {
                                new LiveFunctionDialog(this, banners, info).show();
                            }
                            return Unit.INSTANCE;
                        }),
                        error -> ToastUtils.showShort("获取房间信息失败"));
    }

    @Override
    public ViewGroup getMicContainerLayout() {
        return findViewById(R.id.fl_mic_layer);
    }

    public TicketParams getTicket() {
        return ticket;
    }

    @Override
    protected void onDestroy() {
        inviteListener.unregister();
        if (roomInfoRequest != null) {
            roomInfoRequest.dispose();
        }
        if (popQueue != null) {
            popQueue.onDetach();
        }
        LiveModule.onRoomPageClosed(this);
        super.onDestroy();
    }
}
