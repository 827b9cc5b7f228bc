/*
 * Wraps RoomApi's room endpoints as suspend functions, so view-model code can call them from a
 * coroutine and get a plain result back. Each method takes its arguments, passes them to a call on
 * RoomApi.get() and hands that call to a BaseRepository helper; the helper fixes the return shape.
 * request gives only a nullable body, requestWithError a Pair of nullable body and ErrorMsg,
 * execute a non-null body, and awaitRx the result of an Rx call. The class holds no fields, so
 * calls share no state here and nothing in this code forces an order of calls. Methods are sorted
 * by name, with uppercase letters before lowercase.
 */
package com.telroren.pimenton.channel.core.repository

import androidx.collection.ArrayMap

import com.telroren.pimenton.channel.core.api.RoomApi
import com.telroren.pimenton.mvvm.mvvm.BaseRepository
import com.telroren.pimenton.oldbean.AcceptInviteBean;
import com.telroren.pimenton.oldbean.AskMicSizeBean;
import com.telroren.pimenton.oldbean.AuctionMicBean;
import com.telroren.pimenton.oldbean.BackgroundMusicResponse;
import com.telroren.pimenton.oldbean.ExistCompleteTask;
import com.telroren.pimenton.oldbean.ExitRecommendInfo;
import com.telroren.pimenton.oldbean.FindCallTogetherCntResponse;
import com.telroren.pimenton.oldbean.FindCanDeliverUsersResponse;
import com.telroren.pimenton.oldbean.FirstChargeState;
import com.telroren.pimenton.oldbean.FreeGiftResponse;
import com.telroren.pimenton.oldbean.FunGamesCode;
import com.telroren.pimenton.oldbean.GameFetchWordResponse;
import com.telroren.pimenton.oldbean.GameRuleResponse;
import com.telroren.pimenton.oldbean.GameStatusResponse;
import com.telroren.pimenton.oldbean.HatConfigResponse;
import com.telroren.pimenton.oldbean.HatOperateRessopnse;
import com.telroren.pimenton.oldbean.HatPannelInfoResponse;
import com.telroren.pimenton.oldbean.MarryInfoResponse;
import com.telroren.pimenton.oldbean.MessageTemplateResponse;
import com.telroren.pimenton.oldbean.PopularityFreeGiftBean;
import com.telroren.pimenton.oldbean.RebPacketRainResponse;
import com.telroren.pimenton.oldbean.RedPcaketResponse;
import com.telroren.pimenton.oldbean.RobPacketResponse;
import com.telroren.pimenton.oldbean.RoomNoticeResponse;
import com.telroren.pimenton.oldbean.SendGiftResponse;
import com.telroren.pimenton.oldbean.ShareListReq;
import com.telroren.pimenton.oldbean.SudGameRobotBean;
import com.telroren.pimenton.oldbean.ThirdBindResponse;
import com.telroren.pimenton.oldbean.UserGameSummary;
import com.telroren.pimenton.oldbean.VcGiftInfoBean;
import com.telroren.pimenton.oldbean.VoiTaskProssBean;
import com.telroren.pimenton.oldbean.VoiceActPageResponse;
import com.telroren.pimenton.oldbean.VoiceNianResponse;
import com.telroren.pimenton.oldbean.VoiceRoomFindBean;
import com.telroren.pimenton.oldbean.VoiceRoomHotResponse;
import com.telroren.pimenton.oldbean.VoiceRoomTrumpetBean;
import com.telroren.pimenton.oldbean.headlinesbean.CurrentHeadLinesBean;
import com.telroren.pimenton.oldbean.headlinesbean.HeadlinesConfigBean;
import com.telroren.pimenton.oldbean.homeBean.DiscoverInitBean;
import com.telroren.pimenton.oldbean.httpresbean.BlockUserBean;
import com.telroren.pimenton.oldbean.httpresbean.CommonGiftTabInfo;
import com.telroren.pimenton.oldbean.httpresbean.GuGuBalanceResponse;
import com.telroren.pimenton.oldbean.httpresbean.GuGuPriceCardResponse;
import com.telroren.pimenton.oldbean.httpresbean.PersonnalInfoResponse;
import com.telroren.pimenton.oldbean.httpresbean.RechargeActResponse;
import com.telroren.pimenton.oldbean.httpresbean.RelationFollowResponse;
import com.telroren.pimenton.oldbean.httpresbean.SharePlatBean;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;
import com.telroren.pimenton.oldbean.mine.PersCharQuerBean;
import com.telroren.pimenton.oldbean.voiceBean.FetchGiftPackBean;
import com.telroren.pimenton.oldbean.voiceBean.FigureloveResponse;
import com.telroren.pimenton.oldbean.voiceBean.PartyTopicBean;
import com.telroren.pimenton.oldbean.voiceBean.PartyTopicListBean;
import com.telroren.pimenton.oldbean.voiceBean.RoomBanUserResponse;
import com.telroren.pimenton.oldbean.voiceBean.VoiAdvanceNoticeBean;
import com.telroren.pimenton.oldbean.voiceBean.VoiceRoomConfig;
import com.telroren.pimenton.oldbean.voiceBean.VoiceRoomConfigShow;
import com.telroren.pimenton.oldbean.voiceBean.auction.AuctionRoomInfoBean;
import com.telroren.pimenton.oldbean.voiceBean.auction.AuctionSettingsConfigBean;
import com.telroren.pimenton.oldlib.bean.request.EnableStartPkResponse;
import com.telroren.pimenton.oldlib.bean.request.RelationFollowRequest;
import com.telroren.pimenton.oldlib.bean.response.VoiRoomInfoBean;
import com.telroren.pimenton.protocol.bean.SendMessageResult;
import com.telroren.pimenton.protocol.idl.DesireWallResponse;
import com.telroren.pimenton.protocol.idl.room.marry.GetPaipaiInfoRsp;
import com.telroren.pimenton.protocol.idl.room.marry.GetSettlementInfoRsp;
import com.telroren.pimenton.protocol.idl.room.marry.MarryTemplateInfo;
import com.telroren.pimenton.protocol.idl.room.marry.SetRelationReq;

