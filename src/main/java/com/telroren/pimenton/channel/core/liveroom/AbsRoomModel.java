package com.telroren.pimenton.channel.core.liveroom;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.core.api.RoomApi;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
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
    private int roomMicType;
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

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
