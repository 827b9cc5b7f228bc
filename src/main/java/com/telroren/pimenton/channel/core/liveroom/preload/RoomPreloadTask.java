/*
 * Prefetches the enter-room response for one room so it is ready as soon as the room screen asks.
 * run() builds request parameters from the ticket params, asks the room-config service to query
 * the same room, and then subscribes to either the float re-entry call or the normal enter call.
 * That work runs on an IO thread and delivers on the main thread. fetch() hands over a stored
 * response once, or parks its callback with a twenty-second timeout while a request is running.
 * The subscriber, the timeout and fetch all share the response, the requesting flag and the
 * callback.
 */
package com.telroren.pimenton.channel.core.liveroom.preload;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.core.api.RoomApi;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.core.service.api.IRoomConfigService;
import com.telroren.pimenton.oldbean.EnterVoiceRoomResponse;
import com.telroren.pimenton.oldlib.Utils.StringUtils;
import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.pimenton.utils.ResultCallback;
import com.telroren.pimenton.utils.RxSchedulers;
import com.telroren.pimenton.utils.config.AppConfig;
import com.telroren.wtp.log.LoggerFacade;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 进房信息预加载任务
 */
public class RoomPreloadTask implements Runnable {

    private static final String TAG = "PreloadTask";

    /**
     * Holds the response when it arrives before fetch; fetch hands it out once and then nulls it.
     */
    private EnterVoiceRoomResponse response;

    private boolean requesting;

    private ResultCallback<EnterVoiceRoomResponse> callback;

    private BaseObserver<EnterVoiceRoomResponse> subscriber;

    /**
     * Also calls reset, so a response that arrives after the timeout is stored for a later fetch
     * rather than sent to the callback that already got the error.
     */
    private final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            if (callback != null) {
                callback.onError("preload Delay");
            }
            reset();
        }
    };
    private TicketParams params;

    public RoomPreloadTask(TicketParams params){
        this.params = params;
    }

    private void createSubscriber() {
        disposeSubscriber();
        subscriber = new BaseObserver<EnterVoiceRoomResponse>() {
            @Override
            public void onNext(EnterVoiceRoomResponse enterVoiceRoomResponse) {
                RoomPreloadTask.this.response = enterVoiceRoomResponse;
                // A null response counts as failure and leaves nothing stored.
                if (response != null) {
                    if (callback != null) {
                        callback.onSuccess(response);
                    }
                } else {
                    if (callback != null) {
                        callback.onError("onFail");
                    }
                }
                reset();
            }

            @Override
            public void onError(Throwable e) {
                // Any stream error is reported to a waiting callback as "onFail", and the waiting
                // state is cleared.
                if (callback != null) {
                    callback.onError("onFail");
                }
                reset();
            }

            @Override
            public void onComplete() {
            }
        };
    }

    private void reset() {
        callback = null;
        requesting = false;
        BaseApp.cancelTask(timeoutTask);
    }

    /**
     * Float re-entry (isSub true) sends only roomId. The normal path adds appId and enforce=false,
     * plus enterType only when it is nonzero and each string only when StringUtils.isValidString
     * accepts it. For example, enterType 0 with an empty password and no other fields sends just
     * roomId, appId and enforce. lastUserId is sent under the key enterTypeId.
     */
    private void requestRoom(String roomId, Boolean isSub, int
            enterType, String password, String fromId, String fromType, String userAndDate, String lastUserId) {
        LoggerFacade.info(TAG, "requestRoom roomId = %s isFromFloat = %s", roomId,
                isSub);
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        if (!isSub) {
            map.put("appId", AppConfig.agoraAppId);
            if (enterType != 0) {
                map.put("enterType", enterType);
            }
            if (StringUtils.isValidString(password)) {
                map.put("password", password);
            }
            if (StringUtils.isValidString(fromId)) {
                map.put("fromId", fromId);
            }
            if (StringUtils.isValidString(fromType)) {
                map.put("fromType", fromType);
            }
            if (StringUtils.isValidString(userAndDate)) {
                map.put("userAndDate", userAndDate);
            }
            if (StringUtils.isValidString(lastUserId)) {
                map.put("enterTypeId", lastUserId);
            }

            map.put("enforce", false);
        }
        // Starts the room-config query alongside this request; its result is not used here.
        IRoomConfigService roomConfigService = ServiceCenter.getService(IRoomConfigService.class);
        roomConfigService.queryRoomConfigByRoomId(roomId);

        // Set before subscribing, so a fetch during the request parks its callback instead of
        // failing.
        requesting = true;
        createSubscriber();
        (isSub
                ? RoomApi.get().enterVoiceRoomFromFloat(map)
                : RoomApi.get().enterVoiceRoom(map))
                .compose(RxSchedulers.applySchedulers(Schedulers.io()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    private void scheduleTimeout() {
        BaseApp.cancelTask(timeoutTask);
        // Twenty-second window, restarted on each fetch because the earlier post is cancelled
        // first.
        BaseApp.postTaskDelayed(timeoutTask, 20 * 1000);
    }

    public void fetch(ResultCallback<EnterVoiceRoomResponse> callback) {
        if (response != null) {
            callback.onSuccess(response);
            response = null;
            // If run() was called again and a newer request is still running, the same callback is
            // parked too, so it can receive both the stored response and the newer one.
            if (requesting) {
                this.callback = callback;
                scheduleTimeout();
            }
        } else {
            if (requesting) {
                this.callback = callback;
                scheduleTimeout();
            } else {
                // Nothing stored and nothing running: fail at once.
                callback.onError("onFail");
                reset();
            }
        }
    }

    public void disposeSubscriber() {
        DisposableSubscriber<?> subscriber = this.subscriber;
        if (subscriber != null) {
            subscriber.dispose();
        }
        this.subscriber = null;
    }

    /**
     * Only affects the next run(); a request already running keeps the old parameters.
     */
    public void setParams(TicketParams params) {
        this.params = params;
    }

    @Override
    public void run() {
        // Passes every ticket field; requestRoom decides which ones are actually sent.
        requestRoom(params.getRoomId(),
                params.isIsFromFloat(),
                params.getEnterTypeTag(),
                params.getPsw(),
                params.getFromId(),
                params.getFromType(),
                params.getUserAndDate(),
                params.getLastUserId());
    }
}