/**
 * Takes no constructor arguments and declares no fields. Each method is a one-line delegation to a
 * RoomApi method of the same name, so a new endpoint needs a RoomApi method plus a matching
 * wrapper placed by name order here.
 */
class RoomRepository : BaseRepository() {

    /**
     * request exposes only the body, typed String?, so a null here cannot be told apart by reason
     * from this signature. The requestWithError wrappers also hand back an ErrorMsg for that
     * purpose.
     */
    suspend fun acrossPkAccept(map: Map<String, Any>): String? {
        return request { RoomApi.get().acrossPkAccept(map) }
    }

    /**
     * Has the same parameter and result shape as acrossPkAccept. If one of the pair moves to
     * requestWithError and the other does not, the accept and reject paths handle their results
     * differently.
     */
    suspend fun acrossPkReject(map: Map<String, Any>): String? {
        return request { RoomApi.get().acrossPkReject(map) }
    }

    /**
     * The body half of the Pair is typed Any?, so no typed payload reaches the caller and reading
     * it needs a cast. changePaipaiRoomStage and helpAddPaipaiHeartingValue return the same shape.
     */
    suspend fun addPaipaiConfessionStageTime(map: Map<String, Any>): Pair<Any?, ErrorMsg> {
        return requestWithError { RoomApi.get().addPaipaiConfessionStageTime(map) }
    }

    /**
     * A caller can destructure the result, as in val (body, err) = addRoomOperation(map), and read
     * body as String? and err as ErrorMsg.
     */
    suspend fun addRoomOperation(map: Map<String, Any>): Pair<String?, ErrorMsg> {
        return requestWithError { RoomApi.get().addRoomOperation(map) }
    }

    /**
     * Takes no arguments, so anything that selects the data has to come from RoomApi itself and
     * not from this call.
     */
    suspend fun appInitDiscover(): DiscoverInitBean.DataBean? {
        return request { RoomApi.get().appInitDiscover() }
    }

    /**
     * Uses the requestWithError shape, unlike auctionEnd just below, which returns only String?.
     */
    suspend fun appointment(map: Map<String, Any>): Pair<String?, ErrorMsg> {
        return requestWithError { RoomApi.get().appointment(map) }
    }

    suspend fun auctionEnd(map: Map<String, Any>): String? {
        return request { RoomApi.get().auctionEnd(map) }
    }

    /**
     * The parameter is a HashMap, not a Map, so a read-only map from mapOf must be copied into a
     * HashMap first. changeMicType, embraceMicByMicType and fallMic have the same parameter type,
     * and so does upperOrCancelMic.
     */
    suspend fun baoMic(map: HashMap<String, Any>): Pair<String?, ErrorMsg> {
        return requestWithError { RoomApi.get().baoMic(map) }
    }

    //房间拉黑成员
    suspend fun blockRoom(map: Map<String, Any>): BlockUserBean? {
        return request { RoomApi.get().blockRoom(map) }
    }

    /**
     * Returns a Pair of String? and ErrorMsg, the same shape as the mic and role wrappers nearby.
     */
    suspend fun burstLight(map: Map<String, Any>): Pair<String?, ErrorMsg> {
        return requestWithError { RoomApi.get().burstLight(map) }
    }

    suspend fun cancelRoomOperation(map: Map<String, Any>): Pair<String?, ErrorMsg> {
        return requestWithError { RoomApi.get().cancelRoomOperation(map) }
    }

    suspend fun changeBossSeat(map: Map<String, Any>): Pair<String?, ErrorMsg> {
        return requestWithError { RoomApi.get().changeBossSeat(map) }
    }

    /**
     * The body is typed Any?, while changeMarryType just below declares String?, so the two
     * results cannot be handled through one typed path.
     */
    suspend fun changeMarryStatus(map: Map<String, Any>): Pair<Any?, ErrorMsg> {
        return requestWithError { RoomApi.get().changeMarryStatus(map) }
    }

    suspend fun changeMarryType(map: Map<String, Any>): Pair<String?, ErrorMsg> {
        return requestWithError { RoomApi.get().changeMarryType(map) }
    }

    suspend fun changeMicType(map: HashMap<String, Any>): Pair<String?, ErrorMsg> {
        return requestWithError { RoomApi.get().changeMicType(map) }
    }

    /**
     * Like addPaipaiConfessionStageTime, this takes a plain map and yields an untyped body paired
     * with ErrorMsg.
     */
    suspend fun changePaipaiRoomStage(map: Map<String, Any>): Pair<Any?, ErrorMsg> {
        return requestWithError { RoomApi.get().changePaipaiRoomStage(map) }
    }

