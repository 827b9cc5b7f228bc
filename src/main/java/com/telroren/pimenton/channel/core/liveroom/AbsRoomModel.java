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
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.wtp.log.LoggerFacade;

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
    private int upMicMode = Constants.UP_MIC_TYPE_FREEDOM;
    private int seatStyle;
    private boolean bossSeatOpen;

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

    /** The seat count of the room's mic layout; the seat list sets it. */
    public int getMicType() {
        return micType;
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
        disposables.add(RoomApi.get().followUser(new RelationFollowRequest(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onSuccess.run(), throwable -> {
                    LoggerFacade.logWtfWithThrowable(TAG, "followUser error", throwable);
                    if (onFailed != null) {
                        onFailed.run();
                    }
                }));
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
