/*
 * Declares the room module's HTTP calls as a Retrofit interface. The companion builds one
 * implementation on first use, and every caller reaches it through get(). Most calls are suspend
 * functions that return the decoded reply directly and throw on failure, so they must run inside a
 * coroutine that handles errors. The Flowable calls near the end send nothing until subscribed and
 * suit callers already built on RxJava. Request data goes in a body map for POST or in query
 * values for GET, and each declared return type tells the converter what to decode the reply's
 * data into.
 */
package com.telroren.pimenton.channel.core.api

import com.telroren.pimenton.channel.core.network.IRoomApi
import com.telroren.pimenton.http.HttpManager
import com.telroren.pimenton.oldbean.AcceptInviteBean
import com.telroren.pimenton.oldbean.AskMicSizeBean
import com.telroren.pimenton.oldbean.AuctionMicBean
import com.telroren.pimenton.oldbean.BackgroundMusicResponse
import com.telroren.pimenton.oldbean.DressResBean
import com.telroren.pimenton.oldbean.EnterVoiceRoomResponse
import com.telroren.pimenton.oldbean.ExistCompleteTask
import com.telroren.pimenton.oldbean.ExitRecommendInfo
import com.telroren.pimenton.oldbean.FindCallTogetherCntResponse
import com.telroren.pimenton.oldbean.FindCanDeliverUsersResponse
import com.telroren.pimenton.oldbean.FirstChargeState
import com.telroren.pimenton.oldbean.FreeGiftResponse
import com.telroren.pimenton.oldbean.FunGamesCode
import com.telroren.pimenton.oldbean.GiftPlayResBean
import com.telroren.pimenton.oldbean.GameFetchWordResponse
import com.telroren.pimenton.oldbean.GameRuleResponse
import com.telroren.pimenton.oldbean.GameStatusResponse
import com.telroren.pimenton.oldbean.HatConfigResponse
import com.telroren.pimenton.oldbean.HatOperateRessopnse
import com.telroren.pimenton.oldbean.HatPannelInfoResponse
import com.telroren.pimenton.oldbean.MarryInfoResponse
import com.telroren.pimenton.oldbean.MessageTemplateResponse
import com.telroren.pimenton.oldbean.PopularityFreeGiftBean
import com.telroren.pimenton.oldbean.RebPacketRainResponse
import com.telroren.pimenton.oldbean.RedPcaketResponse
import com.telroren.pimenton.oldbean.RobPacketResponse
import com.telroren.pimenton.oldbean.RoomNoticeResponse
import com.telroren.pimenton.oldbean.SendGiftResponse
import com.telroren.pimenton.oldbean.ShareListReq
import com.telroren.pimenton.oldbean.SudGameRobotBean
import com.telroren.pimenton.oldbean.ThirdBindResponse
import com.telroren.pimenton.oldbean.UserGameSummary
import com.telroren.pimenton.oldbean.VcGiftInfoBean
import com.telroren.pimenton.oldbean.VoiTaskProssBean
import com.telroren.pimenton.oldbean.VoiceActPageResponse
import com.telroren.pimenton.oldbean.VoiceNianResponse
import com.telroren.pimenton.oldbean.VoiceRoomFindBean
import com.telroren.pimenton.oldbean.VoiceRoomHotResponse
import com.telroren.pimenton.oldbean.VoiceRoomTrumpetBean
import com.telroren.pimenton.oldbean.headlinesbean.CurrentHeadLinesBean
import com.telroren.pimenton.oldbean.headlinesbean.HeadlinesConfigBean
import com.telroren.pimenton.oldbean.homeBean.DiscoverInitBean
import com.telroren.pimenton.oldbean.httpresbean.BlockUserBean
import com.telroren.pimenton.oldbean.httpresbean.CommonGiftTabInfo
import com.telroren.pimenton.oldbean.httpresbean.GuGuBalanceResponse
import com.telroren.pimenton.oldbean.httpresbean.GuGuPriceCardResponse
import com.telroren.pimenton.oldbean.httpresbean.PersonnalInfoResponse
import com.telroren.pimenton.oldbean.httpresbean.RechargeActResponse
import com.telroren.pimenton.oldbean.httpresbean.SharePlatBean
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean
import com.telroren.pimenton.oldbean.mine.PersCharQuerBean
import com.telroren.pimenton.oldbean.voiceBean.FetchGiftPackBean
import com.telroren.pimenton.oldbean.voiceBean.FigureloveResponse
import com.telroren.pimenton.oldbean.voiceBean.PartyTopicBean
import com.telroren.pimenton.oldbean.voiceBean.PartyTopicListBean
import com.telroren.pimenton.oldbean.voiceBean.RoomBanUserResponse
import com.telroren.pimenton.oldbean.voiceBean.VoiAdvanceNoticeBean
import com.telroren.pimenton.oldbean.voiceBean.VoiceRoomConfig
import com.telroren.pimenton.oldbean.voiceBean.VoiceRoomConfigShow
import com.telroren.pimenton.oldbean.voiceBean.auction.AuctionRoomInfoBean
import com.telroren.pimenton.oldbean.voiceBean.auction.AuctionSettingsConfigBean
import com.telroren.pimenton.protocol.bean.SendMessageResult
import com.telroren.pimenton.protocol.idl.DesireWallResponse
import com.telroren.pimenton.oldbean.VcHeartbeatLinkBean
import com.telroren.pimenton.oldbean.httpresbean.RelationFollowResponse
import com.telroren.pimenton.oldlib.bean.request.RelationFollowRequest
import io.reactivex.Flowable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The room calls of the app's backend, on the app's one Retrofit (HttpManager). Every reply comes
 * in the backend's envelope; the converter hands back its data, and a failed code is thrown as
 * HttpException. Map bodies are sent as JSON. The paths are relative to the base URL.
 */