    suspend fun changePkEnable(map: Map<String, Any>): Pair<String?, ErrorMsg> {
        return requestWithError { RoomApi.get().changePkEnable(map) }
    }

    /**
     * The map goes through unchanged. No key is added or checked here, so a room id or type value
     * has to be put in by the caller.
     */
    suspend fun changeRoomType(map: Map<String, Any>): Pair<String?, ErrorMsg> {
        return requestWithError { RoomApi.get().changeRoomType(map) }
    }

    //充值状态
    suspend fun chargeStatusQuery(): PersCharQuerBean? {
        // Takes no arguments and returns the same PersCharQuerBean type as chargeUserQuery, so a
        // caller can feed either result into one handler.
        return request { RoomApi.get().chargeStatusQuery() }
    }

    suspend fun chargeUserQuery(): PersCharQuerBean? {
        return request { RoomApi.get().chargeUserQuery() }
    }

    suspend fun clickNotice(map: Map<String, Any>): Pair<String?, ErrorMsg> {
        return requestWithError { RoomApi.get().clickNotice(map) }
    }

    /**
     * Accepts Map<String, Any?>, so a value in the map may be null. Most wrappers here take
     * Map<String, Any>, which rejects null values at compile time. useTrumpet has the same
     * nullable-value map.
     */
    suspend fun closeCombo(map: Map<String, Any?>): String? {
        return request { RoomApi.get().closeCombo(map) }
    }

    /**
     * Returns the requestWithError Pair, so the caller can read the ErrorMsg.
     */
    suspend fun collectRoom(map: Map<String, Any>): Pair<String?, ErrorMsg> {
        return requestWithError { RoomApi.get().collectRoom(map) }
    }

    /**
     * Returns only String? with no ErrorMsg.
     */
    suspend fun commentGameUser(map: Map<String, Any>): String? {
        return request { RoomApi.get().commentGameUser(map) }
    }

    /**
     * Returns PartyTopicBean, a different type from the PartyTopicListBean that partyTopicList
     * returns, even though both names concern topics.
     */
    suspend fun currentTopicList(map: Map<String, Any>): PartyTopicBean? {
        return request { RoomApi.get().currentTopicList(map) }
    }

    suspend fun deliverMic(map: Map<String, Any>): Pair<String?, ErrorMsg> {
        return requestWithError { RoomApi.get().deliverMic(map) }
    }

    /**
     * Needs a HashMap, unlike deliverMic just above, which accepts any Map.
     */
    suspend fun embraceMicByMicType(map: HashMap<String, Any>): Pair<String?, ErrorMsg> {
        return requestWithError { RoomApi.get().embraceMicByMicType(map) }
    }

    /**
     * Takes the room id as a bare String instead of a parameter map. getAuctionRoomInfo,
     * getAuctionSettingsConfig, getMarryInfo, getRecommendInfo and getVoiUserList follow the same
     * pattern.
     */
    suspend fun enableStartPk(roomId: String): EnableStartPkResponse? {
        return request { RoomApi.get().enableStartPk(roomId) }
    }

    /**
     * The body type is ExistCompleteTask? inside the Pair, so the caller checks both halves: the
     * body may be null even when ErrorMsg is present.
     */
    suspend fun existCompleteTask(map: Map<String, Any>): Pair<ExistCompleteTask?, ErrorMsg> {
        return requestWithError { RoomApi.get().existCompleteTask(map) }
    }

    suspend fun fallMic(map: HashMap<String, Any>): Pair<String?, ErrorMsg> {
        return requestWithError { RoomApi.get().fallMic(map) }
    }

    /**
     * The list itself is nullable inside the Pair, so a caller must tell a null list apart from an
     * empty one.
     */
    suspend fun fetchGiftPackageInfo(map: Map<String, Any>): Pair<List<FetchGiftPackBean>?, ErrorMsg> {
        return requestWithError { RoomApi.get().fetchGiftPackageInfo(map) }
    }

    /**
     * fetchWord returns a typed GameFetchWordResponse, whereas selectWord further down returns
     * only String?.
     */
    suspend fun fetchWord(map: Map<String, Any>): GameFetchWordResponse? {
        return request { RoomApi.get().fetchWord(map) }
    }

    /**
     * The element type is the same nested BannersBean that getFunctionBanner and queryRoomConfig
     * return, so one list adapter can show the results of all three.
     */
    suspend fun findActBanner(map: Map<String, Any>): List<VoiceRoomFindBean.DataBean.BannersBean>? {
        return request { RoomApi.get().findActBanner(map) }
    }

    /**
     * Takes no arguments. It pairs with sendCallTogether, which takes a map and returns String?
     * plus ErrorMsg.
     */
    suspend fun findCallTogetherCnt(): Pair<FindCallTogetherCntResponse?, ErrorMsg> {
        return requestWithError { RoomApi.get().findCallTogetherCnt() }
    }

    /**
     * The body is FindCanDeliverUsersResponse?. handleDeliverMic and deliverMic are separate
     * String-bodied calls, and nothing here links their order.
     */
    suspend fun findCanDeliverUsers(map: Map<String, Any>): Pair<FindCanDeliverUsersResponse?, ErrorMsg> {
        return requestWithError { RoomApi.get().findCanDeliverUsers(map) }
    }

