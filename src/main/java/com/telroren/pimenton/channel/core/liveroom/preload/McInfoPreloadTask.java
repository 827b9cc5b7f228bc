/*
 * Prefetches the list of mic-seat info for one room and hands it to whoever asks for it later.
 * run() starts the request on an IO thread, and results come back on the main thread. fetch()
 * hands over a stored list at once, or parks its callback and arms a two-second timeout while a
 * request is still running. The stored list, the requesting flag, the parked callback and the
 * timeout runnable are shared by these paths. If run() has not been called first, fetch() always
 * fails straight away.
 */
package com.telroren.pimenton.channel.core.liveroom.preload;

import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.core.api.RoomApi;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;
import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.pimenton.utils.ResultCallback;
import com.telroren.pimenton.utils.RxSchedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 麦位信息接口请求类
 */
public class McInfoPreloadTask implements Runnable {

    /**
     * Holds the list when it arrives before anyone has fetched it; fetch hands it out once and
     * then nulls it.
     */
    private List<VoiceRoomMcInfoBean> mcInfos;

    /**
     * True from requestRoom until reset, so fetch can tell a request that is still running from no
     * request at all.
     */
    private boolean requesting;

    private ResultCallback<List<VoiceRoomMcInfoBean>> callback;

    private BaseObserver<ArrayList<VoiceRoomMcInfoBean>> subscriber;

    /**
     * Fires two seconds after fetch parks a callback and reports an error; it clears neither the
     * callback nor the flag, so a later onNext can still reach that same callback.
     */
    private final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            if (callback != null) {
                callback.onError("preload Delay");
            }
        }
    };
    private TicketParams params;

    public McInfoPreloadTask(TicketParams params) {
        this.params = params;

    }

    private void createSubscriber() {
        // Disposes any earlier subscriber, so only the latest request can store a list or call
        // back.
        disposeSubscriber();
        subscriber = new BaseObserver<ArrayList<VoiceRoomMcInfoBean>>() {
            @Override
            public void onNext(ArrayList<VoiceRoomMcInfoBean> enterVoiceRoomResponse) {
                McInfoPreloadTask.this.mcInfos = enterVoiceRoomResponse;
                // A null list is treated as failure, and mcInfos stays null, so a later fetch also
                // fails unless another request runs.
                if (mcInfos != null) {
                    if (callback != null) {
                        callback.onSuccess(mcInfos);
                    }
                } else {
                    if (callback != null) {
                        callback.onError("fail");
                    }
                }
                // reset keeps mcInfos, so a list that arrived with no one waiting survives for fetch.
                reset();
            }

            @Override
            public void onComplete() {
                // If the stream completes with no item, a waiting callback gets an error; after
                // onNext the callback is already cleared by reset unless a fetch registered
                // another one in between.
                if (callback != null) {
                    callback.onError("onFail");
                }
                reset();
            }

        };
    }

    /**
     * Clears the waiting state and cancels the timeout, but keeps mcInfos and the subscriber.
     */
    private void reset() {
        callback = null;
        requesting = false;
        BaseApp.cancelTask(timeoutTask);
    }

    private void requestRoom(String roomNumber) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomNumber);
        // Set before subscribing, so a fetch made while waiting parks its callback instead of
        // failing.
        requesting = true;
        createSubscriber();
        RoomApi.get().queryMcInfoList(map).compose(RxSchedulers.applySchedulers(Schedulers.io()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    private void scheduleTimeout() {
        // Cancelling first keeps at most one pending timeout, so each fetch restarts the
        // two-second window.
        BaseApp.cancelTask(timeoutTask);
        BaseApp.postTaskDelayed(timeoutTask, 2 * 1000);
    }

    public void fetch(ResultCallback<List<VoiceRoomMcInfoBean>> callback) {
        // Cached path: the list is delivered once and then dropped, so a second fetch without a
        // new run() fails.
        if (mcInfos != null) {
            callback.onSuccess(mcInfos);
            mcInfos = null;
            reset();
        } else {
            if (requesting) {
                this.callback = callback;
                scheduleTimeout();
            } else {
                // No stored list and no request running: fail at once.
                callback.onError("onFail");
                reset();
            }
        }
    }

    public void disposeSubscriber() {
        // Works on a local copy of the field, then nulls the field, so a second call is a no-op.
        DisposableSubscriber<?> subscriber = this.subscriber;
        if (subscriber != null) {
            subscriber.dispose();
        }
        this.subscriber = null;
    }

    @Override
    public void run() {
        // Only the room id from the ticket params goes into this request.
        requestRoom(params.getRoomId());
    }


}
