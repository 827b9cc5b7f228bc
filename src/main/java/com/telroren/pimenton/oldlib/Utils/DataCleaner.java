package com.telroren.pimenton.oldlib.Utils;

import com.telroren.pimenton.http.HttpManager;
import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.protocol.bean.DirectEnterRoomResponse;
import com.telroren.pimenton.utils.SpHelper;

import java.util.Collections;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.POST;

/**
 * Clears what the app keeps for the signed-in user once that user logs out.
 */
public class DataCleaner {

    /**
     * Whether a user who has just logged in goes straight into a room, and which.
     */
    interface DirectEnterRoomApi {
        @POST("base/room/directEnterRoom")
        Flowable<DirectEnterRoomResponse> directEnterRoom();
    }

    private static DirectEnterRoomResponse directEnterRoom = new DirectEnterRoomResponse();

    /**
     * Asks the backend whether to enter a room after login; the answer is kept for isEnterRoom,
     * getEnterRoomId and getTeenagerPopupFlag before the observer hears of it.
     */
    public static void fetchDirectEnterRoom(BaseObserver<DirectEnterRoomResponse> observer) {
        HttpManager.INSTANCE.getRetrofit().create(DirectEnterRoomApi.class).directEnterRoom()
                .doOnNext(response -> directEnterRoom = response)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    public static boolean isEnterRoom() {
        return directEnterRoom.enterRoom;
    }

    public static String getEnterRoomId() {
        return directEnterRoom.roomId;
    }

    public static boolean getTeenagerPopupFlag() {
        return directEnterRoom.teenagerPopup;
    }

    public static void clearUserData() {
        SpHelper.putString("userId", "");
        SpHelper.putString("currChatgiftBelance", "");
        SpHelper.putList("blackIds", Collections.emptyList());
    }
}