    /**
     * userId is a String here and in unfollow, while getHeadlineRoomId takes an Int user id, so
     * callers convert as needed.
     */
    suspend fun follow(userId: String): RelationFollowResponse? {
        // This does not go through request. It builds a new RelationFollowRequest holding only the
        // user id and sends it through RoomApi's Rx call. awaitRx then suspends until that
        // stream yields, so the result arrives on the caller's coroutine like every other method
        // here.
        return awaitRx(RoomApi.get().followUser(RelationFollowRequest(userId)))
    }

    /**
     * gamePrepare, startGame and watchGame all return String? through request, with no ErrorMsg.
     */
    suspend fun gamePrepare(map: Map<String, Any>): String? {
        return request { RoomApi.get().gamePrepare(map) }
    }

    //获取游戏规则
    suspend fun gameRule(map: Map<String, Any>): GameRuleResponse? {
        return request { RoomApi.get().gameRule(map) }
    }

    /**
     * Takes no arguments, unlike getActUrl just below, which also takes none but returns a bare
     * RechargeActResponse? without ErrorMsg.
     */
    suspend fun getActPage(): Pair<VoiceActPageResponse?, ErrorMsg> {
        return requestWithError { RoomApi.get().getActPage() }
    }

    suspend fun getActUrl(): RechargeActResponse? {
        return request { RoomApi.get().getActUrl() }
    }

    //获取预告设置内容
    suspend fun getAdvanceNotice(map: Map<String, Any>): Pair<VoiAdvanceNoticeBean?, ErrorMsg> {
        return requestWithError { RoomApi.get().getAdvanceNotice(map) }
    }

    /**
     * Returns the nested AuctionMicBean.DataBean. getMicListSize returns the nested
     * AskMicSizeBean.DataBean, a separate type, so the two cannot share a handler.
     */
    suspend fun getAskList(map: Map<String, Any>): AuctionMicBean.DataBean? {
        return request { RoomApi.get().getAskList(map) }
    }

    /**
     * Both auction getters take only a roomId, whereas submitAuctionSettings and
     * startAuctionNextStage take a parameter map.
     */
    suspend fun getAuctionRoomInfo(roomId: String): AuctionRoomInfoBean? {
        return request { RoomApi.get().getAuctionRoomInfo(roomId) }
    }

    suspend fun getAuctionSettingsConfig(roomId: String): AuctionSettingsConfigBean? {
        return request { RoomApi.get().getAuctionSettingsConfig(roomId) }
    }

    /**
     * Returns BackgroundMusicResponse? through request, so no ErrorMsg comes back.
     */
    suspend fun getBackgroundMusic(map: Map<String, Any>): BackgroundMusicResponse? {
        return request { RoomApi.get().getBackgroundMusic(map) }
    }

    suspend fun getCurrentHeadlines(): CurrentHeadLinesBean? {
        return request { RoomApi.get().getCurrentHeadlines() }
    }

    suspend fun getDesireWallInfo(map: Map<String, Any>): DesireWallResponse? {
        return request { RoomApi.get().getDesireWallInfo(map) }
    }

    /**
     * Takes no arguments. useTrumpet is the matching write call, and it takes a nullable-value
     * map.
     */
    suspend fun getFindTrumpet(): VoiceRoomTrumpetBean? {
        return request { RoomApi.get().getFindTrumpet() }
    }

    suspend fun getFreeGift(map: Map<String, Any>): FreeGiftResponse? {
        return request { RoomApi.get().getFreeGift(map) }
    }

    /**
     * Returns FunGamesCode? through request, so no ErrorMsg comes back.
     */
    suspend fun getFunGameCode(map: Map<String, Any>): FunGamesCode? {
        return request { RoomApi.get().getFunGameCode(map) }
    }

    suspend fun getFunctionBanner(map: Map<String, Any>): List<VoiceRoomFindBean.DataBean.BannersBean>? {
        return request { RoomApi.get().getFunctionBanner(map) }
    }

    //获取礼物列表
    suspend fun getGiftInfos(map: Map<String, Any>): VcGiftInfoBean.GiftListBean? {
        return request { RoomApi.get().getGiftInfos(map) }
    }

    // channel is not passed on to the request
    suspend fun getGuGuCardPrice(currencyType: Int, channel: Int = 2): List<GuGuPriceCardResponse>? {
        // Both currencyType and channel are passed to RoomApi.getGuGuCardPrice in that order. A
        // caller that leaves channel out sends 2.
        return request { RoomApi.get().getGuGuCardPrice(currencyType, channel) }
    }

    suspend fun getGuGuPrice(): GuGuBalanceResponse? {
        return request { RoomApi.get().getGuGuPrice() }
    }

    /**
     * The Int userId goes straight through, and the room id comes back as String?.
     */
    suspend fun getHeadlineRoomId(userId: Int): String? {
        return request { RoomApi.get().getHeadlineRoomId(userId) }
    }

    suspend fun getHeadlinesMsg(map: Map<String, Any>): HeadlinesConfigBean? {
        return request { RoomApi.get().getHeadlinesMsg(map) }
    }

    /**
     * Returns MarryTemplateInfo from the protocol types, whereas marryConf returns
     * MarryInfoResponse, so the two results are not interchangeable.
     */
    suspend fun getMarryInfo(roomId: String): MarryTemplateInfo? {
        return request { RoomApi.get().getMarryInfo(roomId) }
    }

    suspend fun getMessageTemplate(map: Map<String, Any>): MessageTemplateResponse? {
        return request { RoomApi.get().getMessageTemplate(map) }
    }

