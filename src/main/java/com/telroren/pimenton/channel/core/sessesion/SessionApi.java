/*
 * Fire-and-forget room flag requests: each method posts roomId and type to its own RoomApi
 * endpoint and discards the response and any error.
 */
package com.telroren.pimenton.channel.core.sessesion;

import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.channel.core.api.RoomApi;
import com.telroren.pimenton.utils.RxSchedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SessionApi {

    /**
     * type is sent as a boolean here; setRoomFlagByType sends an int to a different endpoint.
     */
    public static void setRoomFlag(String roomId, boolean type) {
        // Empty callbacks: the caller gets no signal of success or failure.
        BaseObserver<String> observer = new BaseObserver<String>() {
            @Override
            public void onNext(String freeGiftResponse) {
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        Map<String, Object> map = new HashMap();
        map.put("roomId", roomId);
        map.put("type", type);
        RoomApi.get()
                .postRoomFlag(map)
                .compose(RxSchedulers.<String>applySchedulers(Schedulers.io()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    /**
     * Same request shape and threading as setRoomFlag, but with an int type and the
     * postRoomFlagByType endpoint.
     */
    public static void setRoomFlagByType(String roomId, int type) {
        BaseObserver<String> observer = new BaseObserver<String>() {
            @Override
            public void onNext(String freeGiftResponse) {
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        Map<String, Object> map = new HashMap();
        map.put("roomId", roomId);
        map.put("type", type);
        RoomApi.get()
                .postRoomFlagByType(map)
                .compose(RxSchedulers.<String>applySchedulers(Schedulers.io()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }
}
