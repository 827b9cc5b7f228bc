/*
 * Sends the end-live request for the room ILiveModuleService reports as current and maps the
 * outcome onto the ResultCallback. The server's string goes to onSuccess, an HttpException goes to
 * onFailed with its code and display message, and any other error goes to onError with its
 * message.
 */
package com.telroren.pimenton.channel.core.service.impl;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.oak.service.annotation.Service;
import com.telroren.pimenton.channel.core.service.api.IChannelJoinService;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.http.CommonParams;
import com.telroren.pimenton.http.HttpException;
import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.oldlib.http.api.client.ApiClient;
import com.telroren.pimenton.utils.ResultCallback;
import com.telroren.pimenton.utils.RxSchedulers;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Ends the live of the room the user is in (base/baseRoom/endLive); the answer goes to the callback
 * on the main thread, a refusal with the server's code.
 */
@Service
public class ChannelJoinService extends AbsXService implements IChannelJoinService {

    @Override
    public void justEndLive(ResultCallback<String> callback) {
        Map<String, Object> map = new HashMap<>();
        // The room id is read when the call is made, so the request follows whatever room is
        // current at that moment.
        map.put("roomId", ServiceCenter.getService(ILiveModuleService.class).getRoomId());
        ApiClient.getApi().endLive(CommonParams.toJsonRequestBody(map))
                .compose(RxSchedulers.<String>applySchedulers(Schedulers.io()))
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onNext(String result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // BaseObserver's own error handling runs before the callback is told.
                        super.onError(t);
                        // Separates a refusal the server answered from failures with no server
                        // code, such as a broken connection.
                        if (t instanceof HttpException) {
                            callback.onFailed(((HttpException) t).getCode(), ((HttpException) t).getDisplayMessage());
                        } else {
                            callback.onError(t.getMessage());
                        }
                    }
                });
    }
}