    suspend fun getMicListSize(map: Map<String, Any>): AskMicSizeBean.DataBean? {
        return request { RoomApi.get().getMicListSize(map) }
    }

    /**
     * Returns a nullable ArrayList of VoiceRoomMcInfoBean, the same element type that
     * getVoiUserList returns inside its Pair.
     */
    suspend fun getMicQueueList(map: Map<String, Any>): ArrayList<VoiceRoomMcInfoBean>? {
        return request { RoomApi.get().getMicQueueList(map) }
    }

    suspend fun getNian(map: Map<String, Any>): VoiceNianResponse? {
        return request { RoomApi.get().getNian(map) }
    }

    suspend fun getPaipaiInfo(map: Map<String, Any>): GetPaipaiInfoRsp? {
        return request { RoomApi.get().getPaipaiInfo(map) }
    }

    /**
     * getPersonalInfo, getVoicePersonInfo and getVoicePersonalInfo all return
     * PersonnalInfoResponse, but with three different nullability and error shapes.
     */
    suspend fun getPersonalInfo(map: Map<String, Any>): Pair<PersonnalInfoResponse?, ErrorMsg> {
        return requestWithError { RoomApi.get().getPersonalInfo(map) }
    }

    //获取留存页推荐房间列表
    suspend fun getRecommendInfo(roomId: String): List<ExitRecommendInfo>? {
        return request { RoomApi.get().getRecommendInfo(roomId) }
    }

    /**
     * Takes no arguments and returns a nullable list, so a caller must treat null and an empty
     * list as separate cases.
     */
    suspend fun getRobotList(): List<SudGameRobotBean>? {
        return request { RoomApi.get().getRobotList() }
    }

    /**
     * Takes no parameters at all, so no room id is sent from this wrapper.
     */
    suspend fun getRoomBanUser(): RoomBanUserResponse? {
        return request { RoomApi.get().getRoomBanUser() }
    }

    /**
     * Returns VoiRoomInfoBean, which is imported from the oldlib response package rather than the
     * oldbean packages most other result types come from.
     */
    suspend fun getRoomFunctionInfo(map: Map<String, Any>): VoiRoomInfoBean? {
        return request { RoomApi.get().getRoomFunctionInfo(map) }
    }

    suspend fun getRoomNotice(map: Map<String, Any>): Pair<RoomNoticeResponse?, ErrorMsg> {
        return requestWithError { RoomApi.get().getRoomNotice(map) }
    }

    suspend fun getSettlementInfo(map: Map<String, Any>): GetSettlementInfoRsp? {
        return request { RoomApi.get().getSettlementInfo(map) }
    }

    /**
     * Reads the value that setUserShowFirstChargeAlertState writes. The setter takes no arguments
     * and returns Any?.
     */
    suspend fun getUserShowFirstChargeAlertState(): FirstChargeState? {
        return request { RoomApi.get().getUserShowFirstChargeAlertState() }
    }

    /**
     * Returns VoiTaskProssBean?, the same type that receiveTaskRewardsInRoom returns, so both
     * results can go through one update path.
     */
    suspend fun getUserTaskPross(): VoiTaskProssBean? {
        return request { RoomApi.get().getUserTaskPross() }
    }

    suspend fun getVoiRoomHot(map: Map<String, Any>): VoiceRoomHotResponse? {
        return request { RoomApi.get().getVoiRoomHot(map) }
    }

    /**
     * Unlike getMicQueueList, this takes a bare roomId and also returns ErrorMsg.
     */
    suspend fun getVoiUserList(roomId: String): Pair<ArrayList<VoiceRoomMcInfoBean>?, ErrorMsg> {
        return requestWithError { RoomApi.get().getVoiUserList(roomId) }
    }

    /**
     * Goes through execute and declares a non-null result, so the caller gets no null to check.
     * getVoicePersonalInfo just below takes the same kind of map but returns a nullable result
     * through request. Switching between the two changes the null handling at every call site.
     */
    suspend fun getVoicePersonInfo(map: Map<String, Any>): PersonnalInfoResponse {
        return execute { RoomApi.get().getVoicePersonInfo(map) }
    }

    suspend fun getVoicePersonalInfo(map: Map<String, Any>): PersonnalInfoResponse? {
        return request { RoomApi.get().getVoicePersonalInfo(map) }
    }

    suspend fun giftTabInfo(): CommonGiftTabInfo? {
        return request { RoomApi.get().giftTabInfo() }
    }

    /**
     * handleDeliverMic and handleInvite both return String? paired with ErrorMsg.
     */
    suspend fun handleDeliverMic(map: Map<String, Any>): Pair<String?, ErrorMsg> {
        return requestWithError { RoomApi.get().handleDeliverMic(map) }
    }

    suspend fun handleInvite(map: Map<String, Any>): Pair<String?, ErrorMsg> {
        return requestWithError { RoomApi.get().handleInvite(map) }
    }

    /**
     * hatPannelInfo uses request, while hatconfig and hatoperate below use requestWithError, so
     * only the last two return an ErrorMsg.
     */
    suspend fun hatPannelInfo(map: Map<String, Any>): HatPannelInfoResponse? {
        return request { RoomApi.get().hatPannelInfo(map) }
    }

    suspend fun hatconfig(map: Map<String, Any>): Pair<HatConfigResponse?, ErrorMsg> {
        return requestWithError { RoomApi.get().hatconfig(map) }
    }

