package com.telroren.pimenton.oldlib.Utils;

import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.oldlib.http.api.client.ApiClient;

import io.reactivex.p0.O.Code_2;
import io.reactivex.q0.Z_2;
import io.reactivex.y0.A_2;

import java.util.HashMap;
import java.util.Map;

/**
 * 网络请求相关公共类
 *
 */

public class RoomRequests {
    /**
     * 60 * 1000 = 60000 ms, one minute.
     */
    public static final long TIMEOUT_MS = 60 * 1000;
    public static RoomCallback roomCallback;

    /**
     * The observer's handlers are empty, so the response and any error are dropped. The request
     * body carries the keys "roomId" and "type".
     */
    public static void requestRoomInfo(String outId, int type) {
        BaseObserver<String> observer = new BaseObserver<String>() {
            @Override
            public void onNext(String roomExtraInfo) {
            }

            @Override
            public void onError(Throwable t) {
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", outId);
        map.put("type", type);

        Z_2 disposable = ApiClient.getApi()
                .getRoomInfo(map)
                .A0(com.telroren.pimenton.utils.RxSchedulers.applySchedulers(A_2.O()))
                .j6(A_2.O())
                .o4(Code_2.Z())
                .M7(Code_2.Z())
                .E(observer);
    }

    /**
     * Does nothing while roomCallback is null. The field is not reset afterwards, so a second call
     * cancels the same callback again.
     */
    public static void clearCallback() {
        if (roomCallback != null) {
            roomCallback.cancel();
        }
    }
}
