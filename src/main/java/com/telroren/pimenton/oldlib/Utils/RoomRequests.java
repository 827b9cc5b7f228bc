/*
 * Room network helpers. requestRoomInfo sends a room info request through ApiClient on an IO
 * thread and delivers results on the main thread, and clearCallback cancels whatever is held in
 * the shared static roomCallback.
 */
package com.telroren.pimenton.oldlib.Utils;

import com.telroren.pimenton.http.CommonParams;
import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.oldlib.bean.response.VoiRoomInfoBean;
import com.telroren.pimenton.oldlib.http.api.client.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 网络请求相关公共类
 *
 */

public class RoomRequests {
    /**
     * 60 * 1000 is one minute in milliseconds.
     */
    public static final long TIMEOUT_MS = 60 * 1000;
    /**
     * Not assigned in this class; clearCallback cancels it but keeps the reference, so a second
     * call cancels the same object again.
     */
    public static RoomCallback roomCallback;

    /**
     * The observer's handlers are empty, so the response and any error are dropped. The JSON
     * request body carries the keys "roomId" and "type".
     */
    public static void requestRoomInfo(String outId, int type) {
        BaseObserver<VoiRoomInfoBean> observer = new BaseObserver<VoiRoomInfoBean>() {
            @Override
            public void onNext(VoiRoomInfoBean roomExtraInfo) {
            }

            @Override
            public void onError(Throwable t) {
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", outId);
        map.put("type", type);

        // The Disposable is held only in a local, so the request cannot be cancelled from outside
        // once started.
        Disposable disposable = ApiClient.getApi()
                .getRoomInfo(CommonParams.toJsonRequestBody(map))
                .compose(com.telroren.pimenton.utils.RxSchedulers.applySchedulers(Schedulers.io()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    public static void clearCallback() {
        if (roomCallback != null) {
            roomCallback.cancel();
        }
    }
}