    suspend fun hatoperate(map: Map<String, Any>): Pair<HatOperateRessopnse?, ErrorMsg> {
        return requestWithError { RoomApi.get().hatoperate(map) }
    }

    suspend fun helpAddPaipaiHeartingValue(map: Map<String, Any>): Pair<Any?, ErrorMsg> {
        return requestWithError { RoomApi.get().helpAddPaipaiHeartingValue(map) }
    }

    /**
     * Accepts any Map, unlike baoMic and fallMic, which require a HashMap.
     */
    suspend fun holdUpMic(map: Map<String, Any>): Pair<String?, ErrorMsg> {
        return requestWithError { RoomApi.get().holdUpMic(map) }
    }

    suspend fun holdWedding(map: Map<String, Any>): String? {
        return request { RoomApi.get().holdWedding(map) }
    }

    suspend fun initFigureLove(map: Map<String, Any>): FigureloveResponse? {
        return request { RoomApi.get().initFigureLove(map) }
    }

    suspend fun kickOff(map: Map<String, Any>): String? {
        return request { RoomApi.get().kickOff(map) }
    }

    /**
     * loveCleanAll returns a Pair with ErrorMsg, but loveCleanByUserId just below returns only
     * String?, so their callers handle results differently.
     */
    suspend fun loveCleanAll(map: Map<String, Any>): Pair<String?, ErrorMsg> {
        return requestWithError { RoomApi.get().loveCleanAll(map) }
    }

    suspend fun loveCleanByUserId(map: Map<String, Any>): String? {
        return request { RoomApi.get().loveCleanByUserId(map) }
    }

    suspend fun marryConf(map: Map<String, Any>): MarryInfoResponse? {
        return request { RoomApi.get().marryConf(map) }
    }

    /**
     * Returns a String? body paired with ErrorMsg.
     */
    suspend fun miniGame(map: Map<String, Any>): Pair<String?, ErrorMsg> {
        return requestWithError { RoomApi.get().miniGame(map) }
    }

    suspend fun moveMic(map: Map<String, Any>): Pair<String?, ErrorMsg> {
        return requestWithError { RoomApi.get().moveMic(map) }
    }

    suspend fun myUserGameSummary(): UserGameSummary? {
        return request { RoomApi.get().myUserGameSummary() }
    }

    /**
     * The body is the nested ThirdBindResponse.DataBean, not the outer response type.
     */
    suspend fun onekeyBind(map: Map<String, Any>): Pair<ThirdBindResponse.DataBean?, ErrorMsg> {
        return requestWithError { RoomApi.get().onekeyBind(map) }
    }

    suspend fun openMarry(map: Map<String, Any>): Pair<Any?, ErrorMsg> {
        return requestWithError { RoomApi.get().openMarry(map) }
    }

    suspend fun operateRoomScreen(map: Map<String, Any>): Pair<String?, ErrorMsg> {
        return requestWithError { RoomApi.get().operateRoomScreen(map) }
    }

    /**
     * orderRoomConfigGet returns VoiceRoomConfigShow, while orderRoomConfigGetList returns
     * VoiceRoomConfig. The Set, ReSet and Notify variants return only String?.
     */
    suspend fun orderRoomConfigGet(map: Map<String, Any>): VoiceRoomConfigShow? {
        return request { RoomApi.get().orderRoomConfigGet(map) }
    }

    suspend fun orderRoomConfigGetList(map: Map<String, Any>): VoiceRoomConfig? {
        return request { RoomApi.get().orderRoomConfigGetList(map) }
    }

    suspend fun orderRoomConfigNotify(map: Map<String, Any>): String? {
        return request { RoomApi.get().orderRoomConfigNotify(map) }
    }

    suspend fun orderRoomConfigReSet(map: Map<String, Any>): String? {
        return request { RoomApi.get().orderRoomConfigReSet(map) }
    }

    suspend fun orderRoomConfigSet(map: Map<String, Any>): String? {
        return request { RoomApi.get().orderRoomConfigSet(map) }
    }

    suspend fun partyTopicList(map: Map<String, Any>): PartyTopicListBean? {
        return request { RoomApi.get().partyTopicList(map) }
    }

    suspend fun partyTopicSet(map: Map<String, Any>): String? {
        return request { RoomApi.get().partyTopicSet(map) }
    }

    /**
     * Result is Any? through request, so the caller gets neither a typed body nor ErrorMsg.
     */
    suspend fun pushEventToGamerService(map: Map<String, Any>): Any? {
        return request { RoomApi.get().pushEventToGamerService(map) }
    }

    //查询人气值详情
    suspend fun queryPopularityDetail(map: Map<String, Any>): PopularityFreeGiftBean? {
        // queryPopularityDetail, queryPopularityFree and sendFreeGift all return
        // PopularityFreeGiftBean?, so one handler can take any of them.
        return request { RoomApi.get().queryPopularityDetail(map) }
    }

    suspend fun queryPopularityFree(): PopularityFreeGiftBean? {
        return request { RoomApi.get().queryPopularityFree() }
    }

    suspend fun queryRoomConfig(map: Map<String, Any>): List<VoiceRoomFindBean.DataBean.BannersBean>? {
        return request { RoomApi.get().queryRoomConfig(map) }
    }

