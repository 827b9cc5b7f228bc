/*
 * Abstract base fragment that renders a voice room's mic seats and turns seat clicks, room
 * messages and audio callbacks into seat updates and view-model requests. Subclasses supply the
 * seat views, a mode check and a clear step; this class binds them pairwise to the room model's
 * mic list whenever that list, the room detail or a matching room message changes. Seat actions
 * (up, move, drop, lock, ban, pass, kick) go to the view model, and most of them reread room info
 * from the server when the request calls back. roomModel must be set in initRoomModel before
 * observers, messages or clicks arrive. Callbacks are registered in onViewCreated and removed in
 * onDestroyView.
 */
package com.telroren.pimenton.channel.mic;

import android.Manifest;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.audioplayer.api.AudioListener;
import com.telroren.pimenton.audioplayer.api.AudioListeners;
import com.telroren.pimenton.audioplayer.api.IAudioPlayModule;
import com.telroren.pimenton.audioplayer.model.AudioVolumeInfo;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.container.AbsMicContainer;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.chat.AbsTransmitter;
import com.telroren.pimenton.channel.core.event.mic.permission.MicPermissionDeniedEvent;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.liveroom.AbsMicViewModel;
import com.telroren.pimenton.channel.liveroom.LiveMainView;
import com.telroren.pimenton.channel.mic.pick.dialog.CommonPickMicDialog;
import com.telroren.pimenton.channel.service.ILiveUIService;
import com.telroren.pimenton.channel.widget.seatView.AbsMicSeatView;
import com.telroren.pimenton.im.bean.MessageInfo;
import com.telroren.pimenton.mvvm.mvvm.AbsModelFragment;
import com.telroren.pimenton.oldbean.FindCanDeliverUsersResponse;
import com.telroren.pimenton.oldbean.RoomDetailInfo;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;
import com.telroren.pimenton.oldlib.Utils.DialogUtils;
import com.telroren.pimenton.oldlib.Utils.ListUtils;
import com.telroren.pimenton.oldlib.Utils.PhoneUtils;
import com.telroren.pimenton.oldlib.commonadapter.CanDeliverUsersAdapter;
import com.telroren.pimenton.permission.PermissionHelper;
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean;
import com.telroren.pimenton.report.EventReporter;
import com.telroren.pimenton.report.PageEventReporter;
import com.telroren.pimenton.ui.util.FastClickUtils;
import com.telroren.pimenton.utils.CollectionUtils;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.pimenton.utils.constants.PermissionReqCode;
import com.telroren.wtp.log.LoggerFacade;
import com.telroren.wtp.utils.CollectionKit;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * @desc 所有麦位相关的抽象Fragment
 */
public abstract class AbsMicFragment<M extends AbsMicViewModel, T extends ViewDataBinding> extends AbsModelFragment<M, T> implements AudioListener, MicActionCallback {
    private static final String TAG = "AbsMicFragment";
    /**
     * Optional container view; removeMicContainer detaches it from mainView's mic layout on
     * destroy when it is non-null.
     */
    protected AbsMicContainer<?, ?> micContainer;
    /**
     * Shared room state, assigned in initRoomModel; most methods dereference it directly, so it
     * must be set before any observer, message or click reaches this fragment.
     */
    protected AbsRoomModel roomModel;
    /**
     * Host view injected through setMainView; addMicContainer and removeContainer quietly do
     * nothing while it or its mic layout is null.
     */
    protected LiveMainView mainView;
    /**
     * Seat views in display order, replaced in initViews; the list position is the binding index
     * used by refreshMicList and getSeatAt, and position 0 is the seat getBossSeat and
     * getSeatsExceptBoss single out.
     */
    protected List<AbsMicSeatView> micSeatViews = new ArrayList<>();

    /**
     * Room message receiver registered in onViewCreated and unregistered in onDestroyView; it
     * accepts every message and lets handleMessage filter.
     */
    private final AbsTransmitter msgListener = new AbsTransmitter() {
        @Override
        public boolean accepts(MessageInfo message) {
            return true;
        }

        @Override
        public void handleMessage(MessageInfo msgInfo) {
            // Messages that carry no voice-room payload are dropped here, so dispatchMessage never
            // sees a null bean.
            if (null != msgInfo && null != msgInfo.getVoiceRoomMsgInfo()) {
                VoiceRoomMsgInfoBean bean = msgInfo.getVoiceRoomMsgInfo();
                dispatchMessage(msgInfo, bean);
            }
        }
    };

    @Override
    public void onAudioVolumeIndication(AudioVolumeInfo audioVolumeInfo) {
        // A uid of "0" is rewritten to the self uid, so the local user matches their own seat:
        // with self uid "123", an indication for "0" updates the seat holding "123".
        String uid = audioVolumeInfo.getUid();

        // uid 为 "0" 时表示本地用户
        if ("0".equals(uid)) {
            uid = roomModel.getSelfUid();
        }
        if (TextUtils.equals(uid, roomModel.getSelfUid())) {
            // 本地用户只在开启推流时更新说话状态
            boolean pushStreamEnable = ServiceCenter.getService(IAudioPlayModule.class).getEnablePushStream();
            if (pushStreamEnable) {
                updateSpeakState(uid);
            }
        } else {
            updateSpeakState(uid);
        }
    }