interface RoomApi : IRoomApi {

    /**
     * Holds the single implementation. Kotlin's lazy is synchronized by default, so concurrent
     * first calls to get() still create it only once. Whatever Retrofit HttpManager returns at
     * that first call is used for the rest of the process, so a Retrofit that HttpManager builds
     * later is never seen here.
     */
    companion object {
        private val api: RoomApi by lazy { HttpManager.getRetrofit().create(RoomApi::class.java) }

        @JvmStatic
        fun get(): RoomApi = api
    }

    @POST("base/voiRoom/across/pk/accept")
    suspend fun acrossPkAccept(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    @POST("base/voiRoom/across/pk/reject")
    suspend fun acrossPkReject(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    /**
     * Paired with cancelRoomOperation further down: sibling paths under base/baseRoom with the
     * same map body and String reply.
     */
    @POST("base/baseRoom/addRoomOperation")
    suspend fun addRoomOperation(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    /**
     * The return type is the nested DataBean, so the reply's data is decoded straight into that
     * level. The same holds for the other nested types below, such as AuctionMicBean.DataBean,
     * AskMicSizeBean.DataBean and ThirdBindResponse.DataBean.
     */
    @GET("base/homepage/appInitDiscover")
    suspend fun appInitDiscover(): DiscoverInitBean.DataBean

    @POST("base/voiRoom/wedding/appointment")
    suspend fun appointment(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    @POST("base/voiRoom/auction/auctionEnd")
    suspend fun auctionEnd(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    /**
     * The suspend calls under base/micCtrl (baoMic, changeMicType, deliverMic,
     * embraceMicByMicType, fallMic, handleDeliverMic, holdUpMic, kickOff, moveMic,
     * upMicByUpMicType, upOrDownMic, upperOrCancelMic) each post a map and take a String reply.
     * Nothing in these signatures checks the map's keys, so a wrong key name shows up only in the
     * server's reply.
     */
    @POST("base/micCtrl/baoMic")
    suspend fun baoMic(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    /**
     * Unlike its String-returning neighbours, this call decodes its reply into BlockUserBean.
     */
    @POST("base/baseRoom/blockRoom")
    suspend fun blockRoom(@Body body: Map<String, @JvmSuppressWildcards Any?>): BlockUserBean

    @POST("base/roomapi/burstLight")
    suspend fun burstLight(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    @POST("base/baseRoom/cancelRoomOperation")
    suspend fun cancelRoomOperation(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    @POST("base/voiRoom/wedding/changeMarryType")
    suspend fun changeMarryType(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    @POST("base/micCtrl/changeMicType")
    suspend fun changeMicType(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    @POST("base/baseRoom/changeRoomType")
    suspend fun changeRoomType(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    /**
     * Two different paths decode into the same PersCharQuerBean, so callers can read both replies
     * the same way.
     */
    @GET("base/charge/chargeStatusQuery")
    suspend fun chargeStatusQuery(): PersCharQuerBean

    @GET("base/charge/chargeUserQuery")
    suspend fun chargeUserQuery(): PersCharQuerBean

    @POST("base/baseRoom/clickNotice")
    suspend fun clickNotice(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    @POST("base/gift/closeCombo")
    suspend fun closeCombo(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    @POST("base/baseRoom/collectRoom")
    suspend fun collectRoom(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    @POST("base/game/commentGameUser")
    suspend fun commentGameUser(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    /**
     * currentTopicList and partyTopicList (base/partyRoom/currentTopic/list and
     * base/partyRoom/topic/list) are different paths with different reply types, PartyTopicBean
     * and PartyTopicListBean; partyTopicSet writes under the same topic prefix.
     */
    @POST("base/partyRoom/currentTopic/list")
    suspend fun currentTopicList(@Body body: Map<String, @JvmSuppressWildcards Any?>): PartyTopicBean

    @POST("base/micCtrl/deliverMic")
    suspend fun deliverMic(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    @POST("base/micCtrl/embraceMicByMicType")
    suspend fun embraceMicByMicType(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    /**
     * Paths starting with intf/ sit beside the base/ ones under the same base URL. Both groups
     * therefore go through the one Retrofit built in the companion.
     */
    @POST("intf/userGrow/existCompleteTask")
    suspend fun existCompleteTask(@Body body: Map<String, @JvmSuppressWildcards Any?>): ExistCompleteTask

    @POST("base/micCtrl/fallMic")
    suspend fun fallMic(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    /**
     * Its element type, FetchGiftPackBean, is the same type GiftPackageViewModel passes to its
     * callback as a list.
     */
    @POST("base/gift/fetchGiftPackageInfo")
    suspend fun fetchGiftPackageInfo(@Body body: Map<String, @JvmSuppressWildcards Any?>): List<FetchGiftPackBean>

    @POST("base/game/fetchWord")
    suspend fun fetchWord(@Body body: Map<String, @JvmSuppressWildcards Any?>): GameFetchWordResponse

    /**
     * findActBanner and getFunctionBanner (base/roomConf/getFunctionBanner) are separate paths but
     * decode into the same BannersBean element type.
     */
    @POST("base/roomConf/findActBanner")
    suspend fun findActBanner(@Body body: Map<String, @JvmSuppressWildcards Any?>): List<VoiceRoomFindBean.DataBean.BannersBean>

    /**
     * A GET with no parameters sends only the path; its POST counterpart, sendCallTogether, takes
     * a map body.
     */
    @GET("base/baseRoom/findCallTogetherCnt")
    suspend fun findCallTogetherCnt(): FindCallTogetherCntResponse

    @POST("base/baseRoom/findCanDeliverUsers")
    suspend fun findCanDeliverUsers(@Body body: Map<String, @JvmSuppressWildcards Any?>): FindCanDeliverUsersResponse

    @POST("base/game/gamePrepare")
    suspend fun gamePrepare(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    @POST("base/game/gameRule")
    suspend fun gameRule(@Body body: Map<String, @JvmSuppressWildcards Any?>): GameRuleResponse

    @GET("base/baseRoom/act/getActPage")
    suspend fun getActPage(): VoiceActPageResponse

    @GET("base/wallet/getActUrl")
    suspend fun getActUrl(): RechargeActResponse

    @POST("base/baseRoom/getAdvanceNotice")
    suspend fun getAdvanceNotice(@Body body: Map<String, @JvmSuppressWildcards Any?>): VoiAdvanceNoticeBean

    @POST("base/roomMic/getAskList")
    suspend fun getAskList(@Body body: Map<String, @JvmSuppressWildcards Any?>): AuctionMicBean.DataBean

    /**
     * roomId is a non-null String, so the query value is always sent; an empty string still goes
     * out as an empty roomId value.
     */
    @GET("base/voiRoom/auction/getAuctionRoomInfo")
    suspend fun getAuctionRoomInfo(@Query("roomId") roomId: String): AuctionRoomInfoBean

    @GET("base/voiRoom/auction/getAuctionSettingsConfig")
    suspend fun getAuctionSettingsConfig(@Query("roomId") roomId: String): AuctionSettingsConfigBean

    @POST("base/baseRoom/getBackgroundMusic")
    suspend fun getBackgroundMusic(@Body body: Map<String, @JvmSuppressWildcards Any?>): BackgroundMusicResponse

    @GET("base/headlines/getCurrentHeadlines")
    suspend fun getCurrentHeadlines(): CurrentHeadLinesBean

    @POST("base/baseRoom/getDesireWallInfo")
    suspend fun getDesireWallInfo(@Body body: Map<String, @JvmSuppressWildcards Any?>): DesireWallResponse

    @GET("base/roomapi/getFindTrumpet")
    suspend fun getFindTrumpet(): VoiceRoomTrumpetBean

    @POST("base/gift/free/getFreeGift")
    suspend fun getFreeGift(@Body body: Map<String, @JvmSuppressWildcards Any?>): FreeGiftResponse

    @POST("base/game/getFunGameCode")
    suspend fun getFunGameCode(@Body body: Map<String, @JvmSuppressWildcards Any?>): FunGamesCode

    @POST("base/roomConf/getFunctionBanner")
    suspend fun getFunctionBanner(@Body body: Map<String, @JvmSuppressWildcards Any?>): List<VoiceRoomFindBean.DataBean.BannersBean>

    /**
     * The reply decodes into VcGiftInfoBean.GiftListBean; its nested ListBean is the type that
     * BaseGiftItemViewHolder binds for each gift cell.
     */
    @POST("base/gift/getGiftInfos")
    suspend fun getGiftInfos(@Body body: Map<String, @JvmSuppressWildcards Any?>): VcGiftInfoBean.GiftListBean

    /**
     * Each Int goes out as decimal text in the query. A QueryMap overload with the same name
     * further down lets callers pass the same two values as a map.
     */
    @GET("base/wallet/getGuGuCardPrice")
    suspend fun getGuGuCardPrice(@Query("currencyType") currencyType: Int, @Query("channel") channel: Int): List<GuGuPriceCardResponse>

    @GET("base/wallet/getGuGuPrice")
    suspend fun getGuGuPrice(): GuGuBalanceResponse

    /**
     * Takes a numeric userId as a query value and returns the room id as plain text.
     */
    @GET("base/headlines/getHeadlineRoomId")
    suspend fun getHeadlineRoomId(@Query("userId") userId: Int): String

    @POST("base/headlines/getHeadlinesMsg")
    suspend fun getHeadlinesMsg(@Body body: Map<String, @JvmSuppressWildcards Any?>): HeadlinesConfigBean

    @POST("base/baseRoom/getMessageTemplate")
    suspend fun getMessageTemplate(@Body body: Map<String, @JvmSuppressWildcards Any?>): MessageTemplateResponse

    /**
     * getMicListSize and getMicQueueList share the base/roomMic prefix but decode into different
     * types: a size DataBean and a list of seat entries.
     */
    @POST("base/roomMic/getMicListSize")
    suspend fun getMicListSize(@Body body: Map<String, @JvmSuppressWildcards Any?>): AskMicSizeBean.DataBean

    /**
     * Declared as ArrayList rather than List, so the converter has to build a mutable ArrayList,
     * and Java callers get that type without a cast.
     */
    @POST("base/roomMic/getMicQueueList")
    suspend fun getMicQueueList(@Body body: Map<String, @JvmSuppressWildcards Any?>): ArrayList<VoiceRoomMcInfoBean>

    @POST("base/baseRoom/getNian")
    suspend fun getNian(@Body body: Map<String, @JvmSuppressWildcards Any?>): VoiceNianResponse

    /**
     * Three user-info paths (getPersonalInfo, getVoicePersonInfo, getVoicePersonalInfo) all decode
     * into PersonnalInfoResponse, so their callers can share parsing code.
     */
    @POST("intf/userCtrl/getPersonalInfo")
    suspend fun getPersonalInfo(@Body body: Map<String, @JvmSuppressWildcards Any?>): PersonnalInfoResponse

    /**
     * The QueryMap overload of the same name further down sends this path with whatever keys the
     * map holds, instead of the single roomId.
     */
    @GET("base/baseRoom/getRecommendInfo")
    suspend fun getRecommendInfo(@Query("roomId") roomId: String): List<ExitRecommendInfo>

    @GET("base/game/getRobotList")
    suspend fun getRobotList(): List<SudGameRobotBean>

    @GET("base/baseRoom/getRoomBanUser")
    suspend fun getRoomBanUser(): RoomBanUserResponse

    @POST("base/baseRoom/getNotice")
    suspend fun getRoomNotice(@Body body: Map<String, @JvmSuppressWildcards Any?>): RoomNoticeResponse

    @GET("base/charge/getUserShowFirstChargeAlertState")
    suspend fun getUserShowFirstChargeAlertState(): FirstChargeState

    @GET("intf/userGrow/getUserTaskPross")
    suspend fun getUserTaskPross(): VoiTaskProssBean

    @POST("base/baseRoom/getVoiRoomHot")
    suspend fun getVoiRoomHot(@Body body: Map<String, @JvmSuppressWildcards Any?>): VoiceRoomHotResponse

    /**
     * The path base/roomapi/getUserList is used four times: here and in the QueryMap overload as
     * suspend GETs, in getVoiUserListObservable as an Rx GET, and in queryMcInfoList as a POST
     * with a map body.
     */
    @GET("base/roomapi/getUserList")
    suspend fun getVoiUserList(@Query("roomId") roomId: String): ArrayList<VoiceRoomMcInfoBean>

    @POST("intf/userCtrl/getVoicePersonInfo")
    suspend fun getVoicePersonInfo(@Body body: Map<String, @JvmSuppressWildcards Any?>): PersonnalInfoResponse

    @POST("intf/userCtrl/getVoicePersonalInfo")
    suspend fun getVoicePersonalInfo(@Body body: Map<String, @JvmSuppressWildcards Any?>): PersonnalInfoResponse

    @GET("base/gift/giftTabInfo")
    suspend fun giftTabInfo(): CommonGiftTabInfo

    @POST("base/micCtrl/handleDeliverMic")
    suspend fun handleDeliverMic(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    @POST("base/roomMic/handleInvite")
    suspend fun handleInvite(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    /**
     * The three hat calls post a map to sibling paths under base/hatGame and each decode into
     * their own response type.
     */
    @POST("base/hatGame/pannelInfo")
    suspend fun hatPannelInfo(@Body body: Map<String, @JvmSuppressWildcards Any?>): HatPannelInfoResponse

    @POST("base/hatGame/conf")
    suspend fun hatconfig(@Body body: Map<String, @JvmSuppressWildcards Any?>): HatConfigResponse

    @POST("base/hatGame/operate")
    suspend fun hatoperate(@Body body: Map<String, @JvmSuppressWildcards Any?>): HatOperateRessopnse

    @POST("base/micCtrl/holdUpMic")
    suspend fun holdUpMic(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    @POST("base/voiRoom/wedding/holdWedding")
    suspend fun holdWedding(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    /**
     * The Kotlin name and the path (base/baseRoom/love/figure) differ, so search by the path
     * string when tracing this call.
     */
    @POST("base/baseRoom/love/figure")
    suspend fun initFigureLove(@Body body: Map<String, @JvmSuppressWildcards Any?>): FigureloveResponse

    @POST("base/micCtrl/kickOff")
    suspend fun kickOff(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    /**
     * loveCleanAll and loveCleanByUserId post to sibling paths under base/roomLove; any target
     * user goes in the map body.
     */
    @POST("base/roomLove/cleanAll")
    suspend fun loveCleanAll(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    @POST("base/roomLove/cleanByUserId")
    suspend fun loveCleanByUserId(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    @POST("base/voiRoom/wedding/marryConf")
    suspend fun marryConf(@Body body: Map<String, @JvmSuppressWildcards Any?>): MarryInfoResponse

    @POST("base/roomapi/mini/games")
    suspend fun miniGame(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    @POST("base/micCtrl/moveMic")
    suspend fun moveMic(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    @GET("base/game/myUserGameSummary")
    suspend fun myUserGameSummary(): UserGameSummary

    @POST("intf/userMgr/onekeyBind")
    suspend fun onekeyBind(@Body body: Map<String, @JvmSuppressWildcards Any?>): ThirdBindResponse.DataBean

    @POST("base/baseRoom/operateRoomScreen")
    suspend fun operateRoomScreen(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    /**
     * The five calls under base/roomConf/order share one prefix: get decodes VoiceRoomConfigShow,
     * list decodes VoiceRoomConfig, and notify, reset and set take only a String reply.
     */
    @POST("base/roomConf/order/get")
    suspend fun orderRoomConfigGet(@Body body: Map<String, @JvmSuppressWildcards Any?>): VoiceRoomConfigShow

    @POST("base/roomConf/order/list")
    suspend fun orderRoomConfigGetList(@Body body: Map<String, @JvmSuppressWildcards Any?>): VoiceRoomConfig

    @POST("base/roomConf/order/notify")
    suspend fun orderRoomConfigNotify(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    @POST("base/roomConf/order/reset")
    suspend fun orderRoomConfigReSet(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    @POST("base/roomConf/order/set")
    suspend fun orderRoomConfigSet(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    @POST("base/partyRoom/topic/list")
    suspend fun partyTopicList(@Body body: Map<String, @JvmSuppressWildcards Any?>): PartyTopicListBean

    @POST("base/partyRoom/topic/set")
    suspend fun partyTopicSet(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    /**
     * Returning Any means no bean type is named, so callers get whatever the converter produces
     * for untyped data and should not rely on its shape.
     */
    @POST("base/game/pushEventToGamerService")
    suspend fun pushEventToGamerService(@Body body: Map<String, @JvmSuppressWildcards Any?>): Any

    @POST("base/gift/free/queryPopularityDetail")
    suspend fun queryPopularityDetail(@Body body: Map<String, @JvmSuppressWildcards Any?>): PopularityFreeGiftBean

    @POST("base/gift/free/queryPopularityFree")
    suspend fun queryPopularityFree(): PopularityFreeGiftBean

    @POST("intf/userGrow/receiveTaskRewardsInRoom")
    suspend fun receiveTaskRewardsInRoom(@Body body: Map<String, @JvmSuppressWildcards Any?>): VoiTaskProssBean

    /**
     * redPacketInfo and robRedPacket post to different intf/redEnvelope paths but decode into the
     * same RobPacketResponse.
     */
    @POST("intf/redEnvelope/packetInfo")
    suspend fun redPacketInfo(@Body body: Map<String, @JvmSuppressWildcards Any?>): RobPacketResponse

    @POST("intf/redEnvelope/packetRainInfo")
    suspend fun redPacketRainInfo(@Body body: Map<String, @JvmSuppressWildcards Any?>): RebPacketRainResponse

    @POST("base/game/reloadPrepare")
    suspend fun reloadPrepare(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    @POST("base/baseRoom/removeRoomRole")
    suspend fun removeRoomRole(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    @POST("base/roomapi/report/commit")
    suspend fun reportCommit(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    @POST("base/headlines/robHeadlines")
    suspend fun robHeadlines(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    @POST("intf/redEnvelope/robPacket")
    suspend fun robRedPacket(@Body body: Map<String, @JvmSuppressWildcards Any?>): RobPacketResponse

    @POST("base/baseRoom/roomAwardClick")
    suspend fun roomAwardClick(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    @POST("base/game/saveRoomGameStatus")
    suspend fun saveRoomGameStatus(@Body body: Map<String, @JvmSuppressWildcards Any?>): Any

    @POST("base/game/selectWord")
    suspend fun selectWord(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    @POST("base/baseRoom/sendCallTogether")
    suspend fun sendCallTogether(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    /**
     * Decodes into PopularityFreeGiftBean, the same type as queryPopularityDetail and
     * queryPopularityFree, so one model can hold the result of the query and of the send.
     */
    @POST("base/gift/free/sendFreeGift")
    suspend fun sendFreeGift(@Body body: Map<String, @JvmSuppressWildcards Any?>): PopularityFreeGiftBean

    /**
     * The reply decodes into SendGiftResponse, unlike most send calls here, which return only a
     * String.
     */
    @POST("base/gift/sendGift")
    suspend fun sendGift(@Body body: Map<String, @JvmSuppressWildcards Any?>): SendGiftResponse

    @POST("intf/redEnvelope/sendReadyPacket")
    suspend fun sendReadyPacket(): RedPcaketResponse

    @POST("intf/redEnvelope/sendPacket")
    suspend fun sendRedPacket(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    @POST("base/baseRoom/sendRoomMsg")
    suspend fun sendRoomMsg(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    @POST("base/baseRoom/sendTemplateMsg")
    suspend fun sendTemplateMsg(): AcceptInviteBean

    /**
     * The reply decodes into SendMessageResult from the protocol bean package, while sendVoiMsgV1
     * beside it under base/txim returns only a String.
     */
    @POST("base/txim/sendTextMsg")
    suspend fun sendTextMsg(@Body body: Map<String, @JvmSuppressWildcards Any?>): SendMessageResult

    @POST("base/txim/sendVoiMsgV1")
    suspend fun sendVoiMsgV1(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    @POST("base/baseRoom/sendWelcomeMsg")
    suspend fun sendWelcomeMsg(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    @POST("base/baseRoom/setAdvanceNotice")
    suspend fun setAdvanceNotice(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    @POST("base/baseRoom/setRoomRole")
    suspend fun setRoomRole(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    @POST("base/charge/setUserShowFirstChargeAlertState")
    suspend fun setUserShowFirstChargeAlertState(): Any

    /**
     * The body is a typed ShareListReq, not a map, so the converter serializes the object's own
     * fields.
     */
    @POST("intf/share/shareModuleList")
    suspend fun shareModuleList(@Body req: ShareListReq): SharePlatBean

    @POST("base/voiRoom/auction/startAuctionNextStage")
    suspend fun startAuctionNextStage(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    @POST("base/game/startGame")
    suspend fun startGame(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    @POST("base/baseRoom/startVoiroom")
    suspend fun startVoiroom(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    @POST("base/voiRoom/auction/submitAuctionSettings")
    suspend fun submitAuctionSettings(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    /**
     * Like pushEventToGamerService and saveRoomGameStatus, this call returns Any, so its reply is
     * not decoded into a named bean.
     */
    @POST("base/voiRoom/wedding/throwWeddingBall")
    suspend fun throwWeddingBall(@Body body: Map<String, @JvmSuppressWildcards Any?>): Any

    @POST("base/roomMic/upAskList")
    suspend fun upAskList(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    @POST("base/micCtrl/upMicByUpMicType")
    suspend fun upMicByUpMicType(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    @POST("base/roomMic/upMicList")
    suspend fun upMicList(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    /**
     * upOrDownMic and upperOrCancelMic are separate micCtrl paths with the same map body and
     * String reply; the name alone shows which one is called.
     */
    @POST("base/micCtrl/upOrDownMic")
    suspend fun upOrDownMic(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    @POST("base/micCtrl/upperOrCancelMic")
    suspend fun upperOrCancelMic(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    @POST("base/roomapi/useTrumpet")
    suspend fun useTrumpet(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    @POST("base/game/userInGameStatus")
    suspend fun userInGameStatus(@Body body: Map<String, @JvmSuppressWildcards Any?>): GameStatusResponse

    @POST("base/baseRoom/voiCallBackMobileOs")
    suspend fun voiCallBackMobileOs(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    @POST("base/game/watchGame")
    suspend fun watchGame(@Body body: Map<String, @JvmSuppressWildcards Any?>): String

    /**
     * level is a non-null Int sent as a decimal query value; the reply is typed Any.
     */
    @GET("intf/wealth/wealthLevelCheck")
    suspend fun wealthLevelCheck(@Query("level") level: Int): Any

    /** The same list as getVoiUserList, with the query given as a map. */
    @GET("base/roomapi/getUserList")
    suspend fun getVoiUserList(@QueryMap query: Map<String, @JvmSuppressWildcards Any>): ArrayList<VoiceRoomMcInfoBean>

    /** The same list as getVoiUserList, as an Rx stream. */
    @GET("base/roomapi/getUserList")
    fun getVoiUserListObservable(@QueryMap query: Map<String, @JvmSuppressWildcards Any>): Flowable<ArrayList<VoiceRoomMcInfoBean>>

    /** The same as getRecommendInfo(roomId), with the query given as a map. */
    @GET("base/baseRoom/getRecommendInfo")
    suspend fun getRecommendInfo(@QueryMap query: Map<String, @JvmSuppressWildcards Any>): List<ExitRecommendInfo>

    /** The same as getGuGuCardPrice(currencyType, channel), with the query given as a map. */
    @GET("base/wallet/getGuGuCardPrice")
    suspend fun getGuGuCardPrice(@QueryMap query: Map<String, @JvmSuppressWildcards Any>): List<GuGuPriceCardResponse>

    /** The same as collectRoom (follow the room), as an Rx stream. */
    @POST("base/baseRoom/collectRoom")
    fun collectRoomObservable(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flowable<String>

    /** Reports a mic role event (callBackType, eventId) of the room. */
    @POST("base/micCtrl/micRoleCallBack")
    fun micRoleCallBack(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flowable<String>

    /** Sets a room flag (type true or false). */
    @POST("base/baseRoom/postRoomFlag")
    fun postRoomFlag(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flowable<String>

    /** Sets a room flag by its number. */
    @POST("base/baseRoom/postRoomFlagByType")
    fun postRoomFlagByType(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flowable<String>

    /** The gifts whose animations are prefetched. */
    @GET("base/gift/getGiftResList")
    fun getGiftResList(): Flowable<List<GiftPlayResBean>>

    /** The room heartbeat (roomId, isRoomManager, micId, template), sent every 60 s in a room. */
    @POST("base/baseRoom/heartbeatNew")
    fun sendHeartbeat(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flowable<ResponseBody>

    /** Whether the server still has the user in the room (after the network comes back). */
    @POST("base/baseRoom/chckUserHeartbeat")
    fun checkHeartbeatLink(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flowable<VcHeartbeatLinkBean>

    /** Follows a user. */
    @POST("intf/follow/follow")
    fun followUser(@Body body: RelationFollowRequest): Flowable<RelationFollowResponse>

    /** Stops following a user. */
    @POST("intf/follow/unFollow")
    fun unfollowUser(@Body body: RelationFollowRequest): Flowable<RelationFollowResponse>

    /** Enters a room: the entry data the room page opens with. */
    @POST("base/room/enterRoom")
    fun enterVoiceRoom(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flowable<EnterVoiceRoomResponse>

    /** The entry data of the room the user is still in, reopened from the floating window. */
    @POST("base/room/queryRoomBriefInfo")
    fun enterVoiceRoomFromFloat(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flowable<EnterVoiceRoomResponse>

    /** The room's mic seats, for the preload. */
    @POST("base/roomapi/getUserList")
    fun queryMcInfoList(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flowable<ArrayList<VoiceRoomMcInfoBean>>

    /** The dresses of a type (mounts are "10") with their animations. */
    @GET("progres/dress/listByType")
    fun getDressResList(@Query("type") type: String): Flowable<List<DressResBean>>

    /** Animation resources by type, e.g. {"types": ["RichLevelPopup"]}. */
    @POST("base/roomConf/getLiveResConfig")
    fun getLiveResConfig(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flowable<Map<String, List<Map<String, String>>>>
}
