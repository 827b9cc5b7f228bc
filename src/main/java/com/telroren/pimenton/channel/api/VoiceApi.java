/*
 * Retrofit service for voice room endpoints. The shared instance is built from the HttpManager
 * Retrofit when the interface is first initialized. Every GET passes the room id under the
 * "roomId" query key. Results come back as RxJava Observable or Flowable streams, and the one POST
 * sends its request object as the body.
 */
package com.telroren.pimenton.channel.api;

import com.telroren.pimenton.http.HttpManager;
import com.telroren.pimenton.protocol.bean.GetRecommendRoomRsp;
import com.telroren.pimenton.protocol.bean.RoomOnlineTopResponse;
import com.telroren.pimenton.protocol.bean.RoomOnlineUserResponse;
import com.telroren.pimenton.protocol.bean.RoomPermissionResp;
import com.telroren.pimenton.protocol.bean.SwitchRoomSwitchReq;
import com.telroren.pimenton.protocol.idl.TemplateRsp;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface VoiceApi {

    /**
     * Created once, when the interface is first initialized, so every caller shares this proxy.
     */
    VoiceApi instance = HttpManager.Companion.getRetrofit().create(VoiceApi.class);

    @GET("base/roomConf/getRoomPermission")
    Observable<RoomPermissionResp> getRoomPermission(@Query(Constants.ROOMID_KEY) String roomId);

    @GET("base/onlineUser/queryInRoomUser")
    Observable<RoomOnlineUserResponse> queryInRoomUser(@Query(Constants.ROOMID_KEY) String roomId);

    @GET("base/onlineUser/queryTopRoomUser")
    Observable<RoomOnlineTopResponse> queryTopRoomUser(@Query(Constants.ROOMID_KEY) String roomId,@Query("top") int top);

    @GET("base/room/getRoomModelTypes")
    Flowable<List<Integer>> getRoomModelTypes(@Query(Constants.ROOMID_KEY) String roomId);

    @GET("live/room-template/list-templates")
    Flowable<TemplateRsp> getRoomTemplate(@Query(Constants.ROOMID_KEY) String roomId);

    @GET("base/roomInside/side/recommend")
    Observable<GetRecommendRoomRsp> getRecommendRooms(@Query(Constants.ROOMID_KEY) String roomId);

    /**
     * The request object is sent as the body, and the reply is read as a String.
     */
    @POST("base/roomCtrl2/setScreen")
    Flowable<String> operateRoomScreen(@Body SwitchRoomSwitchReq req);

}
