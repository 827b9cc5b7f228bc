package com.telroren.pimenton.channel.core.liveroom;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.core.api.RoomApi;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.http.CommonParams;
import com.telroren.pimenton.oldlib.bean.request.RelationFollowRequest;
import com.telroren.pimenton.oldlib.http.api.client.ApiManager;
import com.telroren.pimenton.oldbean.RoomDetailInfo;
import com.telroren.pimenton.oldbean.httpresbean.RelationFollowResponse;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.wtp.log.LoggerFacade;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The room state the room page's parts share (one per room page, from
 * ILiveModuleService.getRoomViewModel): the mic seats as the backend reports them.
 */
public class AbsRoomModel extends ViewModel {
    private static final String TAG = "AbsRoomModel";

    private final MutableLiveData<List<VoiceRoomMcInfoBean>> micListData = new MutableLiveData<>();
    private final MutableLiveData<RoomDetailInfo> roomDetailData = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private int micType;
    private int roomMicType;
    private int upMicMode = Constants.UP_MIC_TYPE_FREEDOM;
    private int seatStyle;
    private boolean bossSeatOpen;
    private int hatGameStatus;
    private int publicScreenStatus = 1;

    public MutableLiveData<List<VoiceRoomMcInfoBean>> getMicListData() {
        return micListData;
    }

    public MutableLiveData<RoomDetailInfo> getRoomDetailData() {
        return roomDetailData;
    }

    public List<VoiceRoomMcInfoBean> getMicList() {
        List<VoiceRoomMcInfoBean> list = micListData.getValue();
        return list == null ? Collections.<VoiceRoomMcInfoBean>emptyList() : list;
    }

    /** The room the user is in. */
    public String getRoomId() {
        return ServiceCenter.getService(ILiveModuleService.class).getRoomId();
    }

    public String getSelfUid() {
        return String.valueOf(ServiceCenter.getService(IUserModule.class).getUserId());
    }

    /**
     * The room's mic type (Constants.MICROOM_NUM_*) as the room's entry reports it (setMicType);
     * until then the seat count of the seat list.
     */
    public int getMicType() {
        return roomMicType != 0 ? roomMicType : micType;
    }

    public void setMicType(int micType) {
        roomMicType = micType;
    }

    /** A 拍拍 (Pat) room. */
    public boolean isPatEnabled() {
        return getMicType() == Constants.MICROOM_NUM_PAT;
    }

    /** Whether the user holds the host seat (index 0), from which the room's play is run. */
    public boolean isHost() {
        for (VoiceRoomMcInfoBean bean : getMicList()) {
            if (bean.getIndex() == 0) {
                return TextUtils.equals(getSelfUid(), bean.getUserId());
            }
        }
        return false;
    }

    public int getUpMicMode() {
        return upMicMode;
    }

    public int getSeatStyle() {
        return seatStyle;
    }

    public boolean isBossSeatOpen() {
        return bossSeatOpen;
    }

    public boolean isSelfOnMic() {
        String self = getSelfUid();
        for (VoiceRoomMcInfoBean bean : getMicList()) {
            if (TextUtils.equals(self, bean.getUserId())) {
                return true;
            }
        }
        return false;
    }

    /** Reads the room's seats from the backend and publishes them on getMicListData. */
    public void refreshRoomInfo(String roomId) {
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        disposables.add(RoomApi.get().getVoiUserListObservable(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setMicList,
                        throwable -> LoggerFacade.logWtfWithThrowable(TAG, "refreshRoomInfo error", throwable)));
    }

    public void setMicList(ArrayList<VoiceRoomMcInfoBean> list) {
        micType = list.size();
        micListData.setValue(list);
    }

    /** The user on the host mic (seat 0), or null when it is empty. */
    public String getHostUserId() {
        for (VoiceRoomMcInfoBean bean : getMicList()) {
            if (bean.getIndex() == 0 && !TextUtils.isEmpty(bean.getUserId())) {
                return bean.getUserId();
            }
        }
        return null;
    }

    /** The room is live while someone holds the host mic. */
    public boolean isLiving() {
        return getHostUserId() != null;
    }

    public RoomDetailInfo getRoomData() {
        return roomDetailData.getValue();
    }

    public String getRoomName() {
        RoomDetailInfo detail = getRoomData();
        return detail == null || detail.getRoomName() == null ? "" : detail.getRoomName();
    }