    suspend fun receiveTaskRewardsInRoom(map: Map<String, Any>): VoiTaskProssBean? {
        return request { RoomApi.get().receiveTaskRewardsInRoom(map) }
    }

    /**
     * Returns RobPacketResponse paired with ErrorMsg, the same type robRedPacket returns.
     */
    suspend fun redPacketInfo(map: Map<String, Any>): Pair<RobPacketResponse?, ErrorMsg> {
        return requestWithError { RoomApi.get().redPacketInfo(map) }
    }

    /**
     * The result type is RebPacketRainResponse, spelled as it stands.
     */
    suspend fun redPacketRainInfo(map: Map<String, Any>): RebPacketRainResponse? {
        return request { RoomApi.get().redPacketRainInfo(map) }
    }

    suspend fun reloadPrepare(map: Map<String, Any>): Pair<String?, ErrorMsg> {
        return requestWithError { RoomApi.get().reloadPrepare(map) }
    }

    suspend fun removeRoomRole(map: Map<String, Any>): Pair<String?, ErrorMsg> {
        return requestWithError { RoomApi.get().removeRoomRole(map) }
    }

    //举报信息提交
    suspend fun reportCommit(map: ArrayMap<String, Any>): String? {
        // The parameter type is ArrayMap from androidx.collection, not Map, so a HashMap or a
        // mapOf result does not compile here.
        return request { RoomApi.get().reportCommit(map) }
    }

    /**
     * Like robRedPacket below, this goes through requestWithError, but its body is Any? instead of
     * a typed response.
     */
    suspend fun robHeadlines(map: Map<String, Any>): Pair<Any?, ErrorMsg> {
        return requestWithError { RoomApi.get().robHeadlines(map) }
    }

    suspend fun robRedPacket(map: Map<String, Any>): Pair<RobPacketResponse?, ErrorMsg> {
        return requestWithError { RoomApi.get().robRedPacket(map) }
    }

    suspend fun roomAwardClick(map: Map<String, Any>): String? {
        return request { RoomApi.get().roomAwardClick(map) }
    }

    //保存语音房间游戏状态
    suspend fun saveRoomGameStatus(map: Map<String, Any>): Pair<Any?, ErrorMsg> {
        // The body is Any?, so only the ErrorMsg half is typed.
        return requestWithError { RoomApi.get().saveRoomGameStatus(map) }
    }

    suspend fun selectTargetCp(map: Map<String, Any>): Pair<Any?, ErrorMsg> {
        return requestWithError { RoomApi.get().selectTargetCp(map) }
    }

    suspend fun selectWord(map: Map<String, Any>): String? {
        return request { RoomApi.get().selectWord(map) }
    }

    suspend fun sendCallTogether(map: Map<String, Any>): Pair<String?, ErrorMsg> {
        return requestWithError { RoomApi.get().sendCallTogether(map) }
    }

    suspend fun sendFreeGift(map: Map<String, Any>): PopularityFreeGiftBean? {
        return request { RoomApi.get().sendFreeGift(map) }
    }

    /**
     * Returns SendGiftResponse? with ErrorMsg, whereas sendFreeGift above returns a bare
     * PopularityFreeGiftBean?.
     */
    suspend fun sendGift(map: Map<String, Any>): Pair<SendGiftResponse?, ErrorMsg> {
        return requestWithError { RoomApi.get().sendGift(map) }
    }

    /**
     * Takes no arguments. Its body type RedPcaketResponse differs from the String? body of
     * sendRedPacket just below.
     */
    suspend fun sendReadyPacket(): Pair<RedPcaketResponse?, ErrorMsg> {
        return requestWithError { RoomApi.get().sendReadyPacket() }
    }

    suspend fun sendRedPacket(map: Map<String, Any>): Pair<String?, ErrorMsg> {
        return requestWithError { RoomApi.get().sendRedPacket(map) }
    }

    /**
     * sendRoomMsg, sendVoiMsgV1 and sendWelcomeMsg return a String? body with ErrorMsg, while
     * sendTextMsg returns a typed SendMessageResult.
     */
    suspend fun sendRoomMsg(map: Map<String, Any>): Pair<String?, ErrorMsg> {
        return requestWithError { RoomApi.get().sendRoomMsg(map) }
    }

    /**
     * Takes no arguments and returns AcceptInviteBean?.
     */
    suspend fun sendTemplateMsg(): AcceptInviteBean? {
        return request { RoomApi.get().sendTemplateMsg() }
    }

    suspend fun sendTextMsg(map: Map<String, Any>): Pair<SendMessageResult?, ErrorMsg> {
        return requestWithError { RoomApi.get().sendTextMsg(map) }
    }

    suspend fun sendVoiMsgV1(map: Map<String, Any>): Pair<String?, ErrorMsg> {
        return requestWithError { RoomApi.get().sendVoiMsgV1(map) }
    }

    suspend fun sendWelcomeMsg(map: Map<String, Any>): Pair<String?, ErrorMsg> {
        return requestWithError { RoomApi.get().sendWelcomeMsg(map) }
    }

    //修改和发布预告
    suspend fun setAdvanceNotice(map: Map<String, Any>): Pair<String?, ErrorMsg> {
        return requestWithError { RoomApi.get().setAdvanceNotice(map) }
    }

    /**
     * Takes a typed SetRelationReq instead of a map. shareModuleList likewise takes a
     * ShareListReq, so both need their request object built before the call.
     */
    suspend fun setRelation(req: SetRelationReq): Pair<Any?, ErrorMsg> {
        return requestWithError { RoomApi.get().setRelation(req) }
    }