    @Override
    public void observeRoomData() {
        // Both observers are tied to the view lifecycle, so they stop with the view; a mic list
        // change rebinds seats directly, and a room detail change clears them first.
        roomModel.getMicListData().observe(getViewLifecycleOwner(), this::refreshMicList);
        roomModel.getRoomDetailData().observe(getViewLifecycleOwner(), this::onRoomDetailChanged);
    }

    @Override
    public void initRoomModel() {
        // The room model is created before the base initialization runs, so anything it triggers
        // already finds roomModel set.
        roomModel = createRoomModel();
        super.initRoomModel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These three registrations are undone in onDestroyView; the fragment itself is the audio
        // listener and the registered mic list fragment.
        msgListener.register();
        ServiceCenter.getService(IAudioPlayModule.class).registerAudioListener(this);
        ServiceCenter.getService(ILiveUIService.class).registerMicListFragment(this);
    }

    @CallSuper
    @Override
    public void initViews(View rootView) {
        // Seat views have to exist before click listeners are bound to them and before the
        // onInitViews hook lets a subclass use them.
        micSeatViews = createMicSeatViews();
        bindSeatClicks();
        onInitViews();
    }

    @Override
    public void onDestroyView() {
        // After the base teardown, room messages stop first, then the seats are released and the
        // container detached, and finally the audio and UI service registrations are dropped.
        super.onDestroyView();
        msgListener.unregister();
        releaseSeats();
        removeMicContainer();
        ServiceCenter.getService(IAudioPlayModule.class).unregisterAudioListener(this);
        ServiceCenter.getService(ILiveUIService.class).unregisterMicListFragment(this);
    }

    /**
     * 释放资源
     */
    protected void releaseSeats() {
        for (AbsMicSeatView seat : micSeatViews) {
            seat.release();
        }
    }

