/*
 * Declares Retrofit endpoints for room mic, boss seat, PK, love, marry and paipai calls. Most are
 * suspend functions that return the converted body directly. getRealLoveList and getCoupleInfoList
 * return Flowable streams, so callers mix coroutines and RxJava. Map bodies go through whatever
 * converter the Retrofit instance has, while setRelation and removePaipaiRelation send typed
 * request objects. Paths have no leading slash, so they resolve against the base URL.
 */
package com.telroren.pimenton.channel.core.network

import com.telroren.pimenton.oldbean.VoiceRoomFindBean
import com.telroren.pimenton.oldlib.bean.request.EnableStartPkResponse
import com.telroren.pimenton.oldlib.bean.response.VoiRoomInfoBean
import com.telroren.pimenton.protocol.idl.room.marry.ConfessionStageTimeRsp
import com.telroren.pimenton.protocol.idl.room.marry.CoupleHeartRsp
import com.telroren.pimenton.protocol.idl.room.marry.GetPaipaiInfoRsp
import com.telroren.pimenton.protocol.idl.room.marry.GetSettlementInfoRsp
import com.telroren.pimenton.protocol.idl.room.marry.GetUserPaipaiRelationRsp
import com.telroren.pimenton.protocol.idl.room.marry.MarryTemplateInfo
import com.telroren.pimenton.protocol.idl.room.marry.RealLoveListRsp
import com.telroren.pimenton.protocol.idl.room.marry.RemovePaipaiUserRelationReq
import com.telroren.pimenton.protocol.idl.room.marry.SetRelationReq
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface IRoomApi {



    @POST("base/baseRoom/setUpMicType")
    suspend fun setUpMicType(@Body body: Map<String, @JvmSuppressWildcards Any>): String

    /**
     * The map body and String result work as in setUpMicType; note that the Kotlin name differs
     * from the setBossSeat path segment.
     */
    @POST("base/baseRoom/setBossSeat")
    suspend fun changeBossSeat(@Body body: Map<String, @JvmSuppressWildcards Any>): String

    /**
     * Room config banners
     */
    @GET("base/roomConf/queryRoomConfig")
    suspend fun queryRoomConfig(
        @QueryMap body: Map<String, @JvmSuppressWildcards Any>
    ): List<VoiceRoomFindBean.DataBean.BannersBean>


    /**
     * changePkEnable
     */
    @POST("base/baseRoom/setPkStatus")
    suspend fun changePkEnable(@Body body: Map<String, @JvmSuppressWildcards Any>): String

    /**
     * Sends roomId as one URL-encoded query parameter. Like the other suspend calls, it throws
     * HttpException on a non-2xx response instead of returning.
     */
    @GET("base/RoomPk/enableStartPk")
    suspend fun enableStartPk(@Query("roomId") roomId: String): EnableStartPkResponse

    /**
     * The map keys are not checked at compile time. A wrong or missing key only shows up in what
     * the server returns.
     */
    @POST("base/baseRoom/love/switch")
    suspend fun switchLove(
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): String

    /**
     * change Marry status
     */
    @POST("live/room-template/marry/change-status")
    suspend fun changeMarryStatus(
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Any


    /**
     * Any means the body is converted but never typed, so callers learn only that the call
     * finished without an exception.
     */
    @POST("live/room-template/marry/select")
    suspend fun selectTargetCp(
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Any

    /**
     * change show status
     */
    @POST("live/room-template/marry/show")
    suspend fun showHeartCp(
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Any

    @POST("live/room-template/marry/open")
    suspend fun openMarry(
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Any

    /**
     * get Room function Info
     */
    @POST("base/baseRoom/roomInfo")
    suspend fun getRoomFunctionInfo(
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): VoiRoomInfoBean

    /**
     * get real love Info
     */
    @POST("base/realLoveRank/getRoom")
    fun getRealLoveList(
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Flowable<RealLoveListRsp>



    /**
     * get Marry Info
     */
    @GET("live/room-template/marry/info")
    suspend fun getMarryInfo(
        @Query("roomId") roomId: String
    ): MarryTemplateInfo

    /**
     * update Marry Setting
     */
    @POST("live/room-template/marry/update-settings")
    suspend fun updateMvpSetting(
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Any


    /**
     * get Couple Info
     */
    @GET("live/room-template/marry/couple-info")
    fun getCoupleInfoList(
        @Query("roomId") roomId: String
    ):Flowable<CoupleHeartRsp>


    /**
     * get settlement info
     */
    @POST("base/paipai/getSettlementInfo")
    suspend fun getSettlementInfo(@Body body: Map<String, @JvmSuppressWildcards Any>): GetSettlementInfoRsp

    /**
     * The converter serializes the typed SetRelationReq in place of a map. The result type is
     * GetSettlementInfoRsp, the same as for getSettlementInfo.
     */
    @POST("base/paipai/setRelation")
    suspend fun setRelation(
        @Body body: SetRelationReq
    ): GetSettlementInfoRsp

    /**
     * remove paipai relation
     */
    @POST("base/paipai/removePaipaiRelation")
    suspend fun removePaipaiRelation(
        @Body body: RemovePaipaiUserRelationReq
    ): Any

    /**
     * get getUserPaipaiRelation Info
     */
    @POST("base/paipai/getUserPaipaiRelation")
    suspend fun getUserPaipaiRelation(
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): GetUserPaipaiRelationRsp

    /**
     * get Paipai Info
     */
    @POST("base/paipai/getPaipaiInfo")
    suspend fun getPaipaiInfo(
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ):GetPaipaiInfoRsp

    /**
     * change Paipai stage
     */
    @POST("base/paipai/changePaipaiRoomStage")
    suspend fun changePaipaiRoomStage(
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Any

    /**
     * Help User Heart Score
     */
    @POST("base/paipai/helpAddPaipaiHeartingValue")
    suspend fun helpAddPaipaiHeartingValue(@Body body: Map<String, @JvmSuppressWildcards Any>): Any


    /**
     * add more confession time
     */
    @POST("base/paipai/addPaipaiConfessionStageTime")
    suspend fun addPaipaiConfessionStageTime(@Body body: Map<String, @JvmSuppressWildcards Any>): ConfessionStageTimeRsp


}