    /**
     * setRoomRole and removeRoomRole both return a String? body with ErrorMsg.
     */
    suspend fun setRoomRole(map: Map<String, Any>): Pair<String?, ErrorMsg> {
        return requestWithError { RoomApi.get().setRoomRole(map) }
    }

    suspend fun setUpMicType(map: Map<String, Any>): Pair<String?, ErrorMsg> {
        return requestWithError { RoomApi.get().setUpMicType(map) }
    }

    suspend fun setUserShowFirstChargeAlertState(): Any? {
        return request { RoomApi.get().setUserShowFirstChargeAlertState() }
    }

    suspend fun shareModuleList(req: ShareListReq): SharePlatBean? {
        return request { RoomApi.get().shareModuleList(req) }
    }

    /**
     * Returns an untyped body with ErrorMsg, like selectTargetCp and throwWeddingBall.
     */
    suspend fun showHeartCp(map: Map<String, Any>): Pair<Any?, ErrorMsg> {
        return requestWithError { RoomApi.get().showHeartCp(map) }
    }

    suspend fun startAuctionNextStage(map: Map<String, Any>): String? {
        return request { RoomApi.get().startAuctionNextStage(map) }
    }

    suspend fun startGame(map: Map<String, Any>): String? {
        return request { RoomApi.get().startGame(map) }
    }

    /**
     * Returns a Pair of String? and ErrorMsg, unlike startGame above, which returns only String?.
     */
    suspend fun startVoiroom(map: Map<String, Any>): Pair<String?, ErrorMsg> {
        return requestWithError { RoomApi.get().startVoiroom(map) }
    }

    suspend fun submitAuctionSettings(map: Map<String, Any>): String? {
        return request { RoomApi.get().submitAuctionSettings(map) }
    }

    /**
     * Returns a String? body with ErrorMsg.
     */
    suspend fun switchLove(map: Map<String, Any>): Pair<String?, ErrorMsg> {
        return requestWithError { RoomApi.get().switchLove(map) }
    }

    suspend fun throwWeddingBall(map: Map<String, Any>): Pair<Any?, ErrorMsg> {
        return requestWithError { RoomApi.get().throwWeddingBall(map) }
    }

    suspend fun unfollow(userId: String): RelationFollowResponse? {
        // This mirrors follow. It uses the same Rx path and the same one-field
        // RelationFollowRequest, awaited through awaitRx rather than request. Keep the two paths
        // together if either one changes.
        return awaitRx(RoomApi.get().unfollowUser(RelationFollowRequest(userId)))
    }

    /**
     * errorFallback, null by default, is handed to request as its argument. upperOrCancelMic does
     * the same, and they are the only two wrappers that pass anything to request.
     */
    suspend fun upAskList(map: Map<String, Any>, errorFallback: String? = null): String? {
        return request(errorFallback) { RoomApi.get().upAskList(map) }
    }

    /**
     * upMicByUpMicType, upMicList and upOrDownMic take plain maps; only upMicList drops the
     * ErrorMsg.
     */
    suspend fun upMicByUpMicType(map: Map<String, Any>): Pair<String?, ErrorMsg> {
        return requestWithError { RoomApi.get().upMicByUpMicType(map) }
    }

    suspend fun upMicList(map: Map<String, Any>): String? {
        return request { RoomApi.get().upMicList(map) }
    }

    suspend fun upOrDownMic(map: Map<String, Any>): Pair<String?, ErrorMsg> {
        return requestWithError { RoomApi.get().upOrDownMic(map) }
    }

    /**
     * The body is Any?, so only the ErrorMsg half is typed.
     */
    suspend fun updateMvpSetting(map: Map<String, Any>): Pair<Any?, ErrorMsg> {
        return requestWithError { RoomApi.get().updateMvpSetting(map) }
    }

    /**
     * Needs a HashMap like baoMic, and it also passes errorFallback to request in the same way
     * upAskList does.
     */
    suspend fun upperOrCancelMic(map: HashMap<String, Any>, errorFallback: String? = null): String? {
        return request(errorFallback) { RoomApi.get().upperOrCancelMic(map) }
    }

    /**
     * The map may carry null values, as in closeCombo.
     */
    suspend fun useTrumpet(map: Map<String, Any?>): Pair<String?, ErrorMsg> {
        return requestWithError { RoomApi.get().useTrumpet(map) }
    }

    /**
     * Returns GameStatusResponse? through request, so no ErrorMsg comes back.
     */
    suspend fun userInGameStatus(map: Map<String, Any>): GameStatusResponse? {
        return request { RoomApi.get().userInGameStatus(map) }
    }

    /**
     * Returns an untyped Any? body paired with ErrorMsg.
     */
    suspend fun voiCallBackMobileOs(map: Map<String, Any>): Pair<Any?, ErrorMsg> {
        return requestWithError { RoomApi.get().voiCallBackMobileOs(map) }
    }

    suspend fun watchGame(map: Map<String, Any>): String? {
        return request { RoomApi.get().watchGame(map) }
    }

    /**
     * The Int level goes through as the only argument, and the result is Any?, so the caller gets
     * no typed answer.
     */
    suspend fun wealthLevelCheck(level: Int): Any? {
        return request { RoomApi.get().wealthLevelCheck(level) }
    }
}
