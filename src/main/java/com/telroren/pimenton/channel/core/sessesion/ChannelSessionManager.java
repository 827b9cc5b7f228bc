/*
 * Tracks whether the local user is in a voice-room session and reacts to room messages and network
 * changes while the session lasts. onSessionStart stores the channel page in a weak reference,
 * registers a message and network listener and starts the heartbeat; onSessionQuit unregisters it
 * and stops the heartbeat, while onChannelPageLeave only drops the page reference.
 * onReceiveMessage handles most message types only while a session is active but its page is gone
 * or no longer alive, and handles type 500 whenever a session is active. A reconnect after a
 * disconnect asks HeartbeatManager to re-check the room.
 */
package com.telroren.pimenton.channel.core.sessesion;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.audioplayer.api.IAudioPlayModule;
import com.telroren.pimenton.channel.api.ILiveModule;
import com.telroren.pimenton.channel.core.api.RoomApi;
import com.telroren.pimenton.channel.core.chat.AbsTransmitter;
import com.telroren.pimenton.channel.core.event.GiftEvents;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.core.service.api.INetworkService;
import com.telroren.pimenton.im.bean.MessageInfo;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;
import com.telroren.pimenton.oldlib.Utils.DialogUtils;
import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.oldlib.imcommon.bean.MicAudioBean;
import com.telroren.pimenton.oldlib.imcommon.bean.VoiMicRoleCallBackBean;
import com.telroren.pimenton.oldlib.widget.AcceptHotDialogActivity;
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean;
import com.telroren.pimenton.report.StatisticReporter;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.RxSchedulers;
import com.telroren.wtp.log.LoggerFacade;
import com.telroren.wtp.util.ContextProvider;
import com.telroren.wtp.util.ServiceLocator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChannelSessionManager {
    private static final String TAG = "ChannelSession";
    /**
     * Weak, so holding the page does not keep a finished activity alive; null before the first
     * session start or after the matching page leaves.
     */
    private WeakReference<FragmentActivity> activityRef;
    /**
     * Set by onSessionStart and cleared by onSessionQuit; volatile, so each write is visible to
     * readers on other threads.
     */
    private volatile boolean inSession = false;

    /**
     * Registered in onSessionStart and unregistered in onSessionQuit, so messages and network
     * events are forwarded only between those calls.
     */
    private AbsTransmitter eventListener = new AbsTransmitter() {
        @Override
        public void handleMessage(MessageInfo messageInfo) {
            onReceiveMessage(messageInfo);
        }

        @Override
        public void onNetworkEvent(GiftEvents.ConnectStateEvent networkEvent) {
            onNetworkChanged(networkEvent.connect);
        }

        @Override
        public boolean accepts(MessageInfo messageInfo) {
            // Accepts every message; filtering happens later in onReceiveMessage by null checks,
            // session state and vcType.
            return true;
        }
    };

    /**
     * Starts true, so a connected event without a prior disconnect triggers no room check.
     */
    private boolean networkConnected = true;

    /**
     * Parses a type-500 message's JSON data and, when it concerns the local user and the current
     * room, fetches the room's mic list on an IO thread and sets the audio role on the main
     * thread.
     */
    private void handleVoiceRoomMicUpdate(VoiceRoomMsgInfoBean vcMsgInfo) {
        String dataContent = vcMsgInfo.getDataContent();
        LoggerFacade.logDebugArgs(TAG, "vcType:PUB_CONSTANT_500:dataContent: %s", dataContent);
        // A null or empty payload is ignored and the role is left unchanged.
        if (!TextUtils.isEmpty(dataContent)) {
            MicAudioBean micAudioBean = GsonUtils.fromJson(dataContent, MicAudioBean.class);
            ILiveModuleService ilive = ServiceCenter.getService(ILiveModuleService.class);
            String roomId = ilive.getRoomId();
            String userId = String.valueOf(ServiceCenter.getService(IUserModule.class).getUserId());
            LoggerFacade.logDebugArgs(TAG, "vcType:PUB_CONSTANT_500:getUserId: %s", userId);
            LoggerFacade.logDebugArgs(TAG, "vcType:PUB_CONSTANT_500:roomId: %s", roomId);
            if (String.valueOf(micAudioBean.getUserId()).equals(userId)) {
                // An empty current room id counts as a match, so the update applies whenever no
                // room id is set.
                if (TextUtils.isEmpty(roomId) || roomId.equals(String.valueOf(micAudioBean.getRoomId()))) {
                    Map<String, Object> map = new HashMap();
                    map.put("roomId", micAudioBean.getRoomId());
                    RoomApi.get().getVoiUserListObservable(map)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<ArrayList<VoiceRoomMcInfoBean>>() {
                                @Override
                                public void accept(ArrayList<VoiceRoomMcInfoBean> voiceRoomMcInfoBeans) throws Exception {
                                    boolean inMic = false;
                                    // Example: local id "42" with list user ids "7" and "42" sets
                                    // role 1 at the second entry and stops the loop; an empty list
                                    // or no match leaves inMic false and sets role 0.
                                    for (int i = 0; i < voiceRoomMcInfoBeans.size(); i++) {
                                        LoggerFacade.logDebugArgs(TAG, "vcType:PUB_CONSTANT_500:micList.getUserId return %s", voiceRoomMcInfoBeans.get(i).getUserId());
                                        if (TextUtils.equals(userId, voiceRoomMcInfoBeans.get(i).getUserId())) {
                                            LoggerFacade.logVerboseObject(TAG, "vcType:PUB_CONSTANT_500: onMic");
                                            inMic = true;
                                            ServiceCenter.getService(IAudioPlayModule.class).setRole(1);
                                            break;
                                        }
                                    }
                                    if (!inMic) {
                                        LoggerFacade.logVerboseObject(TAG, "vcType:PUB_CONSTANT_500: unOnMic");
                                        ServiceCenter.getService(IAudioPlayModule.class).setRole(0);
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // A failed request only logs; the audio role stays as it was.
                                    LoggerFacade.logWtfWithThrowable(TAG, "getVoiUserListObservable error", throwable);
                                }
                            });
                }
            }
        }
    }

    private void onNetworkChanged(boolean connected) {
        // 网络恢复才处理业务
        if (connected) {
            // Only a disconnected-to-connected transition triggers the server check, which
            // restarts the heartbeat if the user is still in the room or offers re-entry
            // otherwise.
            if (!networkConnected) {
                HeartbeatManager.getInstance().checkRoomState();
            }
            networkConnected = true;
        } else {
            networkConnected = false;
        }
    }

    /**
     * True when no page is stored, the page has been collected, or ActivityUtils reports it as no
     * longer alive.
     */
    private boolean isActivityInvalid() {
        return activityRef == null || activityRef.get() == null
                || !ActivityUtils.isActivityAlive(activityRef.get());
    }

    /**
     * Posts a mic-role callback with callBackType 1 and the given event id for the current room
     * and user; the response is ignored and errors are left to BaseObserver.
     */
    private void reportRoomEvent(String eventId) {
        Map<String, Object> map = new HashMap();
        ILiveModuleService live = ServiceCenter.getService(ILiveModuleService.class);
        map.put("roomId", live.getRoomId());
        map.put("userId", ServiceCenter.getService(IUserModule.class).getUserId());
        map.put("callBackType", 1);
        map.put("eventId", eventId);
        RoomApi.get().micRoleCallBack(map)
                .compose(RxSchedulers.<String>applySchedulers(Schedulers.io()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onNext(String freeGiftResponse) {

                    }
                });
    }

    /**
     * Clears the reference only if it points at the given activity, so a late leave from an older
     * page does not drop a newer one; the session itself stays active.
     */
    public void onChannelPageLeave(FragmentActivity activity) {
        LoggerFacade.logVerboseObject(TAG, "onChannelPageLeave");
        if (activityRef != null && activityRef.get() == activity) {
            activityRef = null;
        }
    }

    /**
     * True only while a session is active and its page is missing or not alive, the same condition
     * onReceiveMessage requires before handling stream, dialog and kick messages.
     */
    public boolean isInSession() {
        return inSession && isActivityInvalid();
    }

    /**
     * 进入会话空间
     */
    public void onSessionStart(FragmentActivity activity) {
        LoggerFacade.logVerboseObject(TAG, "onSessionStart");
        if (activityRef == null || activityRef.get() != activity) {
            activityRef = new WeakReference<>(activity);
        }
        inSession = true;
        eventListener.register();
        // The network events that onNetworkChanged waits for come from this service.
        ServiceCenter.startService(INetworkService.class);
        // Sends one heartbeat now and schedules the repeating ones; starting again replaces the
        // schedule instead of adding a second one.
        HeartbeatManager.getInstance().startHeartbeat();
    }


    /**
     * For a type-10 message aimed at the local user, updates the heartbeat mic id and mic
     * statistics whether or not the page is alive; ignored outside a session.
     */
    public void handleMicStatus(VoiceRoomMsgInfoBean messageInfo) {
        if (inSession) {
            boolean targetSame = TextUtils.equals(String.valueOf(ServiceCenter.getService(IUserModule.class).getUserId()), messageInfo.getTargetUid());
            if (targetSame && messageInfo.getVcType() == 10) {
                // The on-mic check runs first, so content containing both characters counts as
                // going on mic; content with neither changes nothing.
                if (messageInfo.getContent().contains("上")) {
                    HeartbeatManager.getInstance().setMicUserId(messageInfo.getMicId());
                    StatisticReporter.getInstance().enterMic(messageInfo.getMicId());
                } else if (messageInfo.getContent().contains("下")) {
                    HeartbeatManager.getInstance().clearMicUserId();
                    StatisticReporter.getInstance().clearMic();
                }
            }
        }
    }

    /**
     * 退出会话空间
     */
    public void onSessionQuit() {
        LoggerFacade.logVerboseObject(TAG, "onSessionQuit");
        inSession = false;
        eventListener.unregister();
        // Stopping the heartbeat also resets its mic id to "-1".
        HeartbeatManager.getInstance().stopHeartbeat();
    }

    /**
     * 处理收到的消息
     */
    public void onReceiveMessage(MessageInfo msg) {
        if (msg != null && msg.getVoiceRoomMsgInfo() != null) {
            VoiceRoomMsgInfoBean vcMsgInfo = msg.getVoiceRoomMsgInfo();
            // Runs before the page check below, so mic state is tracked even while the page is
            // alive.
            handleMicStatus(vcMsgInfo);
            boolean leaveRoomAndInSession = inSession && isActivityInvalid();
            boolean targetSame = TextUtils.equals(String.valueOf(ServiceCenter.getService(IUserModule.class).getUserId()), vcMsgInfo.getTargetUid());
            boolean fromSame = TextUtils.equals(String.valueOf(ServiceCenter.getService(IUserModule.class).getUserId()), vcMsgInfo.getFromUid());
            LoggerFacade.logDebugArgs(TAG, "onReceiveNewMessage vcType = %s leaveRoomAndInSession = %s targetSame = %s fromSame = %s", vcMsgInfo.getVcType(), leaveRoomAndInSession, targetSame, fromSame);
            if (leaveRoomAndInSession) {
                if (targetSame) {
                    ILiveModule ilive = ServiceCenter.getService(ILiveModule.class);
                    switch (vcMsgInfo.getVcType()) {
                        case 4:
                            // The local stream is resumed only if the user is on a mic and pushing
                            // is enabled.
                            if (ServiceCenter.getService(ILiveModuleService.class).isUserInMic() && ServiceCenter.getService(IAudioPlayModule.class).getEnablePushStream()) {
                                ServiceCenter.getService(IAudioPlayModule.class).startPushLocalStream();
                            }
                            break;
                        case 5:
                        case 6:
                            ServiceCenter.getService(IAudioPlayModule.class).stopPushLocalStream();
                            break;
                        case 10://上麦下麦
                            if (vcMsgInfo.getContent().contains("上")) {
                                HeartbeatManager.getInstance().setMicUserId(vcMsgInfo.getMicId());
                                StatisticReporter.getInstance().enterMic(vcMsgInfo.getMicId());
                            } else if (vcMsgInfo.getContent().contains("下")) {
                                StatisticReporter.getInstance().clearMic();
                                HeartbeatManager.getInstance().clearMicUserId();
                                ServiceCenter.getService(IAudioPlayModule.class).stopPushLocalStream();
                                reportRoomEvent(VoiMicRoleCallBackBean.getEventParm(vcMsgInfo.getDataContent()).getEventId());
                            }
                            break;
                        case 21: {
                            // Starts the dialog from the ServiceLocator context rather than the
                            // page, which in this branch is gone or not alive.
                            ContextProvider contextProvider = ServiceLocator.contextProvider;
                            contextProvider.getContext().startActivity(AcceptHotDialogActivity.creatIntent(contextProvider.getContext(), "主持人将主持麦递给了你\n请选择是否接过？", "接受", "拒绝", ilive.getRoomId(), true));
                            break;
                        }
                        case 22: {
                            ContextProvider contextProvider = ServiceLocator.contextProvider;
                            contextProvider.getContext().startActivity(AcceptHotDialogActivity.creatIntent(contextProvider.getContext(), "TA没有接过你的主持麦", "重新选择", "返回", ilive.getRoomId(), false));
                            break;
                        }
                        case 9:
                            // 被踢出房间
                            ilive.leaveChannelFromOut();
                            // Leaves the channel first, then shows the notice with the room number
                            // on the current top activity.
                            String kickedNotice = String.format("您已被踢出房间\n【ID：%s】", ilive.getRoomNumber());
                            DialogUtils.showTipDialog(ActivityUtils.getTopActivity(), kickedNotice, "好的");
                            break;
                        case 56: {
                            InviteUpmicPopup inviteUpmicPopup = new InviteUpmicPopup(ActivityUtils.getTopActivity(), vcMsgInfo, ServiceCenter.getService(ILiveModuleService.class).getRoomId());
                            inviteUpmicPopup.showPopupWindow();
                            break;
                        }
                    }
                }
                // Checked independently of targetSame, so a type-23 message sent by the local user
                // stops its stream and clears mic statistics.
                if (fromSame) {
                    if (vcMsgInfo.getVcType() == 23) {
                        StatisticReporter.getInstance().clearMic();
                        ServiceCenter.getService(IAudioPlayModule.class).stopPushLocalStream();
                    }
                }
            }
            // Type 500 is handled whenever a session is active, whether or not the page is alive.
            if(inSession){
                switch (vcMsgInfo.getVcType()){
                    case 500:
                        LoggerFacade.logVerboseObject(TAG, "vcType:PUB_CONSTANT_500:收到修改声网上下麦状态消息:");
                        handleVoiceRoomMicUpdate(vcMsgInfo);
                        break;
                }
            }
        }
    }
}