    /**
     * Switch 直播间消息
     *
     * @param messageInfo     序列化后消息
     * @param voiceRoomMsgInfoBean 消息的原文
     */
    protected void dispatchMessage(MessageInfo messageInfo, VoiceRoomMsgInfoBean voiceRoomMsgInfoBean) {
        // Routes by message type: 29 and 30 go to showGameResult with "dice" and "morra", 100
        // reapplies boss seat visibility from the room model, 72 shows the voice light, 94 shows
        // an emoji, and 19 rebinds seats from the model's current list; all other types are
        // ignored.
        switch (voiceRoomMsgInfoBean.getVcType()) {
            case 29:
                // 骰子
                showGameResult(voiceRoomMsgInfoBean.getFromUid(), voiceRoomMsgInfoBean.getContent(), "dice");
                break;
            case 30:
                // 猜拳
                showGameResult(voiceRoomMsgInfoBean.getFromUid(), voiceRoomMsgInfoBean.getContent(), "morra");
                break;
            case 100:
                setBossSeatShow(roomModel.isBossSeatOpen());
                break;
            case 72:
                showVoiceLight(voiceRoomMsgInfoBean.getFromUid());
                break;
            case 94:
                showEmoOnMic(voiceRoomMsgInfoBean.getFromUid(), voiceRoomMsgInfoBean.getContent());
                break;
            case 19:
                if (null != roomModel) {
                    refreshMicList(roomModel.getMicList());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 用麦位数据刷新所有座位
     */
    protected void refreshMicList(List<VoiceRoomMcInfoBean> micListData) {
        // Works on a local copy of roomModel, checked for null, before any binding.
        AbsRoomModel model = roomModel;
        if (model == null) {
            LoggerFacade.logErrorMessage(TAG, "initMicDataChange roomModel is null");
            return;
        }
        // The subclass decides whether the room's current mic type suits this seat layout; if not,
        // no seat is touched.
        if (!isMicModeValid(model.getMicType())) {
            LoggerFacade.logErrorMessage(TAG, "initMicDataChange mic is not Conform");
            return;
        }
        // Entries bind to seats by matching index up to the shorter list: with 9 seats and 5
        // entries, seats 0 to 4 are rebound and seats 5 to 8 keep their previous binding; with 5
        // seats and 9 entries, the extra entries are ignored. An empty list changes nothing.
        if (!ListUtils.isEmpty(micListData)) {
            for (int i = 0; i < micSeatViews.size(); i++) {
                if (micListData.size() > i) {
                    bindMicSeat(micListData.get(i), micSeatViews.get(i));
                }
            }
        }
    }

    /**
     * The delivered info is not used; the subclass clears its mic data first and then seats are
     * rebound from the model's current list.
     */
    private void onRoomDetailChanged(RoomDetailInfo info) {
        clearMicData();
        refreshMicList(roomModel.getMicList());
    }

    @Override
    public void onLocalAudioStats(int uid, int txQuality, int rxQuality) {
        // The numeric uid is turned into a string so it can match seat user ids; only the receive
        // quality is shown, and the send quality is dropped.
        updateAudioQuality(String.valueOf(uid), rxQuality);
    }

    @Override
    public void onAudioMixingStateChanged(int state, int reason) {
    }

    @Override
    public void onHeadphoneMonitorChanged(boolean isOpen) {
        AudioListeners.dispatchBroadcasterChanged(this, isOpen);
    }

    @Override
    public void onRemoteVolumeChanged(int volume, int reason) {
    }

    @Override
    public void onMicSeatTapped(int position) {
        // Requests the record permission and then asks for the seat through kickMicRequest, then
        // reports the tap. The tracked event name depends on the seat (0 counts as emcee) and on
        // whether the user is a normal user or an admin.
        kickMicWithPermission(position);
        EventReporter.create().setMicNumber(roomModel.getMicType()).setParamId(String.valueOf(position))
                .reportEvent("roomPage/mw+");
        if (ServiceCenter.getService(ILiveModuleService.class).isNormalUser()) {
            PageEventReporter.trackEvent(position == 0 ? "click_emcee_host"
                    : "click_general_host");
        } else {
            PageEventReporter.trackEvent(position == 0 ? "click_emcee_admin"
                    : "click_general_admin");
        }
    }

    @Override
    public void onMediaPlayerPlayingProgress(long progress) {
        AudioListeners.dispatchPlayingProgress(this, progress);
    }

    @Override
    public void onAudioRouteChanged(String channel, int uid, int elapsed) {

    }

    @Override
    public void pickMic(int micIndex) {
        // A missing or finishing host activity cannot show the dialog, so the request is only
        // logged.
        if (getHostActivity() == null || getHostActivity().isFinishing()) {

            LoggerFacade.logErrorMessage(TAG, "pickMic activity is finish");
            return;
        }

        new CommonPickMicDialog(micIndex).showDialog(getHostActivity(), getHostActivity().getSupportFragmentManager());
        PageEventReporter.trackEvent("click_bubble_micro_pick");
    }

    @Override
    public void offMicByUid(String uid) {
        // Resolves the seat from the bound seat views; a user who is not on any seat gets a toast
        // and nothing is sent.
        int micIndex = findMicIndexByUid(uid);

        if (micIndex == -1) {
            ToastUtils.showShort("当前用户不在麦上");
            LoggerFacade.logErrorMessage(TAG, "off mic number is -1");
            return;
        }
        onCloseMic(micIndex, uid);
    }

    @Override
    public void onCloseMic(int micIndex, String uid) {
        closeMic(micIndex, uid);
    }

    public boolean isActivityFinished() {
        return getHostActivity() == null || getHostActivity().isFinishing();
    }

    /**
     * Mirror of addMicContainer: it does nothing unless the container, mainView and its mic layout
     * all exist, then removes the view before calling onDetach.
     */
    protected <T extends ViewModel, D extends ViewDataBinding> void removeContainer(BaseContainer<T, D> container) {
        if (container == null) {
            return;
        }
        if (mainView == null) {
            return;
        }
        if (null == mainView.getMicContainerLayout()) {
            return;
        }
        mainView.getMicContainerLayout().removeView(container.getContainerView());
        container.onDetach();
    }

    /**
     * Empty hook that subclasses override; initViews calls it after seats are created and their
     * clicks bound.
     */
    protected void onInitViews() {

    }

    public void setMainView(LiveMainView mainView) {
        this.mainView = mainView;
    }

    public void kickMicWithPermission(int micNumber) {
        checkRecordPermission(() -> kickMicRequest(micNumber));
    }

    @Override
    public void kickOffMic(String uid) {
        // Unlike offMicByUid there is no toast for an absent user; after modifyMic succeeds,
        // lockMicCallback locks the seat the user left.
        int micIndex = findMicIndexByUid(uid);

        if (micIndex == -1) {
            LoggerFacade.logErrorMessage(TAG, "off mic number is -1");
            return;
        }

        ((M) viewModel).modifyMic(2, micIndex, uid, () -> lockMicCallback(micIndex));
    }

    /**
     * Returns the index stored in the first matching seat's bound info rather than the list
     * position, or -1 when no seat holds the uid.
     */
    protected int findMicIndexByUid(String uid) {
        for (AbsMicSeatView seatView : micSeatViews) {
            VoiceRoomMcInfoBean entity = seatView.getMicInfo();
            if (null != entity && TextUtils.equals(entity.getUserId(), uid)) {
                return entity.getIndex();
            }
        }
        return -1;
    }

    /**
     * Returns null when position is at or past the end of the seat list.
     */
    public View findSeatChildView(int position, @IdRes int viewId) {
        if (position < micSeatViews.size()) {
            return micSeatViews.get(position).findViewById(viewId);
        }

        return null;
    }

    /**
     * 移除麦位容器
     */
    protected void removeMicContainer() {
        if (micContainer != null) {
            removeContainer(micContainer);
        }
    }

    @Override
    public void banMicByUid(String uid) {
        // Same resolution and toast as offMicByUid, then bans the resolved seat.
        int micIndex = findMicIndexByUid(uid);

        if (micIndex == -1) {
            ToastUtils.showShort("当前用户不在麦上");
            LoggerFacade.logErrorMessage(TAG, "off mic number is -1");
            return;
        }
        banMic(micIndex);
    }

    @Override
    public void unbanMic(int micNumber) {
        ((M) viewModel).setMicStatus(micNumber, 1, this::refreshSeats);
        PageEventReporter.trackEvent("click_bubble_micro_unban");
    }

    @Override
    public void unlockMicByUid(String uid) {
        // Same lookup and toast as the other by-uid actions, then unlocks the resolved seat.
        int micIndex = findMicIndexByUid(uid);

        if (micIndex == -1) {
            ToastUtils.showShort("当前用户不在麦上");
            LoggerFacade.logErrorMessage(TAG, "off mic number is -1");
            return;
        }
        unlockMic(micIndex);
    }

    @Override
    public void dropMicByUid(String uid) {
        // Same lookup and toast, then drops the resolved seat through onDropMic.
        int micIndex = findMicIndexByUid(uid);

        if (micIndex == -1) {
            ToastUtils.showShort("当前用户不在麦上");
            LoggerFacade.logErrorMessage(TAG, "off mic number is -1");
            return;
        }
        onDropMic(micIndex);
    }

    /**
     * Returns false, without attaching, if the container, mainView or its mic layout is missing;
     * otherwise adds the view and then calls onAttach.
     */
    protected <T extends ViewModel, D extends ViewDataBinding> boolean addMicContainer(BaseContainer<T, D> container) {
        if (container == null) {
            return false;
        }
        if (mainView == null) {
            return false;
        }
        if (null == mainView.getMicContainerLayout()) {
            return false;
        }
        mainView.getMicContainerLayout().addView(container.getContainerView());
        container.onAttach();
        return true;
    }

    /**
     * 请求录音权限 用于 说话是否可用
     */
    protected void checkRecordPermission(Runnable runnable) {
        // Asks for RECORD_AUDIO and runs the action only when it is granted, tolerating a null
        // action. On denial it shows a toast and posts a sticky MicPermissionDeniedEvent, so
        // subscribers that register later still receive it.
        PermissionHelper.requestPermissions(getHostActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, false, PermissionReqCode.REQUEST_PERMISSION_SETTING, result -> {
            if (result) {
                if (runnable != null) {
                    runnable.run();
                }
            } else {
                ToastUtils.showShort("您可以前往设置界面开启相关权限");
                EventBusUtils.postSticky(new MicPermissionDeniedEvent());
            }
        });
    }

    public void requestUpMic(int micNum) {
        // Taking a seat needs the record permission first; upMicInRoom then chooses between moving
        // and going up.
        checkRecordPermission(() -> upMicInRoom(micNum));
    }

    protected void setBossSeatShow(boolean isShow) {
        // Applies the same boss-seat flag to every seat, including seat 0.
        for (AbsMicSeatView seatView : micSeatViews) {
            seatView.setIsShowBossSeat(isShow);
        }
    }

    /**
     * 显示表情
     *
     * @param uid     带表情的用户id
     * @param emojiId 表情信息
     */
    protected void showEmoOnMic(String uid, String emojiId) {
        // Every seat whose bound user matches gets the flag and emoji id stored on its info before
        // showEmoji, which the seat can then read.
        for (AbsMicSeatView seatView : micSeatViews) {
            if (null == seatView.getMicInfo()) {
                continue;
            }

            if (TextUtils.equals(seatView.getMicInfo().getUserId(), uid)) {
                seatView.getMicInfo().setShowEmo(true);
                seatView.getMicInfo().setEmoUrl(emojiId);
                seatView.showEmoji();
            }
        }
    }

    /**
     * Matching seats store the result on their info and then show it. The point is parsed with
     * Integer.parseInt, so "4" with type "dice" sets dice number 4, and a non-numeric point throws
     * NumberFormatException. Any type other than "dice" or "morra" changes nothing.
     */
    public void showGameResult(String uid, String point, String type) {
        for (AbsMicSeatView seatView : micSeatViews) {
            if (null == seatView.getMicInfo()) {
                continue;
            }

            if (TextUtils.equals(seatView.getMicInfo().getUserId(), uid)) {
                // 设置字段
                if ("dice".equals(type)) {
                    seatView.getMicInfo().setGameDiceType(1);
                    seatView.getMicInfo().setGameDiceNum(Integer.parseInt(point));
                    seatView.showDiceResult();
                } else if ("morra".equals(type)) {
                    seatView.getMicInfo().setGameMorraType(1);
                    seatView.getMicInfo().setGameMorraNum(Integer.parseInt(point));
                    seatView.showMorraResult();
                }
            }
        }
    }

    /**
     * Returns null for an index outside the list; the cast to T is unchecked, so a wrong T only
     * fails where the caller uses the result.
     */
    protected <T extends AbsMicSeatView> T getSeatAt(int index) {
        if (index > -1 && index < micSeatViews.size()) {
            return (T) micSeatViews.get(index);
        }

        return null;
    }

    /**
     * 显示音量光圈
     *
     * @param uid   用户id
     */
    protected void showVoiceLight(String uid) {
        // Marks the voice light on each matching seat's info, then shows it.
        for (AbsMicSeatView seatView : micSeatViews) {
            if (null == seatView.getMicInfo()) {
                continue;
            }

            if (TextUtils.equals(seatView.getMicInfo().getUserId(), uid)) {
                // 设置字段
                seatView.getMicInfo().setVoiceLight(1);
                seatView.showVoiceLight();
            }
        }
    }

    /**
     * 获取所有座位
     * 子Fragment
     *
     * @return 座位数组
     */
    protected <T extends AbsMicSeatView> List<T> getSeatViews() {
        // Returns the live seat list itself under an unchecked cast, so changes by the caller
        // change this fragment's seats.
        return (List<T>) micSeatViews;
    }

    /**
     * Called on every room detail change, before the seats are rebound from the model.
     */
    protected abstract void clearMicData();

    @NonNull
    protected abstract List<AbsMicSeatView> createMicSeatViews();

    /**
     * Gate for refreshMicList: when it returns false for the room's mic type, incoming mic data is
     * not bound.
     */
    protected abstract boolean isMicModeValid(int mode);

    /**
     * 遍历更新说话状态
     */
    private void updateSpeakState(String uid) {
        // A matching seat whose mic status is 2 only logs, so a closed mic never animates.
        // Otherwise the boss-seat flag is true only when the room's boss seat is open and the
        // seat's list position equals its own boss seat index.
        for (int i = 0; i < micSeatViews.size(); i++) {
            AbsMicSeatView seatView = micSeatViews.get(i);
            if (null == seatView.getMicInfo()) {
                continue;
            }

            // 说话动画
            if (TextUtils.equals(seatView.getMicInfo().getUserId(), uid)) {
                VoiceRoomMcInfoBean info = seatView.getMicInfo();
                //  针对关麦 且正在说话 处理
                if (info.getMcStatus() == 2) {
                    LoggerFacade.logVerboseObject(TAG, "updateMicSpeakState micInfo status is close");
                } else {
                    seatView.showSpeaking(roomModel.isBossSeatOpen() && i == seatView.getBossSeatIndex());
                }
            }
        }
    }

    private void kickMicRequest(int position) {
        ((M) viewModel).upMicInPk(position, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                roomModel.refreshRoomInfo(ServiceCenter.getService(ILiveModuleService.class).getRoomId());
                return null;
            }
        });
    }

    private void onSpeakPermissionResult(boolean b, boolean granted) {
        // On grant the view model applies the requested speak state; on denial only a toast is
        // shown.
        if (granted) {
            ((M) viewModel).setSpeakEnabled(b);
        } else {
            ToastUtils.showShort("您可以前往设置界面开启相关权限");
        }
    }

    private void onMicPermissionResult(int type, boolean granted) {
        // On grant the view model opens the mic with the given type; on denial only a toast is
        // shown.
        if (granted) {
            ((M) viewModel).openMic(type);
        } else {
            ToastUtils.showShort("您可以前往设置界面开启相关权限");
        }
    }

    protected void closeMic(int micNumber, String uid) {
        ((M) viewModel).modifyMic(
                2,
                micNumber,
                uid,
                null);
        PageEventReporter.trackEvent("click_bubble_micro_off");
    }

    /**
     * Adapter for the view model callback: shows the deliverable users and returns null to the
     * Kotlin caller.
     */
    private Unit onCanDeliverUsers(FindCanDeliverUsersResponse bean) {
        showDeliverUserDialog(bean);
        return null;
    }

    /**
     * 更新麦上用户的音频质量
     *
     * @param uid 用户id
     * @param quality 音频质量
     */
    protected void updateAudioQuality(String uid, int quality) {
        // Every seat whose bound user matches the uid gets the new quality; seats without info are
        // skipped.
        for (AbsMicSeatView seatView : micSeatViews) {
            if (null == seatView.getMicInfo()) {
                continue;
            }

            if (TextUtils.equals(seatView.getMicInfo().getUserId(), uid)) {
                seatView.updateNetQuality(uid, quality);
            }
        }
    }

    private boolean isEmptySeat(VoiceRoomMcInfoBean mcInfoBean) {
        // An empty user id and the id "0" both count as an unoccupied seat.
        return TextUtils.isEmpty(mcInfoBean.getUserId()) || TextUtils.equals(mcInfoBean.getUserId(), "0");
    }

    private int findEmptyMicIndex() {
        // Scans the model's mic list from index 1, so seat 0 is never chosen, and skips seats with
        // status 3. For a list holding the host, a user, an empty seat with status 3 and an empty
        // seat, the result is 3; with no match or an empty list, -1.
        List<VoiceRoomMcInfoBean> voiceRoomMcInfoBeans = roomModel.getMicList();
        if (CollectionKit.isEmpty(voiceRoomMcInfoBeans)) {
            return -1;
        }
        // 拿到除主播外的空位麦
        for (int i = 1; i < voiceRoomMcInfoBeans.size(); i++) {
            VoiceRoomMcInfoBean mcInfoBean = voiceRoomMcInfoBeans.get(i);
            if (isEmptySeat(mcInfoBean) && mcInfoBean.getMcStatus() != 3) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 获取所有座位除去老板位
     * 子Fragment
     *
     * @return 座位
     */
    public <T extends AbsMicSeatView> List<T> getSeatsExceptBoss() {
        // The result is a subList view backed by micSeatViews, so it follows later changes to that
        // list; with one seat or none, a new empty list is returned.
        if (micSeatViews.size() > 1) {
            return (List<T>) micSeatViews.subList(1, micSeatViews.size());
        }

        return new ArrayList<>();
    }

    protected void bindMicSeat(VoiceRoomMcInfoBean bean, AbsMicSeatView seat) {
        // Binds with the room's seat style and boss-seat state; subclasses override this to change
        // how an entry reaches its seat.
        seat.bindMicInfo(bean, roomModel.getSeatStyle(), true, roomModel.isBossSeatOpen());
    }

    /**
     * 查询麦序
     *
     * @param uid 用户id
     * @return 麦序
     */
    public int findSeatPosition(String uid) {
        // Returns the matching seat's absolute position, which can differ from the info index that
        // findMicIndexByUid returns; -1 when there are no seats or no match.
        if (CollectionKit.isEmpty(micSeatViews)) {
            return -1;
        }

        AbsMicSeatView find = CollectionKit.find(new CollectionKit.Filter<AbsMicSeatView>() {
            @Override
            public boolean accept(AbsMicSeatView x) {
                return x.getMicInfo() != null && TextUtils.equals(x.getMicInfo().getUserId(), uid);
            }
        }, micSeatViews);

        return find == null ? -1 : find.getAbsolutePosition();
    }

    /**
     * 查询麦位
     *
     * @param uid 用户id
     * @return 麦位
     */
    public AbsMicSeatView findSeatByUid(String uid) {
        if (CollectionKit.isEmpty(micSeatViews)) {
            return null;
        }

        // Same match rule as findSeatPosition, returning the seat view itself or null.
        return CollectionKit.find(new CollectionKit.Filter<AbsMicSeatView>() {
            @Override
            public boolean accept(AbsMicSeatView x) {
                return x.getMicInfo() != null && TextUtils.equals(x.getMicInfo().getUserId(), uid);
            }
        }, micSeatViews);
    }

    /**
     * 获取主播位座位
     * 子Fragment
     *
     * @return 主播位座位
     */
    protected <T extends AbsMicSeatView> T getBossSeat() {
        // Seat at list position 0, or null when there are no seats.
        return getSeatAt(0);
    }

    protected AbsRoomModel createRoomModel() {
        // The room model comes from the live module service for the host activity.
        return ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(getHostActivity());
    }

    private void upMicInRoom(int micNumber) {
        // A user already on a mic moves to the new seat; otherwise upMic is sent with 1. Both
        // paths reread room info when their request calls back.
        if (roomModel.isSelfOnMic()) {
            ((M) viewModel).moveMic(micNumber, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    roomModel.refreshRoomInfo(ServiceCenter.getService(ILiveModuleService.class).getRoomId());
                    return null;
                }
            });
        } else {
            ((M) viewModel).upMic(micNumber, 1, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    roomModel.refreshRoomInfo(ServiceCenter.getService(ILiveModuleService.class).getRoomId());
                    return null;
                }
            });
        }
    }

    /**
     * 绑定麦位头像点击
     */
    private void bindSeatClicks() {
        for (AbsMicSeatView item : micSeatViews) {
            // Each listener captures its own seat, so a click always reports the seat it was bound
            // to.
            item.setOnImageClickListener((v, seat, head) -> onSeatImageClick(item, v, seat, head));
        }
    }

    /**
     * 头像点击
     *
     * @param seat        座位root组件
     * @param view        头像组件
     * @param micInfoBean 麦位信息
     * @param isBossSeat 主播位点击
     */
    private void onSeatImageClick(AbsMicSeatView seat, View view, VoiceRoomMcInfoBean micInfoBean, boolean isBossSeat) {
        // The seat's current info and seat index are read from the seat itself, not from the
        // listener's arguments.
        onClickMicView(view, seat.getMicInfo(), isBossSeat, seat.getSeatIndex());
    }

    /**
     * 点击
     *
     * @param view           组件
     * @param micInfoBean    麦位信息承载
     * @param isBossMicClick 是否点击的是主播位
     * @param pos            麦序
     */
    protected void onClickMicView(View view, VoiceRoomMcInfoBean micInfoBean, boolean isBossMicClick, int pos) {
        // Repeated taps inside the fast-click window are only logged.
        if (FastClickUtils.isFastClick()) {
            LoggerFacade.logErrorMessage(TAG, "onClickMicView isFastDoubleClick is true");
            return;
        }

        if (null == micInfoBean) {
            LoggerFacade.logErrorMessage(TAG, "onClickMicView micInfo is null");
            return;
        }

        // An occupied seat (user id neither empty nor "0") opens the user card; an unoccupied one
        // opens the seat menu and tracks the click by role.
        if (!TextUtils.isEmpty(micInfoBean.getUserId()) && !TextUtils.equals("0", micInfoBean.getUserId())) {
            if (!TextUtils.isEmpty(micInfoBean.getUserId())) {
                showUserCard2(micInfoBean.getUserId(), micInfoBean.getUserName());
            } else {
                LoggerFacade.logErrorMessage(TAG, "onClickMicView micInfo uid is empty");
            }
        } else {
            showMicMenu(view, micInfoBean, pos);
            if (!ServiceCenter.getService(ILiveModuleService.class).isNormalUser()) {
                PageEventReporter.trackEvent("click_empty_room_host");
            } else {
                PageEventReporter.trackEvent("click_empty_room");
            }
        }
    }

    /** Reads the seats again once a seat request has gone through. */
    private Unit refreshSeats() {
        // Shared completion for seat status and drop requests: rereads room info for the current
        // room id so the observers rebind the seats.
        roomModel.refreshRoomInfo(ServiceCenter.getService(ILiveModuleService.class).getRoomId());
        return null;
    }

    /**
     * 人去麦空点同步锁定
     */
    private Unit lockMicCallback(int mic) {
        // Completion for kickOffMic: locks the seat that was just emptied.
        lockMic(mic);
        return null;
    }

    protected void showUserCard2(String userId, String userName) {
        // Delegates to the live module service with the host activity.
        ServiceCenter.getService(ILiveModuleService.class).showUserCard(getHostActivity(), userId, userName);
    }

    /**
     * 显示可移交麦位的用户
     *
     * @param bean 用户信息
     */
    protected void showDeliverUserDialog(FindCanDeliverUsersResponse bean) {
        // No dialog is built once the host activity is gone or finishing.
        if (getHostActivity() == null || getHostActivity().isFinishing()) {
            LoggerFacade.logErrorMessage(TAG, "activity is finishing");
            return;
        }
        // A non-empty list fills a dialog; an empty one only shows a toast.
        if (CollectionUtils.isCollectionNotEmpty(bean.getList())) {
            Dialog dialog = DialogUtils.createDeliverUsersDialog(getHostActivity(), bean.getList());
            RecyclerView rlList = dialog.findViewById(R.id.rl_list);
            PhoneUtils.setupRecyclerView(getHostActivity(), rlList);
            CanDeliverUsersAdapter adapter = new CanDeliverUsersAdapter(bean.getList());
            rlList.setAdapter(adapter);
            // Child clicks are forwarded with the adapter and dialog, so the handler can read the
            // row and dismiss the dialog.
            adapter.setOnItemChildClickListener((BaseQuickAdapter, view, position) -> onDeliverUserClick(adapter, dialog, BaseQuickAdapter, view, position));
        } else {
            ToastUtils.showShort("当前房间内暂无其他管理员");
        }
    }

    private void onDeliverUserClick(CanDeliverUsersAdapter adapter, Dialog dialog, BaseQuickAdapter BaseQuickAdapter, View view, int position) {
        // Only the submit button of a row with an item passes the mic to that user and closes the
        // dialog.
        if (view.getId() == R.id.tv_submit && null != adapter.getItem(position)) {
            passMic(adapter.getItem(position).getUserId());
            dialog.dismiss();
        }
    }

    /**
     * 显示麦位菜单
     *
     * @param view 点击麦位的view
     * @param bean 被点击的麦位的信息
     * @param pos  麦序
     */
    private void showMicMenu(View view, VoiceRoomMcInfoBean bean, int pos) {
        ILiveModuleService ser = ServiceCenter.getService(ILiveModuleService.class);

        // Status 3 marks a locked seat; the flags below decide which menu bits are set.
        boolean isEmptyMic = bean.isEmpty();
        boolean hasEmbracePermission = ser.hasPermission(Constants.Permission.ROOM_MIC_USER_UP);
        boolean hasLockMicPermission = ser.hasPermission(Constants.Permission.ROOM_LOCK_MIC);
        boolean hasAutoUpMicPermission = ser.hasPermission(Constants.Permission.ROOM_MIC_AUTO_MIC);
        boolean isLockedMic = false;
        int upMicMode = roomModel.getUpMicMode();
        int micType = roomModel.getMicType();
        if (bean.getMcStatus() == 3) {
            isLockedMic = true;
        }

        LoggerFacade.logDebugArgs(TAG, "opMicSeatFromClick isEmptyMic=%b hasEmbracePermission=%b hasLockMicPermission=%b hasAutoUpMicPermission=%b upMicMode=%d micType=%d", isEmptyMic, hasEmbracePermission, hasLockMicPermission, hasAutoUpMicPermission, upMicMode, micType);

        // 自己以及 抱人的用户  都无法操作没有权限的锁麦
        if (!hasLockMicPermission && bean.getMcStatus() == 3) {
            ToastUtils.showShort("麦位已锁");
            return;
        }

        // Bits: 1 or 2 for users with the lock permission, depending on whether the seat is
        // locked; 0x20 for an unlocked empty seat with the embrace permission; 4 for an empty seat
        // with the auto-up permission; otherwise 0x10 in mode 2 when micType is not 2 and the seat
        // is unlocked, or 8 in mode 1 when the user is not on a mic. For example, an admin with
        // lock and embrace permissions on an empty unlocked seat in mode 1 gets 0x21.
        int mask = 0;
        if (hasLockMicPermission) {
            mask |= isLockedMic ? 2 : 1;
        }

        if (hasEmbracePermission && !isLockedMic) {
            if (isEmptyMic) {
                // 空麦抱人
                mask |= 0x20;
            }
        }

        if (isEmptyMic) {
            if (hasAutoUpMicPermission) {
                mask |= 4;
            } else {
                if (upMicMode == 2) {
                    // PK
                    if (micType != 2 && !isLockedMic) {
                        mask |= 0x10;
                    }
                } else if (upMicMode == 1) {
                    // 排麦
                    if (!roomModel.isSelfOnMic()) {
                        mask |= 8;
                    }
                }
            }
        }

        // With no bits set, no menu appears; the toast explains why, checking mode 1, then mode 2
        // (both only while on a mic), then a locked seat, and shows nothing otherwise.
        if (mask == 0) {
            if (upMicMode == 1 && roomModel.isSelfOnMic()) {
                ToastUtils.showShort("排麦模式下不能移动麦位");
            } else if (upMicMode == 2 && roomModel.isSelfOnMic()) {
                ToastUtils.showShort("PK模式下不能移麦");
            } else if (isLockedMic) {
                ToastUtils.showShort("麦位已锁");
            }
            return;
        }

        MicMenuPopup menu = new MicMenuPopup(getHostActivity(), mask, this, pos);
        // Centers the popup horizontally under the seat and moves it 20 pixels up: a 200-wide seat
        // with a 120-wide popup gives an x offset of 40.
        menu.showAsDropDown(view, (view.getWidth() - menu.getPopupWidth()) / 2, -20);
    }

    /**
     * 下麦请求
     */
    private void dropMic(int position) {
        ((M) viewModel).dropMic(position, this::refreshSeats);
        PageEventReporter.trackEvent("click_bubble_micro_drop");
    }

    /**
     * 移交麦位
     *
     * @param uid 目标用户uid
     */
    @Override
    public void passMic(String uid) {
        ((M) viewModel).passMic(uid);
        PageEventReporter.trackEvent("click_pass_micro");
    }

    @Override
    public void banMic(int micNumber) {
        ((M) viewModel).setMicStatus(micNumber, 2, this::refreshSeats);
        PageEventReporter.trackEvent("click_bubble_micro_ban");
    }

    @Override
    public void upMicToEmptySeat() {
        // The list position from findEmptyMicIndex is used directly as the mic index; without a
        // free seat the request is only logged.
        int emptyMicIndex = findEmptyMicIndex();
        if (emptyMicIndex == -1) {
            LoggerFacade.logErrorMessage(TAG, "upMicToEmptySeat no empty mic");
            return;
        }
        onUpMicRequest(emptyMicIndex);
    }

    @Override
    public void bindMicListener() {
        ((M) viewModel).findCanDeliverUsers(this::onCanDeliverUsers);
    }

    @Override
    public void muteUser(String uid) {
        ((M) viewModel).muteUser(uid);
    }

    @Override
    public void onUpMicRequest(int micIndex) {
        // Routing: with the auto-up permission the seat is taken directly through onMicSlotClick;
        // in mode 2 it goes through onMicSeatTapped; otherwise the pick dialog opens for that
        // index.
        if (ServiceCenter.getService(ILiveModuleService.class).hasPermission(Constants.Permission.ROOM_MIC_AUTO_MIC)) {
            onMicSlotClick(micIndex);
        } else if (roomModel.getUpMicMode() == 2) {
            onMicSeatTapped(micIndex);
        } else {
            pickMic(micIndex);
        }
    }

    @Override
    public void onMicSlotClick(int micIndex) {
        // In mode 2 the seat is requested through kickMicWithPermission; otherwise onUpMic asks
        // for the record permission and then goes up or moves.
        if (roomModel.getUpMicMode() == 2) {
            kickMicWithPermission(micIndex);
        } else {
            onUpMic(micIndex);
        }
    }

    @Override
    public void onUpMic(int micIndex) {
        requestUpMic(micIndex);
    }

    @Override
    public void onDropMic(int micIndex) {
        dropMic(micIndex);
    }

    @Override
    public void lockMic(int micIndex) {
        ((M) viewModel).setMicStatus(micIndex, 3, this::refreshSeats);
        PageEventReporter.trackEvent("click_bubble_micro_lock");
    }

    @Override
    public void unlockMic(int micIndex) {
        ((M) viewModel).setMicStatus(micIndex, 1, this::refreshSeats);
        PageEventReporter.trackEvent("click_bubble_micro_unlock");
    }

    /**
     * 请求录音权限后设置说话状态
     */
    @Override
    public void requestSpeakPermission(boolean b) {
        // Asks for RECORD_AUDIO and then applies or refuses the speak state in
        // onSpeakPermissionResult.
        PermissionHelper.requestPermissions(getHostActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, false, PermissionReqCode.REQUEST_PERMISSION_SETTING, result -> onSpeakPermissionResult(b, result));
    }

    /**
     * 请求开麦
     */
    @Override
    public void requestMicPermission(int micNum) {
        // The seat number is passed on to openMic as its type once RECORD_AUDIO is granted.
        PermissionHelper.requestPermissions(getHostActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, false, PermissionReqCode.REQUEST_PERMISSION_SETTING, result -> onMicPermissionResult(micNum, result));
    }

    /**
     * @return 麦位集合
     */
    public List<AbsMicSeatView> getMicSeatViews() {
        // Returns the live list, not a copy.
        return micSeatViews;
    }

    public AbsMicViewModel getMicViewModel() {
        // Exposes the fragment's view model through an unchecked cast to M.
        return (M) viewModel;
    }

    @Override
    public void onAudioMixingStarted() {
    }

    @Override
    public void onAudioMixingFinished() {
    }
}
