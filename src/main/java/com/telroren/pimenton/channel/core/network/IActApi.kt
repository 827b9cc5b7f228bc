/*
 * Declares one Retrofit GET that sends the map as query parameters and emits the parsed banner
 * list through an RxJava Flowable.
 */
package com.telroren.pimenton.channel.core.network

import com.telroren.pimenton.oldbean.VoiceRoomFindBean
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface IActApi {
    /**
     * 房间页面活动
     */
    @GET("base/roomConf/queryRoomConfig")
    fun queryActInfo(
        @QueryMap body: Map<String, @JvmSuppressWildcards Any>
    ): Flowable<List<VoiceRoomFindBean.DataBean.BannersBean>>
}
