/*
 * Each query records the room id, clears the stored configuration and fetches the new one. The
 * answer is stored only if its room is still the latest one asked for. isEnableGiftToSelf reads
 * only that stored value, so it gives false between a query and its answer, and after a request
 * that never delivers.
 */
package com.telroren.pimenton.channel.core.service.impl;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.service.annotation.Service;
import com.telroren.pimenton.channel.core.service.api.IRoomConfigService;
import com.telroren.pimenton.http.CommonParams;
import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.oldlib.http.api.client.ApiClient;
import com.telroren.pimenton.protocol.bean.RoomConfigBean;
import com.telroren.pimenton.utils.RxSchedulers;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the configuration of the room last asked for; an answer for an earlier room that comes
 * late is dropped.
 */
@Service
public class RoomConfigService extends AbsXService implements IRoomConfigService {

    /**
     * volatile because the query caller writes these fields while the answer arrives through the
     * observer, possibly on another thread.
     */
    private volatile String roomId;
    private volatile RoomConfigBean config;

    @Override
    public void queryRoomConfigByRoomId(String roomId) {
        this.roomId = roomId;
        // Cleared so the previous room's settings are not reported for the new room while its
        // answer is pending.
        config = null;
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        ApiClient.getApi().queryRoomConfig(CommonParams.toJsonRequestBody(map))
                .compose(RxSchedulers.<RoomConfigBean>applySchedulers(Schedulers.io()))
                .subscribe(new BaseObserver<RoomConfigBean>() {
                    @Override
                    public void onNext(RoomConfigBean bean) {
                        // Example: query room A, then room B. If A's answer arrives after that,
                        // its roomId A differs from the field's B, so the answer is dropped.
                        if (roomId.equals(RoomConfigService.this.roomId)) {
                            config = bean;
                        }
                    }
                });
    }

    @Override
    public boolean isEnableGiftToSelf() {
        // The local copy makes the null check and the read use the same object even if an answer
        // lands in between.
        RoomConfigBean current = config;
        return current != null && current.isEnableGiftToSelf();
    }
}