    /** The rooms here are gift rooms (mode "2"), where the user card offers a gift. */
    public String getRoomMode() {
        return "2";
    }

    /** The room's template; 0 is the plain voice room (10, the one without music, is not served here). */
    public int getTemplateType() {
        return 0;
    }

    /** 1 while the hat-grab game runs. */
    public int getHatGameStatus() {
        return hatGameStatus;
    }

    public void setHatGameStatus(int status) {
        hatGameStatus = status;
    }

    /** The game the room plays: 1 the hat-grab game, 0 none. */
    public int getGameType() {
        return hatGameStatus == 1 ? 1 : 0;
    }

    public boolean isPublicScreenClosed() {
        return publicScreenStatus == 2;
    }

    /** 1 opens the public screen, 2 closes it; the backend keeps it. */
    public void setPublicScreenStatus(int status) {
        publicScreenStatus = status;
        RoomRequests.operateRoomScreen(getRoomId(), status);
    }

    public void updateRoomInfo(Map<String, Object> params) {
        RoomRequests.updateRoomInfo(params);
    }

    public boolean isOnMic(String uid, List<VoiceRoomMcInfoBean> micList) {
        if (micList != null) {
            for (VoiceRoomMcInfoBean bean : micList) {
                if (!TextUtils.isEmpty(uid) && TextUtils.equals(uid, bean.getUserId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The local user's seat has its mic banned (status 2). */
    public boolean isSelfMicBanned() {
        for (VoiceRoomMcInfoBean bean : getMicList()) {
            if (TextUtils.equals(getSelfUid(), bean.getUserId())) {
                return bean.getMcStatus() == 2;
            }
        }
        return false;
    }

    /** The seats show love values once the room counts them. */
    public boolean isLoveCountEnabled() {
        for (VoiceRoomMcInfoBean bean : getMicList()) {
            if (!TextUtils.isEmpty(bean.getLoveValue())) {
                return true;
            }
        }
        return false;
    }

    /** Some seat has gathered love value. */
    public boolean isLoveCountStarted() {
        for (VoiceRoomMcInfoBean bean : getMicList()) {
            if (!TextUtils.isEmpty(bean.getLoveValue()) && !"0".equals(bean.getLoveValue())) {
                return true;
            }
        }
        return false;
    }

    public void unfollowUser(String uid, Runnable onSuccess, Runnable onFailed) {
        relation(RoomApi.get().unfollowUser(new RelationFollowRequest(uid)), onSuccess, onFailed);
    }

    private void relation(Flowable<RelationFollowResponse> call, Runnable onSuccess, Runnable onFailed) {
        disposables.add(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onSuccess.run(), throwable -> {
                    LoggerFacade.logWtfWithThrowable(TAG, "relation error", throwable);
                    if (onFailed != null) {
                        onFailed.run();
                    }
                }));
    }

    /** Joins the room's IM group ("VC" + roomId), whose messages the room shows. */
    public void joinImGroup(String roomId) {
        V2TIMManager.getInstance().joinGroup("VC" + roomId, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                LoggerFacade.logDebug(TAG, "joinImGroup VC" + roomId);
            }

            @Override
            public void onError(int code, String desc) {
                LoggerFacade.logErrorMessage(TAG, "joinImGroup code=" + code + " desc=" + desc);
            }
        });
    }

    /** Sends the room's welcome to a user who came in; onSuccess runs on the main thread. */
    public void welcomeUser(String userId, Runnable onSuccess) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", getRoomId());
        map.put("userId", userId);
        disposables.add(ApiManager.getApi().sendWelcomeMsg(CommonParams.toJsonRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onSuccess.run(),
                        throwable -> LoggerFacade.logWtfWithThrowable(TAG, "welcomeUser error", throwable)));
    }

    /** Follows a user; onSuccess or onFailed (when given) runs on the main thread. */
    public void followUser(String userId, Runnable onSuccess, Runnable onFailed) {
        relation(RoomApi.get().followUser(new RelationFollowRequest(userId)), onSuccess, onFailed);
    }

    /** Follows (collects) the room the user is in; onSuccess runs on the main thread. */
    public void focusRoom(Runnable onSuccess) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", getRoomId());
        disposables.add(RoomApi.get().collectRoomObservable(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onSuccess.run(),
                        throwable -> LoggerFacade.logWtfWithThrowable(TAG, "focusRoom error", throwable)));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
