/*
 * Binds the app's backend HTTP endpoints to Java methods through Retrofit annotations, so that a
 * Retrofit instance built elsewhere can generate an implementation whose calls return RxJava
 * Flowable or Observable streams. Each method gives a relative path that Retrofit resolves against
 * that instance's base URL. Most POST methods take an okhttp3 RequestBody that the caller has
 * already encoded. The others take request beans or a map, which the configured converter
 * serializes, and GET methods pass their arguments as query parameters. Calling a method only
 * builds the stream; the HTTP call runs when the stream is subscribed. Several paths are bound by
 * more than one method with different parameter or result types, so changing a path means checking
 * every binding of it.
 */
package com.telroren.pimenton.oldlib.network.api.service;

import com.telroren.pimenton.audioplayer.network.bean.AgoraTokenRequest;
import com.telroren.pimenton.audioplayer.network.bean.AgoraTokenResponse;
import com.telroren.pimenton.http.ApiResponse;
import com.telroren.pimenton.login.bean.ThirdBindRequest;
import com.telroren.pimenton.oldbean.AcceptInviteBean;
import com.telroren.pimenton.oldbean.AppInitBean;
import com.telroren.pimenton.oldbean.BackgroundMusicResponse;
import com.telroren.pimenton.oldbean.BugePayResBean;
import com.telroren.pimenton.oldbean.DiscoverInfoBean;
import com.telroren.pimenton.oldbean.DressResBean;
import com.telroren.pimenton.oldbean.EnterVoiceRoomResponse;
import com.telroren.pimenton.oldbean.FindCallTogetherCntResponse;
import com.telroren.pimenton.oldbean.FindCanDeliverUsersResponse;
import com.telroren.pimenton.oldbean.FreeGiftResponse;
import com.telroren.pimenton.oldbean.GiftPlayResBean;
import com.telroren.pimenton.oldbean.HatConfigResponse;
import com.telroren.pimenton.oldbean.HatPannelInfoResponse;
import com.telroren.pimenton.oldbean.HeadnoteBean;
import com.telroren.pimenton.oldbean.MessageTemplateResponse;
import com.telroren.pimenton.oldbean.MissionNewCenterBean;
import com.telroren.pimenton.oldbean.PopularityFreeGiftBean;
import com.telroren.pimenton.oldbean.RebPacketRainResponse;
import com.telroren.pimenton.oldbean.ReceivTaskResBean;
import com.telroren.pimenton.oldbean.RedPcaketResponse;
import com.telroren.pimenton.oldbean.RobPacketResponse;
import com.telroren.pimenton.oldbean.RoomDetailInfo;
import com.telroren.pimenton.oldbean.RoomNoticeResponse;
import com.telroren.pimenton.oldbean.SendGiftResponse;
import com.telroren.pimenton.oldbean.ShareListReq;
import com.telroren.pimenton.oldbean.ThirdBindResponse;
import com.telroren.pimenton.oldbean.UserBlackVO;
import com.telroren.pimenton.oldbean.UserGameSummary;
import com.telroren.pimenton.oldbean.UserRelationVO;
import com.telroren.pimenton.oldbean.VcGiftInfoBean;
import com.telroren.pimenton.oldbean.VcHeartbeatLinkBean;
import com.telroren.pimenton.oldbean.VoiTaskProssBean;
import com.telroren.pimenton.oldbean.VoiceNianResponse;
import com.telroren.pimenton.oldbean.VoiceRoomFindBean;
import com.telroren.pimenton.oldbean.VoiceRoomInfoBean;
import com.telroren.pimenton.oldbean.VoiceRoomTrumpetBean;
import com.telroren.pimenton.oldbean.WxPayResponse;
import com.telroren.pimenton.oldbean.gift.DiyGiftDetail;
import com.telroren.pimenton.oldbean.gift.SendGiftRequest;
import com.telroren.pimenton.oldbean.homeBean.AnnoucementReadBean;
import com.telroren.pimenton.oldbean.homeBean.BlackListResponse;
import com.telroren.pimenton.oldbean.homeBean.CheckInBean;
import com.telroren.pimenton.oldbean.homeBean.DiscoverInitBean;
import com.telroren.pimenton.oldbean.homeBean.DiscoverListBean;
import com.telroren.pimenton.oldbean.homeBean.UpdateVersionResponse;
import com.telroren.pimenton.oldbean.httpresbean.BlockUserBean;
import com.telroren.pimenton.oldbean.httpresbean.CommonGiftTabInfo;
import com.telroren.pimenton.oldbean.httpresbean.CpDetailsBean;
import com.telroren.pimenton.oldbean.httpresbean.CpLabelsBean;
import com.telroren.pimenton.oldbean.httpresbean.CpTabInfosBean;
import com.telroren.pimenton.oldbean.httpresbean.DynamicIndexResponse;
import com.telroren.pimenton.oldbean.httpresbean.GameListResponse;
import com.telroren.pimenton.oldbean.httpresbean.GuGuBalanceResponse;
import com.telroren.pimenton.oldbean.httpresbean.GuGuPriceCardResponse;
import com.telroren.pimenton.oldbean.httpresbean.MicListRevenueBean;
import com.telroren.pimenton.oldbean.httpresbean.RechargeActResponse;
import com.telroren.pimenton.oldbean.httpresbean.RelationFollowResponse;
import com.telroren.pimenton.oldbean.httpresbean.SharePlatBean;
import com.telroren.pimenton.oldbean.httpresbean.UserRoomResponse;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;
import com.telroren.pimenton.oldbean.mainbean.RankListTotalResponse;
import com.telroren.pimenton.oldbean.voiceBean.FigureloveResponse;
import com.telroren.pimenton.oldbean.voiceBean.PartyTopicBean;
import com.telroren.pimenton.oldlib.base.BaseResponse;
import com.telroren.pimenton.oldlib.bean.AcrossPKRoomParam;
import com.telroren.pimenton.oldlib.bean.AcrossPkOpenBoxBean;
import com.telroren.pimenton.oldlib.bean.CategorySkillUserBean;
import com.telroren.pimenton.oldlib.bean.ClubEnterChatBean;
import com.telroren.pimenton.oldlib.bean.CommonGiftAllEffsBean;
import com.telroren.pimenton.oldlib.bean.CommunityCircelpageBean;
import com.telroren.pimenton.oldlib.bean.CommunityMsgBean;
import com.telroren.pimenton.oldlib.bean.ConversationUserBean;
import com.telroren.pimenton.oldlib.bean.DeclarationDescBean;
import com.telroren.pimenton.oldlib.bean.DeclarationWallBean;
import com.telroren.pimenton.oldlib.bean.EnterMyRoomBean;
import com.telroren.pimenton.oldlib.bean.FindUserRemarkBean;
import com.telroren.pimenton.oldlib.bean.FriendInRoomBean;
import com.telroren.pimenton.oldlib.bean.NamingRecommendBean;
import com.telroren.pimenton.oldlib.bean.NamingTitleBean;
import com.telroren.pimenton.oldlib.bean.OrderDetailsInfoBean;
import com.telroren.pimenton.oldlib.bean.PresonBadgeInfoBean;
import com.telroren.pimenton.oldlib.bean.PrivacySettingBean;
import com.telroren.pimenton.oldlib.bean.QueryRoomTagListBean;
import com.telroren.pimenton.oldlib.bean.SkillGameBean;
import com.telroren.pimenton.oldlib.bean.TitleNamingRoomBean;
import com.telroren.pimenton.oldlib.bean.UltimateGiftBean;
import com.telroren.pimenton.oldlib.bean.UserTaskStatusBean;
import com.telroren.pimenton.oldlib.bean.VoiAcrosspkConfigBean;
import com.telroren.pimenton.oldlib.bean.VoiRoomBackgroundListBean;
import com.telroren.pimenton.oldlib.bean.VoiceChristmasTreeBean;
import com.telroren.pimenton.oldlib.bean.ZFBRechargeResBean;
import com.telroren.pimenton.oldlib.bean.request.BalancePriceRequest;
import com.telroren.pimenton.oldlib.bean.request.BlackListMoveOutRequest;
import com.telroren.pimenton.oldlib.bean.request.CompainOrderIndexRequest;
import com.telroren.pimenton.oldlib.bean.request.CouponChooseIndexRequest;
import com.telroren.pimenton.oldlib.bean.request.CurrencyRecordBean;
import com.telroren.pimenton.oldlib.bean.request.CurrencyRecordRequest;
import com.telroren.pimenton.oldlib.bean.request.EditSkillCardRequest;
import com.telroren.pimenton.oldlib.bean.request.EnableStartPkResponse;
import com.telroren.pimenton.oldlib.bean.request.FindPhoneRequest;
import com.telroren.pimenton.oldlib.bean.request.FollowsBean;
import com.telroren.pimenton.oldlib.bean.request.FollowsRequset;
import com.telroren.pimenton.oldlib.bean.request.FriendsIndexRequest;
import com.telroren.pimenton.oldlib.bean.request.GameSecondTopRequest;
import com.telroren.pimenton.oldlib.bean.request.GetGuGuCardPriceReq;
import com.telroren.pimenton.oldlib.bean.request.GetRealNameResponse;
import com.telroren.pimenton.oldlib.bean.request.LeaderBoardRuleReques;
import com.telroren.pimenton.oldlib.bean.request.LoginRecordRequest;
import com.telroren.pimenton.oldlib.bean.request.LoginRequest;
import com.telroren.pimenton.oldlib.bean.request.ModelCreateOrderBean;
import com.telroren.pimenton.oldlib.bean.request.OnekeyNumberRequest;
import com.telroren.pimenton.oldlib.bean.request.OrderDetailRequest;
import com.telroren.pimenton.oldlib.bean.request.PayModelJJSFBean;
import com.telroren.pimenton.oldlib.bean.request.PhoneLoginRequest;
import com.telroren.pimenton.oldlib.bean.request.PriceCardRequest;
import com.telroren.pimenton.oldlib.bean.request.RealNameRequest;
import com.telroren.pimenton.oldlib.bean.request.RefreshSkillPriceRequest;
import com.telroren.pimenton.oldlib.bean.request.RegisterRequest;
import com.telroren.pimenton.oldlib.bean.request.RelationFollowRequest;
import com.telroren.pimenton.oldlib.bean.request.ReplacePhoneRequest;
import com.telroren.pimenton.oldlib.bean.request.ReportRequest;
import com.telroren.pimenton.oldlib.bean.request.SKillInfoRequest;
import com.telroren.pimenton.oldlib.bean.request.SendCodeRequest;
import com.telroren.pimenton.oldlib.bean.request.ShareListRequest;
import com.telroren.pimenton.oldlib.bean.request.UpDownSkillCardRequest;
import com.telroren.pimenton.oldlib.bean.request.UpdateUserInfoRequest;
import com.telroren.pimenton.oldlib.bean.request.UpdateVersionRequest;
import com.telroren.pimenton.oldlib.bean.request.ValidateCodeRequest;
import com.telroren.pimenton.oldlib.bean.request.WalletRecordIndexRequest;
import com.telroren.pimenton.oldlib.bean.request.WxPayRequest;
import com.telroren.pimenton.oldlib.bean.response.AccompanyKanbanBean;
import com.telroren.pimenton.oldlib.bean.response.AddBlackListResponseBean;
import com.telroren.pimenton.oldlib.bean.response.AddOrderResponse;
import com.telroren.pimenton.oldlib.bean.response.AnnouncementHistoryBean;
import com.telroren.pimenton.oldlib.bean.response.AppealOrderOkamiResponse;
import com.telroren.pimenton.oldlib.bean.response.AuctionBidBean;
import com.telroren.pimenton.oldlib.bean.response.AuctionConfigBean;
import com.telroren.pimenton.oldlib.bean.response.BalanceResponse;
import com.telroren.pimenton.oldlib.bean.response.CallFansIndexResponse;
import com.telroren.pimenton.oldlib.bean.response.CauseListResponse;
import com.telroren.pimenton.oldlib.bean.response.CharmRcordResponse;
import com.telroren.pimenton.oldlib.bean.response.ChatFireInfoResponse;
import com.telroren.pimenton.oldlib.bean.response.ChatFireMatchResponse;
import com.telroren.pimenton.oldlib.bean.response.ChatSwitchVO;
import com.telroren.pimenton.oldlib.bean.response.ChatTopIndexResopnse;
import com.telroren.pimenton.oldlib.bean.response.CheckRegisterResponse;
import com.telroren.pimenton.oldlib.bean.response.CommentBean;
import com.telroren.pimenton.oldlib.bean.response.CommiditeDataResponse;
import com.telroren.pimenton.oldlib.bean.response.CommiditeListResponse;
import com.telroren.pimenton.oldlib.bean.response.CompainOrderIndexResponse;
import com.telroren.pimenton.oldlib.bean.response.CompanionInfoResponse;
import com.telroren.pimenton.oldlib.bean.response.CouponByCommandResponse;
import com.telroren.pimenton.oldlib.bean.response.CouponChooseIndexResponse;
import com.telroren.pimenton.oldlib.bean.response.CouponIndexResponse;
import com.telroren.pimenton.oldlib.bean.response.CouponNumResponse;
import com.telroren.pimenton.oldlib.bean.response.CreateOrderBean;
import com.telroren.pimenton.oldlib.bean.response.DatingBetBean;
import com.telroren.pimenton.oldlib.bean.response.DatingInviteBean;
import com.telroren.pimenton.oldlib.bean.response.DressCenterTopBean;
import com.telroren.pimenton.oldlib.bean.response.DressResponseBean;
import com.telroren.pimenton.oldlib.bean.response.EmotionListBean;
import com.telroren.pimenton.oldlib.bean.response.EmotionTabBean;
import com.telroren.pimenton.oldlib.bean.response.FindPhoneResponse;
import com.telroren.pimenton.oldlib.bean.response.FriendsIndexResponse;
import com.telroren.pimenton.oldlib.bean.response.GameInfoBean;
import com.telroren.pimenton.oldlib.bean.response.GameRankListRecordResponse;
import com.telroren.pimenton.oldlib.bean.response.GameRankListResponse;
import com.telroren.pimenton.oldlib.bean.response.GameSecondTopResponse;
import com.telroren.pimenton.oldlib.bean.response.GameTypeAndLevelResponse;
import com.telroren.pimenton.oldlib.bean.response.GroupInfoBean;
import com.telroren.pimenton.oldlib.bean.response.GrouwingCenterBean;
import com.telroren.pimenton.oldlib.bean.response.GuguBeanRecordResponse;
import com.telroren.pimenton.oldlib.bean.response.GuidePicResponse;
import com.telroren.pimenton.oldlib.bean.response.HatOperateRessopnse;
import com.telroren.pimenton.oldlib.bean.response.HistoryRoomBean;
import com.telroren.pimenton.oldlib.bean.response.ImHeadBean;
import com.telroren.pimenton.oldlib.bean.response.IntimateDetailBean;
import com.telroren.pimenton.oldlib.bean.response.IntimateResponse;
import com.telroren.pimenton.oldlib.bean.response.IntimateUnboundBean;
import com.telroren.pimenton.oldlib.bean.response.LoginInfoResponse;
import com.telroren.pimenton.oldlib.bean.response.LoginInitResponse;
import com.telroren.pimenton.oldlib.bean.response.MakeFriendResponse;
import com.telroren.pimenton.oldlib.bean.response.MangeRoomListResponse;
import com.telroren.pimenton.oldlib.bean.response.MatchDataBean;
import com.telroren.pimenton.oldlib.bean.response.MateDetailBean;
import com.telroren.pimenton.oldlib.bean.response.MedalGroupListBean;
import com.telroren.pimenton.oldlib.bean.response.MedalListBean;
import com.telroren.pimenton.oldlib.bean.response.MedalWearBean;
import com.telroren.pimenton.oldlib.bean.response.MessageTemplateC2CResponse;
import com.telroren.pimenton.oldlib.bean.response.MissionCenterBean;
import com.telroren.pimenton.oldlib.bean.response.MyMedalListBean;
import com.telroren.pimenton.oldlib.bean.response.NewbieAwardBean;
import com.telroren.pimenton.oldlib.bean.response.OkamiInconmeResponse;
import com.telroren.pimenton.oldlib.bean.response.OnekeyNumberResponse;
import com.telroren.pimenton.oldlib.bean.response.OrderApplealResponse;
import com.telroren.pimenton.oldlib.bean.response.OrderDetailResponse;
import com.telroren.pimenton.oldlib.bean.response.OrderDetailsResponse;
import com.telroren.pimenton.oldlib.bean.response.OrderManageIndexResponse;
import com.telroren.pimenton.oldlib.bean.response.OrderManagerListResponse;
import com.telroren.pimenton.oldlib.bean.response.PkConfigBean;
import com.telroren.pimenton.oldlib.bean.response.PkProgressBean;
import com.telroren.pimenton.oldlib.bean.response.PkRuleResponse;
import com.telroren.pimenton.oldlib.bean.response.PriceCardResponse;
import com.telroren.pimenton.oldlib.bean.response.RankLadderListResponse;
import com.telroren.pimenton.oldlib.bean.response.ReceiveGiftBean;
import com.telroren.pimenton.oldlib.bean.response.RecentlyViewedIndexResponse;
import com.telroren.pimenton.oldlib.bean.response.RecommendUserResponse;
import com.telroren.pimenton.oldlib.bean.response.RefreshSkillPriceIndexResponse;
import com.telroren.pimenton.oldlib.bean.response.RoomCollectBean;
import com.telroren.pimenton.oldlib.bean.response.RoomCollectListBean;
import com.telroren.pimenton.oldlib.bean.response.RoomPkInfoResponse;
import com.telroren.pimenton.oldlib.bean.response.SKillInfoResponse;
import com.telroren.pimenton.oldlib.bean.response.SearchIndexResponse;
import com.telroren.pimenton.oldlib.bean.response.SearchInfoBean;
import com.telroren.pimenton.oldlib.bean.response.ShareClubInfoBean;
import com.telroren.pimenton.oldlib.bean.response.ShareMiniInfoBean;
import com.telroren.pimenton.oldlib.bean.response.SkillCenterResponse;
import com.telroren.pimenton.oldlib.bean.response.SkillCenterTypeResponse;
import com.telroren.pimenton.oldlib.bean.response.SongsLinesResponse;
import com.telroren.pimenton.oldlib.bean.response.SystemMsgBean;
import com.telroren.pimenton.oldlib.bean.response.TaskCenterResponse;
import com.telroren.pimenton.oldlib.bean.response.ToAddOrderResponse;
import com.telroren.pimenton.oldlib.bean.response.VoiRoomInfoBean;
import com.telroren.pimenton.oldlib.bean.response.VoiRoomOmiaiPublishBean;
import com.telroren.pimenton.oldlib.bean.response.VoiRoomOmiaiStartBean;
import com.telroren.pimenton.oldlib.bean.response.VoiRoomsInfoBean;
import com.telroren.pimenton.oldlib.bean.response.VoiceActPageResponse;
import com.telroren.pimenton.oldlib.bean.response.VoiceAuctionProgressBean;
import com.telroren.pimenton.oldlib.bean.response.VoiceNianRankResponse;
import com.telroren.pimenton.oldlib.bean.response.VoiceRoomGuestResponse;
import com.telroren.pimenton.oldlib.bean.response.VoiceRoomManageBean;
import com.telroren.pimenton.oldlib.bean.response.VoiceRoomManagerSearchBean;
import com.telroren.pimenton.oldlib.bean.response.VoiceRoomOnlineResponse;
import com.telroren.pimenton.oldlib.bean.response.VoiceRoomOnlineUserResponse;
import com.telroren.pimenton.oldlib.bean.response.VoiceRoomRankIndexResponse;
import com.telroren.pimenton.oldlib.bean.response.WalletRecordIndexResponse;
import com.telroren.pimenton.oldlib.bean.response.WealthLevelResponse;
import com.telroren.pimenton.oldlib.bean.response.WealthLevelResponse2;
import com.telroren.pimenton.oldlib.bean.response.teenagers.AudioListResponse;
import com.telroren.pimenton.oldlib.bean.response.teenagers.ResultBean;
import com.telroren.pimenton.oldlib.bean.response.teenagers.VerifyInfoBean;
import com.telroren.pimenton.oldlib.imcommon.bean.AcrossPkGiftBoxBean;
import com.telroren.pimenton.oldlib.imcommon.bean.ByUserBean;
import com.telroren.pimenton.oldlib.imcommon.bean.DressUpResponse;
import com.telroren.pimenton.oldlib.imcommon.bean.VcGiftPackInfoBean;
import com.telroren.pimenton.oldlib.imcommon.bean.VoiRoomBackgroundInfoBean;
import com.telroren.pimenton.protocol.bean.BBsHeadResponse;
import com.telroren.pimenton.protocol.bean.CompleteInfoRequest;
import com.telroren.pimenton.protocol.bean.CompleteInfoResponse;
import com.telroren.pimenton.protocol.bean.LeaderBoardStateResponse;
import com.telroren.pimenton.protocol.bean.RankPermissionBean;
import com.telroren.pimenton.protocol.bean.RoomConfigBean;
import com.telroren.pimenton.protocol.bean.SendMessageResult;
import com.telroren.pimenton.protocol.bean.UserInfoResponse;
import com.telroren.pimenton.protocol.idl.SearchActivityResponse;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Holds no state or logic. Retrofit reads the annotations on each method at runtime, so the path
 * strings, HTTP verbs and parameter annotations are the whole contract with the server. Renaming a
 * Java method changes nothing on the wire.
 */
public interface ApiService {


    /**
     * A GET with no parameters carries only the path, so its result depends on the path and on
     * whatever the shared HTTP client adds to every request.
     */
    @GET("base/roomRank/getListRankPermission")
    Flowable<RankPermissionBean> getRankPermissionList();

    /**
     * A raw RequestBody is passed to OkHttp as it is, so the caller decides its media type and
     * encoding. getHatPanel and operateHatGame share the base/hatGame prefix and the same kind of
     * body.
     */
    @POST("base/hatGame/conf")
    Flowable<HatConfigResponse> getHatConfig(@Body RequestBody body);

    /**
     * 点击私聊
     */
    @POST("base/homepage/onPrivateChat")
    Flowable<String> onPrivateChat(@Body RequestBody body);

    /**
     * Returns MessageTemplateResponse. The intf/quickChat endpoints return
     * MessageTemplateC2CResponse, a different type, so template results from the two groups can't
     * be swapped.
     */
    @POST("base/baseRoom/getMessageTemplate")
    Flowable<MessageTemplateResponse> getMessageTemplate(@Body RequestBody body);

    /**
     * 获取pk进度
     */
    @POST("base/RoomPk/getProgress")
    Flowable<PkProgressBean.DataBean> getPkProgress(@Body RequestBody body);


    /**
     * 关注引导
     */
    @GET("base/newGuide/follow")
    Flowable<String> getNewbieFollowGuide();

    @POST("intf/userMgr/initStatus")
    Flowable<LoginInitResponse.DataBean> initLoginStatus();

    /**
     * 关闭连击状态
     */
    @POST("base/gift/closeCombo")
    Flowable<String> closeGiftCombo(@Body RequestBody body);

    /**
     * 获取Pk信息
     */
    @POST("base/RoomPk/getConfig")
    Flowable<PkConfigBean.DataBean> getPkConfig(@Body RequestBody body);

    /**
     * 发送匹配结果
     */
    @POST("base/friend/answerMatch")
    Flowable<String> answerFriendMatch(@Body RequestBody body);


    /**
     * 进入确认PK
     */
    @POST("base/RoomPk/start")
    Flowable<String> startPk(@Body RequestBody body);

    /**
     * 置顶或者取消置顶
     */
    @POST("intf/chatList/topOrCancel")
    Flowable<String> topOrCancelChat(@Body RequestBody body);

    /**
     *  获取不归支付信息
     */
    @POST("base/charge/app")
    Flowable<BugePayResBean> createBugePay(@Body RequestBody body);

    @POST("base/baseRoom/queryLadderGift")
    Flowable<RankLadderListResponse> queryLadderGift();
    /**
     *  清空竞拍
     */
    @POST("base/voiRoom/auction/clearing")
    Flowable<String> clearAuction(@Body RequestBody body);

    /**
     * The declared Map<Integer,Boolean> means every key in the response must convert to an
     * Integer. A key that can't be converted makes conversion fail, and the subscriber receives
     * that failure as an error instead of a map.
     */
    @POST("intf/wealth/findVerify")
    Flowable<Map<Integer,Boolean>> findWealthVerify();

    /**
     * 处理上麦(同意/拒绝)
     */
    @POST("base/micCtrl/handleDeliverMic")
    Flowable<String> handleDeliverMic(@Body RequestBody body);

    /**
     * The result is declared as a List, so the converted payload must be an array. An empty array
     * gives an empty list, not an error.
     */
    @POST("base/game/myUserGameSummary")
    Flowable<List<UserGameSummary>> getMyGameSummary();

    /**
     * 佩戴勋章
     */
    @POST("base/medal/wear")
    Flowable<String> wearMedal(@Body RequestBody body);

    /**
     * Belongs to the base/RoomPk group with getPkConfig, startPk, startPkBattle, getPkProgress,
     * clearPk and resetPk, which all take a caller-built RequestBody. The field names the server
     * expects are set wherever those bodies are built. checkEnableStartPk uses the same prefix but
     * sends roomId as a query parameter.
     */
    @POST("base/RoomPk/addTime")
    Flowable<String> addPkTime(@Body RequestBody body);
    /**
     * The password travels inside the caller's RequestBody; this binding adds no encoding or
     * hashing of its own.
     */
    @POST("base/baseRoom/setPassword")
    Flowable<String> setRoomPassword(@Body RequestBody body);

    @POST("intf/follow/empty/records")
    Flowable<String> clearFollowRecords();

    /**
     * The result type GameListResponse is also the element type of the list returned by
     * getSmallGameList, so one model serves both the single response and the list items.
     */
    @POST("base/game/status/queryGameRoom")
    Flowable<GameListResponse> queryGameRoomStatus();

    // 房间管理列表
    @GET("base/room/queryUserManagerRooms")
    Flowable<MangeRoomListResponse> queryManagerRooms(
            @Query("type") int type, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * The body here is a typed AgoraTokenRequest that the converter serializes, and the declared
     * result is the nested AgoraTokenResponse.DataBean. The converter is therefore asked for that
     * inner type directly, not for a wrapper around it.
     */
    @POST("base/agora/getToken")
    Flowable<AgoraTokenResponse.DataBean> getAgoraToken(
            @Body AgoraTokenRequest agoraTokenRequest);

    /**
     * Posts to base/baseRoom/keep. The sibling path base/baseRoom/keepList is bound by
     * getKeepList, which returns RoomCollectListBean.DataBean.
     */
    @POST("base/baseRoom/keep")
    Flowable<String> keepRoom(@Body RequestBody body);


    /**
     * Returns ToAddOrderResponse, the same type as toOrder on intf/coin/order/toOrder, so code
     * that reads one result can read the other.
     */
    @POST("intf/coin/order/toModel2Pay")
    Flowable<ToAddOrderResponse> toModel2Pay(@Body RequestBody body);


    @POST("intf/userGrow/levelPrivilege")
    Flowable<List<GrouwingCenterBean.PrivilegesBean>> getLevelPrivileges(@Body RequestBody body);

    /**
     * Unlike the raw-body methods around it, this one takes a FindPhoneRequest bean, so the JSON
     * field names come from that class's fields and any naming annotations on it.
     */
    @POST("intf/userMgr/validate/phone")
    Flowable<FindPhoneResponse> validatePhone(@Body FindPhoneRequest findPhoneRequest);

    @POST("base/gift/getFreeGiftRecord")
    Flowable<FreeGiftResponse> getFreeGiftRecord(@Body RequestBody body);
    /**
     * 查询红包详情
     */
    @POST("intf/redEnvelope/packetInfo")
    Flowable<RobPacketResponse> getRedPacketInfo(@Body RequestBody body);

    /**
     * cancelFriendMatch, matchFriend, openFriendMatch and getMatchData all return MatchDataBean,
     * so one handler can read the match state after any of these calls.
     */
    @POST("base/friend/cancelMatch")
    Flowable<MatchDataBean> cancelFriendMatch(@Body RequestBody body);

    @POST("base/baseRoom/setPkStatus")
    Flowable<String> setPkStatus(@Body RequestBody body);

    /**
     * 获取关注列表
     */
    @POST("intf/follow/list")
    Flowable<FriendsIndexResponse> getFollowList(@Body FriendsIndexRequest friendsIndexRequest);

    /**
     * base/room/leaveRoom pairs with enterRoom on base/room/enterRoom. Each takes its own
     * RequestBody, and this interface doesn't make one depend on the other.
     */
    @POST("base/room/leaveRoom")
    Flowable<String> leaveRoom(@Body RequestBody body);

    @POST("intf/orderCommodity/saveSellerComplain")
    Flowable<AppealOrderOkamiResponse> saveSellerComplain(@Body RequestBody body);

    @POST("base/chatroom/background/save")
    Flowable<String> saveRoomBackground(@Body RequestBody body);

    @POST("intf/userMgr/recommend")
    Flowable<List<RecommendUserResponse>> getRecommendUsers();

    /**
     * intf/title/room, bound here to TitleNamingRoomBean, differs by one letter from
     * intf/title/rooms, which getTitleRooms binds to NamingRecommendBean. A slip in either string
     * reaches the other endpoint and fails conversion.
     */
    @POST("intf/title/room")
    Flowable<TitleNamingRoomBean> getRoomTitles();


    @POST("intf/community/chat")
    Flowable<String> sendCommunityChat(@Body RequestBody body);

    /**
     * Part of the intf/order/v1 group with changeOrder, payModel2 and endOrder. These are separate
     * endpoints with no ordering enforced here, and endOrder returns an unconverted ResponseBody.
     */
    @POST("intf/order/v1/createOrder")
    Flowable<CreateOrderBean> createOrder(@Body RequestBody body);


    /**
     * Takes ShareListRequest, while getShareList on intf/share/getShareList takes ShareListReq
     * from another package, so the two share calls are built from different request classes.
     */
    @POST("intf/share/getShareInfo")
    Flowable<ShareMiniInfoBean> getShareInfo(@Body ShareListRequest shareListRequest);

    @POST("intf/userGrow/getIntimate")
    Flowable<IntimateResponse> getIntimate(@Body RequestBody body);

    @POST("intf/userGrow/userTask")
    Flowable<MissionCenterBean.DataBean> getUserTaskCenter();

    @POST("base/micCtrl/embraceMic")
    Flowable<String> embraceMic(@Body RequestBody body);

    /**
     * 点击头像 获取查看详情
     */
    @POST("intf/community/head")
    Flowable<BBsHeadResponse> getCommunityHead(@Body RequestBody body);

    @POST("intf/community/msgKeep")
    Flowable<List<CommunityMsgBean>> getCommunityMsgKeep(@Body RequestBody body);

    @POST("intf/find/findUserAndRoom")
    Flowable<SearchIndexResponse> searchUsersAndRooms(@Body RequestBody body);

    /**
     * Every intf-free base/voiRoom/across/pk endpoint here takes a caller-built RequestBody except
     * getAcrossPkConfig, which sends none. All of them start with this same prefix, and the
     * base/RoomPk group is a separate set of paths.
     */
    @POST("base/voiRoom/across/pk/reset")
    Flowable<String> resetAcrossPk(@Body RequestBody body);

    /**
     * Posts to base/roomLove/cleanByUserId. cleanAllLove posts to base/roomLove/cleanAll, so which
     * users are cleared depends on which path is called, not on a flag in the body.
     */
    @POST("base/roomLove/cleanByUserId")
    Flowable<String> cleanLoveByUserId(@Body RequestBody body);

    @POST("base/titleGift/getInfoById")
    Flowable<UltimateGiftBean> getTitleGiftById(@Body RequestBody body);

    @POST("intf/wx/order/list")
    Flowable<OrderManagerListResponse.DataBean> getWxOrderList(@Body RequestBody body);

    /**
     * intf/community/unlike, bound here, differs from intf/community/unLove, which unloveCommunity
     * binds; likeCommunity posts to intf/community/like.
     */
    @POST("intf/community/unlike")
    Flowable<String> unlikeCommunity(@Body RequestBody body);

    /**
     * listUpAskAlt binds exactly the same path, verb, parameter type and result type, so the two
     * methods build identical requests.
     */
    @POST("base/roomMic/upAskList")
    Flowable<String> listUpAsk(@Body RequestBody body);

    /**
     * Youth-mode endpoints return different types. authenticateYouthMode and checkYouthPassword
     * return ResultBean, openYouthMode returns String, getYouthCardInfo returns VerifyInfoBean and
     * getYouthAudioList returns a list. isRealName also returns ResultBean but lives under
     * intf/buge.
     */
    @POST("intf/youthMode/authentication")
    Flowable<ResultBean> authenticateYouthMode(@Body RequestBody body);

    /**
     *  PK宝箱预览信息
     */
    @POST("base/voiRoom/across/pk/preOpenBox")
    Flowable<AcrossPkGiftBoxBean> preOpenAcrossPkBox(@Body RequestBody body);

    /**
     * 删除勋章
     */
    @POST("base/medal/del/new")
    Flowable<MedalWearBean> deleteMedal(@Body RequestBody body);

    /**
     * 查询用户任务状态
     */
    @POST("intf/userGrow/getUserTaskStatus")
    Flowable<UserTaskStatusBean> getUserTaskStatus();

    @POST("intf/youthMode/openYouthMode")
    Flowable<String> openYouthMode(@Body RequestBody body);

    @POST("intf/coupon/couponList")
    Flowable<CouponIndexResponse> getCouponList(@Body RequestBody body);

    @POST("intf/quickChat/sendMsg")
    Flowable<MessageTemplateC2CResponse> sendQuickChatMsg(@Body RequestBody body);

    @POST("base/baseRoom/act/entrance")
    Flowable<VoiceActPageResponse> getActEntrance();

    @POST("base/baseRoom/searchRoomManager")
    Flowable<VoiceRoomManagerSearchBean> searchRoomManager(@Body RequestBody body);

    /**
     * 结束婚礼
     */
    @POST("base/voiRoom/omiai/endWedding")
    Flowable<String> endWedding(@Body RequestBody body);


    @POST("intf/community/msgCircle")
    Flowable<List<CommunityCircelpageBean>> getCommunityCircle(@Body RequestBody body);


    /**
     * The body is a GetGuGuCardPriceReq bean that the converter serializes, and the result is a
     * list, so an empty array from the server gives an empty price list.
     */
    @POST("base/wallet/getItemListApp")
    Flowable<List<GuGuPriceCardResponse>> getGuGuCardPriceList(@Body GetGuGuCardPriceReq request);

    /**
     * Same request as listUpAsk: path base/roomMic/upAskList, a RequestBody and a String result.
     */
    @POST("base/roomMic/upAskList")
    Flowable<String> listUpAskAlt(@Body RequestBody body);


    //校验用户是否能发起订单
    @POST("intf/wx/order/vaildUserOrder")
    Flowable<String> validateUserOrder();

    /**
     * getNoticeList returns VoiceRoomRankIndexResponse, while getRoomNotice on
     * base/baseRoom/getNotice returns RoomNoticeResponse, so the two notice paths can't share a
     * result handler.
     */
    @POST("base/baseRoom/getNoticeList")
    Flowable<VoiceRoomRankIndexResponse> getNoticeList(@Body RequestBody body);

    //获取服装类型的所有列表
    @GET("progres/dress/listByType")
    Flowable<List<DressResBean>> getDressListByType(@Query("type") String code);

    @POST("intf/commidity/listByCommodityId")
    Flowable<CommiditeDataResponse> getCommodityListById(@Body RequestBody body);


    /**
     *  获取服装列表
     */
    @POST("intf/userGrow/dressList")
    Flowable<DressUpResponse> getDressList(@Body RequestBody body);

    @POST("base/baseRoom/updateRoomManager")
    Flowable<String> updateRoomManager(@Body RequestBody body);

    //获取所有用户的备注名称
    @POST("intf/userCtrl/findAllUserRemark")
    Flowable<List<FindUserRemarkBean>> getAllUserRemarks(@Body RequestBody body);

    /**
     * awardNewbieGuideStatus binds the same base/newGuide/award path but declares String. The same
     * response is then converted either to NewbieAwardBean or to String, depending on which method
     * the caller picks.
     */
    @POST("base/newGuide/award")
    Flowable<NewbieAwardBean> awardNewbieGuide(@Body RequestBody body);


    /**
     * Sets a mic type on base/baseRoom/setUpMicType. upMicByType and changeMicType post to
     * base/micCtrl paths, so their effects are not linked by anything in this interface.
     */
    @POST("base/baseRoom/setUpMicType")
    Flowable<String> setUpMicType(@Body RequestBody body);

    //获取用户的备注名称
    @POST("intf/userCtrl/findUserRemark")
    Flowable<List<FindUserRemarkBean>> getUserRemarks(@Body RequestBody body);

    @POST("base/wallet/balance")
    Flowable<GuGuBalanceResponse> getWalletBalance();


    /**
     * Sends a typed LoginRequest. checkRegisterWithBody posts a raw RequestBody to the same
     * intf/userMgr/checkRegister path with the same result type, so the request fields can come
     * from either route.
     */
    @POST("intf/userMgr/checkRegister")
    Flowable<CheckRegisterResponse> checkRegister(@Body LoginRequest request);

    /**
     * The result type LeaderBoardRuleReques comes from the request package, but here the converter
     * builds it from the response body.
     */
    @POST("base/roomRank/leaderBoardRule")
    Flowable<LeaderBoardRuleReques> getLeaderBoardRule();

    /**
     * 下麦
     */
    @POST("base/micCtrl/fallMic")
    Flowable<String> fallMic(@Body RequestBody body);


    @POST("intf/orderCommodity/detail")
    Flowable<OrderDetailsInfoBean> getOrderDetail(@Body RequestBody body);


    /**
     * 查詢竟拍記錄
     */
    @POST("base/voiRoom/auction/getProgress")
    Flowable<VoiceAuctionProgressBean> getAuctionProgress(@Body RequestBody body);

    /**
     * 点击评论的节点加载新的数据
     */
    @POST("intf/community/msgComment")
    Flowable<List<CommunityMsgBean>> getCommunityComments(@Body RequestBody body);

    // 查询用户已拥有的分组勋章
    @POST("base/medal/group/list")
    Flowable<MedalGroupListBean> getMedalGroupList(@Body RequestBody body);

    /**
     * queryRoomPopularityGift, queryPopularityFreeGift, increasePopularityValue, respondPopularity
     * and sendFreeGift all return PopularityFreeGiftBean. Only this method and sendFreeGift send a
     * body; the other three POST an empty one.
     */
    @POST("base/gift/free/queryRoomPopularityResponse")
    Flowable<PopularityFreeGiftBean> queryRoomPopularityGift(@Body RequestBody body);

    /**
     * finishPk uses base/voiRoom/pk, while most of the PK calls here use base/RoomPk, so the
     * prefix depends on the operation.
     */
    @POST("base/voiRoom/pk/finishPK")
    Flowable<String> finishPk(@Body RequestBody body);

    @POST("base/baseRoom/red")
    Flowable<String> sendRoomRed(@Body RequestBody body);

    /**
     * Both robPacket and getRedPacketInfo return RobPacketResponse. robPacketRain returns String,
     * and getPacketRainInfo returns RebPacketRainResponse.
     */
    @POST("intf/redEnvelope/robPacket")
    Flowable<RobPacketResponse> robPacket(@Body RequestBody body);

    @POST("base/partyRoom/currentTopic/list")
    Flowable<PartyTopicBean> getPartyTopicList(@Body RequestBody body);

    /**
     * Takes a WalletRecordIndexRequest, the same request class as getRechargeRecords.
     * getWithdrawRecordPage posts a raw body to intf/balance/withdraw/recordPage and returns
     * OkamiInconmeResponse instead of a list.
     */
    @POST("intf/balance/withdraw/record")
    Flowable<List<WalletRecordIndexResponse>> getWithdrawRecords(@Body WalletRecordIndexRequest request);

    @POST("intf/coupon/updateCouponWarm")
    Flowable<String> updateCouponWarm();

    /**
     *  获取背景音乐
     * @param body 入参
     * @return 数据类
     */
    @POST("base/baseRoom/getBackgroundMusic")
    Flowable<BackgroundMusicResponse> getBackgroundMusic(@Body RequestBody body);
    //获取房间内称谓信息
    @POST("intf/title/list")
    Flowable<NamingTitleBean> getTitleList(@Body RequestBody body);

    /**
     * Shares the intf/userGrow/getIntimate prefix with unboundCp, inviteIntimate, acceptIntimate,
     * rejectIntimate and queryCpDetail. This binding enforces no order between them.
     */
    @POST("intf/userGrow/getIntimate/preUnboundCp")
    Flowable<IntimateUnboundBean> getPreUnboundCp(@Body RequestBody body);

    @POST("base/baseRoom/love/figure")
    Flowable<FigureloveResponse> getLoveFigure(@Body RequestBody body);


    /**
     * Returns VoiceRoomInfoBean.DataBean, while getTagRooms and findRoomByTag return
     * VoiRoomsInfoBean, so the tag-based room lists don't share one model.
     */
    @POST("base/roomapi/roomsByTag")
    Flowable<VoiceRoomInfoBean.DataBean> getRoomsByTag(@Body RequestBody body);


    @POST("base/baseRoom/setShowTop")
    Flowable<String> setShowTop(@Body RequestBody body);

    // 红包雨信息展示
    @POST("intf/redEnvelope/packetRainInfo")
    Flowable<RebPacketRainResponse> getPacketRainInfo(@Body RequestBody body);

    /**
     * Same path as awardNewbieGuide, but the result is declared as String instead of
     * NewbieAwardBean.
     */
    @POST("base/newGuide/award")
    Flowable<String> awardNewbieGuideStatus(@Body RequestBody body);

    //获取商品订单列表
    @POST("intf/orderCommodity/list")
    Flowable<CompainOrderIndexResponse.DataBean> getCommodityOrderList(@Body RequestBody body);

    @POST("base/gift/free/queryPopularityFree")
    Flowable<PopularityFreeGiftBean> queryPopularityFreeGift();

    /**
     * 俱乐部群跳转
     */
    @POST("base/club/enterchat")
    Flowable<ClubEnterChatBean> enterClubChat(@Body RequestBody body);

    // 获取火焰等级
    @POST("intf/chatFire/getLevelInfo")
    Flowable<ChatFireInfoResponse> getChatFireLevel(@Body RequestBody body);

    /**
     * Returns VoiTaskProssBean, the same type as getUserTaskProgress, so the progress after
     * claiming a reward can be read with the same code as a plain progress query.
     */
    @POST("intf/userGrow/receiveTaskRewardsInRoom")
    Flowable<VoiTaskProssBean> receiveTaskRewardsInRoom(@Body RequestBody body);

    // 查询他人佩戴勋墙
    @POST("base/medal/other/list")
    Flowable<MyMedalListBean.DataBean> getOtherMedalList(@Body RequestBody body);

    //discover
    @POST("intf/wx/findNew")
    Flowable<DiscoverListBean.DataBean> getNewDiscover();

    // 加入黑名单
    @POST("intf/userBlock/add")
    Flowable<AddBlackListResponseBean> addBlockUser(@Body RequestBody body);


    /**
     * Returns an Observable instead of a Flowable. Both emit one converted response, and
     * backpressure doesn't matter for a single result. Retrofit URL-encodes roomId into the query
     * and leaves the parameter out when it is null.
     */
    @GET("base/RoomPk/enableStartPk")
    Observable<EnableStartPkResponse> checkEnableStartPk(@Query("roomId") String id);

    //加载房间详情
    @POST("base/baseRoom/roomInfo")
    Flowable<VoiRoomInfoBean> getRoomInfo(@Body RequestBody body);

    @POST("base/baseRoom/sendRoomMsg")
    Flowable<String> sendRoomMsg(@Body RequestBody body);

    @POST("base/fanBase/updateGroupInfo")
    Flowable<String> updateFanGroupInfo(@Body RequestBody body);

    @POST("base/gift/free/increasePopularityValue")
    Flowable<PopularityFreeGiftBean> increasePopularityValue();


    /**
     * The result is an untyped Map<String,Object>, so callers must cast each value. With a Gson
     * converter, nested objects become maps, arrays become lists and JSON numbers become Double.
     */
    @POST("conf/config/getConfigsByParams")
    Flowable<Map<String,Object>> getConfigsByParams(@Body RequestBody body);

    /**
     * getImHeadTwo and getImHeadOne use intf/txIm, and getYoumiImHeadTwo and getYoumiImHeadOne use
     * intf/youmi. All four return ImHeadBean, so the prefix alone decides which backend route
     * answers.
     */
    @POST("intf/txIm/imHeadTwo")
    Flowable<ImHeadBean> getImHeadTwo(@Body RequestBody body);

    @POST("intf/coupon/getCouponByCommand")
    Flowable<CouponByCommandResponse> getCouponByCommand(@Body RequestBody body);

    @POST("base/baseRoom/sendWelcomeMsg")
    Flowable<String> sendWelcomeMsg(@Body RequestBody body);

    /**
     * Takes a typed WxPayRequest and declares the nested WxPayResponse.DataBean, so the converter
     * must map the response straight into the inner type.
     */
    @POST("intf/wx/appPay/unifiedOrder")
    Flowable<WxPayResponse.DataBean> unifiedWxPayOrder(@Body WxPayRequest wxPayRequest);

    /**
     * Part of the call-together set with getCallTogetherList and deleteTogetherList. None of the
     * three takes a body, so Retrofit POSTs an empty one.
     */
    @POST("base/baseRoom/getCallTogetherCnt")
    Flowable<FindCallTogetherCntResponse> getCallTogetherCount();

    /**
     * 发起宣言
     */
    @POST("base/baseRoom/declaration/send")
    Flowable<String> sendDeclaration(@Body RequestBody body);

    @POST("base/roomLove/cleanAll")
    Flowable<String> cleanAllLove(@Body RequestBody body);

    @POST("intf/follow/roomsViewedList")
    Flowable<HistoryRoomBean> getRoomsViewedList(@Body RequestBody body);

    // 结束房间
    @POST("base/baseRoom/endLive")
    Flowable<String> endLive(@Body RequestBody body);

    /**
     * The jiGuang paths are markAnnouncementRead, with no body, and getAnnouncementHistory, with a
     * RequestBody.
     */
    @POST("intf/jiGuang/msgRead")
    Flowable<AnnoucementReadBean> markAnnouncementRead();

    @POST("intf/youmi/history")
    Flowable<SystemMsgBean> getYoumiHistory(@Body RequestBody body);

    @POST("intf/play/smallGame/changeRankInviteSwitch")
    Flowable<String> changeRankInviteSwitch(@Body RequestBody body);

    @POST("base/wallet/getActUrl")
    Flowable<RechargeActResponse> getRechargeActUrl();

    @POST("base/voiRoom/across/pk/cancel")
    Flowable<String> cancelAcrossPk(@Body RequestBody body);

    /**
     * saveAuditRecordV2 posts to the same path with a raw RequestBody instead of an
     * EditSkillCardRequest. Both return ResponseBody, which the caller receives unconverted and
     * must close or read fully to free the connection.
     */
    @POST("intf/companionAudit/saveOrUpdatAuditRecord")
    Flowable<ResponseBody> saveAuditRecord(@Body EditSkillCardRequest editSkillCardRequest);

    /**
     * Declared as Integer, so the response must convert to a single number. Any other payload
     * fails conversion and reaches the subscriber as an error.
     */
    @POST("intf/youmi/sendSkillCard")
    Flowable<Integer> sendSkillCard(@Body RequestBody body);

    /**
     * This path starts with order/player, unlike the base and intf prefixes used elsewhere, and
     * resolves against the same base URL as the rest.
     */
    @POST("order/player/querySkillUser")
    Flowable<CategorySkillUserBean> querySkillUsers(@Body RequestBody body);

    //点击收藏
    @POST("base/roomapi/favorite")
    Flowable<FollowsBean.DataBean> favoriteFollows(@Body FollowsRequset requset);

    @POST("base/youmi/eventReport")
    Flowable<String> reportYoumiEvent(@Body RequestBody body);

    /**
     * Reads the game prices that can be changed. changeGamePrice writes a price through a typed
     * RefreshSkillPriceRequest.
     */
    @POST("intf/game/getCanChangeGamePriceList")
    Flowable<RefreshSkillPriceIndexResponse> getChangeableGamePrices();

    //点赞
    @POST("base/roomapi/burstLight")
    Flowable<String> burstLight(@Body RequestBody body);

    //  二级页游戏
    @POST("intf/game/secondTop")
    Flowable<GameSecondTopResponse> getGameSecondTop(@Body GameSecondTopRequest gameSecondTopRequest);

    /**
     * getNewYearRanking and getZodiac share the base/newYear prefix but return
     * VoiceNianRankResponse and VoiceNianResponse respectively.
     */
    @POST("base/newYear/ranking")
    Flowable<VoiceNianRankResponse> getNewYearRanking(@Body RequestBody body);

    @Deprecated
    @POST("intf/userMgr/setInfo")
    Flowable<CompleteInfoResponse.DataBean> completeInfo(@Body CompleteInfoRequest completeInfoRequest);

    @POST("intf/userMgr/modify/phone")
    Flowable<BaseResponse.DataBean> modifyPhone(@Body ReplacePhoneRequest phoneRequest);

    /**
     * addComment posts to intf/comment/add and returns String, while this method lists comments as
     * CommentBean.
     */
    @POST("intf/comment/list")
    Flowable<CommentBean> getCommentList(@Body RequestBody body);
    // 移除粉丝群成员
    @POST("base/fanBase/delGroupMember")
    Flowable<String> deleteFanGroupMember(@Body RequestBody body);


    // 切换队麦队列
    @POST("base/micCtrl/changeMicType")
    Flowable<String> changeMicType(@Body RequestBody body);

    // 是否实名认证
    @GET("base/faceid/isFaceRealName")
    Flowable<GetRealNameResponse> isFaceRealName();

    /**
     * getWxOrderDetailByReq binds the same intf/wx/order/detail path with an OrderDetailRequest
     * bean and declares OrderDetailResponse.DataBean. The caller's choice decides both how the
     * request is built and which model the response becomes.
     */
    @POST("intf/wx/order/detail")
    Flowable<OrderDetailsResponse.DataBean> getWxOrderDetail(@Body RequestBody body);

    @POST("intf/title/wear")
    Flowable<String> wearTitle(@Body RequestBody body);

    /**
     * Retrofit writes the boolean parameter as the text true or false in the query string. This is
     * separate from isFaceRealName on base/faceid and from verifyRealName.
     */
    @GET("intf/buge/user/isRealName")
    Flowable<ResultBean> isRealName(@Query("ifCloseYouthMode") boolean ifCloseYouthMode);

    /**
     * Takes no body, but returns the same MyMedalListBean.DataBean type as getOtherMedalList,
     * which needs a RequestBody to say whose medals to load.
     */
    @POST("base/medal/my/list")
    Flowable<MyMedalListBean.DataBean> getMyMedalList();


    @POST("intf/app/boot")
    Flowable<List<GuidePicResponse.DataBean>> getBootGuidePics();

    /**
     * followUser and unfollowUser take the same RelationFollowRequest and return the same
     * RelationFollowResponse; only the path decides follow or unfollow.
     */
    @POST("intf/follow/follow")
    Flowable<RelationFollowResponse> followUser(@Body RelationFollowRequest relationFollowRequest);

    // 获取余额对应的价格
    @POST("intf/balance/price")
    Flowable<BalanceResponse.DataBean> getBalancePrice(@Body BalancePriceRequest balancePriceRequest);


    // 发放邀请
    @POST("intf/play/smallGame/inviteToPlay")
    Flowable<String> inviteToPlay(@Body RequestBody body);


    @POST("base/voiRoom/across/pk/start")
    Flowable<String> startAcrossPk(@Body RequestBody body);

    // 获取粉丝群信息
    @POST("base/fanBase/getGroupInfo")
    Flowable<GroupInfoBean> getFanGroupInfo(@Body RequestBody body);

    /**
     * Returns LoginInfoResponse.DataBean, the type also returned by the deprecated login and
     * reset-password bindings.
     */
    @POST("intf/userMgr/modify/passwd")
    Flowable<LoginInfoResponse.DataBean> modifyPassword(@Body RequestBody body);

    //房间礼物列表
    @POST("base/gift/gifts")
    Flowable<VcGiftPackInfoBean> getGiftPacks(@Body RequestBody body);

    // 礼物
    @GET("base/present/simpleGifts")
    Flowable<List<GiftPlayResBean>> getSimpleGifts();

    /**
     * 根据房间id查在线人列表
     */
    @POST("base/baseRoom/findRoomOnLineUserByLostIdAndRoomId")
    Flowable<VoiceRoomOnlineResponse> findOnlineUserByRoomId(@Body RequestBody body);

    /**
     * 保存或装备
     */
    @POST("intf/userGrow/saveAttire")
    Flowable<String> saveAttire(@Body RequestBody body);

    /**
     * Returns AcceptInviteBean with no body sent. acceptInvite and isOnRoom return the same type
     * from their own paths.
     */
    @POST("base/baseRoom/sendTemplateMsg")
    Flowable<AcceptInviteBean> sendTemplateMsg();

    /**
     * 发送红包
     */
    @POST("intf/redEnvelope/sendPacket")
    Flowable<String> sendRedPacket(@Body RequestBody body);

    /**
     *  房间信息提示
     */
    @POST("base/baseRoom/getNotice")
    Flowable<RoomNoticeResponse> getRoomNotice(@Body RequestBody body);


    @POST("intf/userGrow/getIntimate/queryCpDetail")
    Flowable<IntimateDetailBean> queryCpDetail();

    /**
     * 同意邀请
     */
    @POST("base/baseRoom/acceptInvite")
    Flowable<AcceptInviteBean> acceptInvite(@Body RequestBody body);


    /**
     * The coin/order model2 calls are toModel2Pay, createModel2Order, clickModel2ToPay and
     * setModel2Price, plus payModel2 under intf/order/v1. They are independent bindings, with no
     * call order enforced here.
     */
    @POST("intf/coin/order/model2CreateOrder")
    Flowable<ModelCreateOrderBean> createModel2Order(@Body RequestBody body);

    // 开始匹配
    @POST("base/friend/match")
    Flowable<MatchDataBean> matchFriend(@Body RequestBody body);

    @POST("intf/coupon/availableCoupon")
    Flowable<CouponNumResponse> getAvailableCouponCount();

    /**
     * pk rule
     */
    @POST("base/voiRoom/pk/getPKDescription")
    Flowable<PkRuleResponse> getPkDescription(@Body RequestBody body);

    @POST("intf/community/report")
    Flowable<String> reportCommunity(@Body RequestBody body);

    /**
     * Deprecated like the other userMgr login-style calls, but still sent when a caller uses it.
     */
    @Deprecated
    @POST("intf/userMgr/flashPhone")
    Flowable<OnekeyNumberResponse> flashPhoneNumber(@Body OnekeyNumberRequest request);


    /**
     * Lists chats with no body. topOrCancelChat on intf/chatList/topOrCancel changes an entry's
     * pinned state through a RequestBody.
     */
    @POST("intf/chatList/list")
    Flowable<ChatTopIndexResopnse> getChatList();


    /**
     * bindThirdAccount and unbindThirdAccount take the same ThirdBindRequest and return the same
     * ThirdBindResponse.DataBean; the path alone sets the direction.
     */
    @POST("intf/userMgr/bind")
    Flowable<ThirdBindResponse.DataBean> bindThirdAccount(@Body ThirdBindRequest thirdBindRequest);

    /**
     * findNobleTrumpet and findWealth both return WealthLevelResponse, while getNobleInfo returns
     * WealthLevelResponse2, so the two noble reads need different models.
     */
    @POST("intf/noble/findTrumpet")
    Flowable<WealthLevelResponse> findNobleTrumpet();

    @POST("base/newYear/zodiac")
    Flowable<VoiceNianResponse> getZodiac(@Body RequestBody body);

    //技能详情
    @POST("intf/companionAudit/get/skillInfo")
    Flowable<SKillInfoResponse> getSkillInfo(@Body SKillInfoRequest sKillInfoRequest);

    // 发起约会
    @POST("base/baseRoom/datingInvite")
    Flowable<DatingInviteBean> sendDatingInvite(@Body RequestBody body);


    @POST("intf/coin/order/clickModel2ToPay")
    Flowable<String> clickModel2ToPay(@Body RequestBody body);


    @POST("intf/clickRecord/home/record")
    Flowable<String> recordHomeClick(@Body RequestBody body);

    //是否开启语音快捷聊功能
    @GET("intf/quickChat/getStatus")
    Observable<ChatSwitchVO> getQuickChatStatus(@Query("tid") String id);

    // 举办婚礼
    @POST("base/voiRoom/wedding/holdWedding")
    Flowable<String> holdWedding(@Body RequestBody body);

    /**
     * 保存完善资料
     */
    @POST("intf/companionAudit/update")
    Flowable<ResponseBody> updateCompanionAudit(@Body RequestBody body);

    /**
     * Takes no body, so this POST sends an empty request. An empty array in the response gives an
     * empty record list.
     */
    @POST("base/wallet/getRecords")
    Flowable<List<GuguBeanRecordResponse.DataBean>> getWalletRecords();

    @POST("base/voiRoom/wedding/changeMarryType")
    Flowable<String> changeMarryType(@Body RequestBody body);

    /**
     * Same endpoint as saveAuditRecord, but the caller builds the body itself.
     */
    @POST("intf/companionAudit/saveOrUpdatAuditRecord")
    Flowable<ResponseBody> saveAuditRecordV2(@Body RequestBody body);


    @POST("base/voiRoom/tree")
    Flowable<VoiceChristmasTreeBean> getChristmasTree(@Body RequestBody body);

    @POST("intf/community/cp/labels")
    Flowable<List<CpLabelsBean>> getCpLabels();


    /**
     * themeId goes into the query string, and a null themeId makes Retrofit drop the parameter.
     */
    @GET("base/present/diyGift")
    Flowable<DiyGiftDetail> getDiyGiftDetail(@Query("themeId") String id);

    @POST("base/club/joined/page")
    Flowable<ShareClubInfoBean> getJoinedClubPage(@Body RequestBody body);

    //拉人进房
    @POST("base/roomapi/invite")
    Flowable<String> inviteToRoom(@Body RequestBody body);


    /**
     * Takes a typed CouponChooseIndexRequest, unlike the raw-body getCouponList next to it.
     */
    @POST("intf/coupon/usableCoupon")
    Flowable<CouponChooseIndexResponse> getUsableCoupons(@Body CouponChooseIndexRequest request);

    @POST("intf/commidity/list")
    Flowable<CommiditeListResponse.DataBean> getCommodityList(@Body RequestBody body);

    // 获取小游戏列表
    @POST("intf/play/smallGame/getGameList")
    Flowable<List<GameListResponse>> getSmallGameList();

    @POST("intf/follow/unFollow")
    Flowable<RelationFollowResponse> unfollowUser(@Body RelationFollowRequest relationFollowRequest);


    /**
     * getIMBlackList on intf/userBlock/blacklist returns the same List<BlackListResponse> from a
     * different path.
     */
    @POST("intf/userBlock/myData")
    Flowable<List<BlackListResponse>> getBlockList();

    @POST("base/baseRoom/getCallTogetherList")
    Flowable<CallFansIndexResponse> getCallTogetherList();


    /**
     * Reads the check-in list, and checkIn on intf/checkin/checkIn records one. Both send empty
     * POST bodies.
     */
    @POST("intf/checkin/checkList")
    Flowable<DiscoverInitBean.DataBean> getCheckInList();

    @POST("intf/order/v1/change")
    Flowable<String> changeOrder(@Body RequestBody body);

    @POST("base/chatroom/v1/tag/rooms")
    Flowable<VoiRoomsInfoBean> getTagRooms(@Body RequestBody body);

    /**
     * addOmiaiTime, getOmiaiDeadline, startOmiai and onChooseOmiai all return
     * VoiRoomOmiaiStartBean. chooseOmiai, on the sibling choose path, returns String.
     */
    @POST("base/voiRoom/omiai/addTime")
    Flowable<VoiRoomOmiaiStartBean> addOmiaiTime(@Body RequestBody body);

    /**
     * The path segment getInfoByUesrId is sent exactly as written; editing it changes which
     * endpoint is called.
     */
    @POST("intf/userCtrl/getInfoByUesrId")
    Flowable<ByUserBean> getUserInfoById(@Body RequestBody body);

    @POST("base/hatGame/pannel")
    Flowable<HatPannelInfoResponse> getHatPanel(@Body RequestBody body);

    //移除黑名单
    @POST("intf/userBlock/del")
    Flowable<String> removeBlockUser(@Body BlackListMoveOutRequest requset);

    //突击上麦
    @POST("base/roomMic/upMicList")
    Flowable<String> upMicList(@Body RequestBody body);

    /**
     * Works with deliverMic and handleDeliverMic under base/micCtrl. This method only lists
     * candidates and changes no mic state.
     */
    @POST("base/baseRoom/findCanDeliverUsers")
    Flowable<FindCanDeliverUsersResponse> findCanDeliverUsers(@Body RequestBody body);

    /**
     * 删除消息
     */
    @POST("intf/community/msgDel")
    Flowable<Boolean> deleteCommunityMsg(@Body RequestBody body);


    /**
     * Declares a concrete ArrayList, so the converter must build that class and not just any List.
     */
    @POST("base/roomapi/getUserList")
    Flowable<ArrayList<VoiceRoomMcInfoBean>> getRoomUserList(@Body RequestBody body);

    //登录记录
    @POST("intf/loginRec/record")
    Flowable<ResponseBody> recordLogin(@Body LoginRecordRequest request);

    @POST("intf/game/list/banner")
    Flowable<SkillCenterTypeResponse> getGameBanners();

    //设置用户信息
    @POST("intf/userCtrl/setUserInfo")
    Flowable<String> updateUserInfo(@Body UpdateUserInfoRequest updateUserInfoRequest);

    // 移动mic
    @POST("base/micCtrl/moveMic")
    Flowable<String> moveMic(@Body RequestBody body);

    /**
     * Returns CommiditeDataResponse, the same model as getCommodityListById.
     */
    @POST("intf/companionAudit/preview")
    Flowable<CommiditeDataResponse> getAuditPreview(@Body RequestBody body);

    /**
     * 判断用户是否在某一个房间的接口
     */
    @POST("base/baseRoom/isOnRoom")
    Flowable<AcceptInviteBean> isOnRoom(@Body RequestBody body);

    /**
     * 屏蔽聊天
     */
    @POST("intf/userCtrl/police/op")
    Flowable<BlockUserBean> policeOperation(@Body RequestBody body);


    @POST("base/roomapi/findRoomByTag/v")
    Flowable<VoiRoomsInfoBean> findRoomByTag(@Body RequestBody body);


    /**
     * answerGameInvite replies on intf/play/smallGame/answerInvite, and inviteToPlay sends on
     * inviteToPlay; both take RequestBody and return String.
     */
    @POST("intf/play/smallGame/answerInvite")
    Flowable<String> answerGameInvite(@Body RequestBody body);

    /**
     * The bean is serialized as the body, and the nested CurrencyRecordBean.DataBean is the
     * declared result type.
     */
    @POST("base/wallet/moneyRec")
    Flowable<CurrencyRecordBean.DataBean> getMoneyRecords(@Body CurrencyRecordRequest currencyRecordRequest);

    /*
     * 房间用户列表
     */
    @GET("base/onlineUser/queryInRoomUser")
    Flowable<VoiceRoomOnlineUserResponse> queryInRoomUsers(@Query("roomId") String roomId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);


    @POST("base/wallet/charmRec")
    Flowable<CharmRcordResponse> getCharmRecords(@Body RequestBody body);

    /**
     * Same GET endpoint as queryInRoomUsers. Each map entry becomes a query parameter, and
     * Retrofit rejects a null map, key or value instead of skipping it.
     */
    @GET("base/onlineUser/queryInRoomUser")
    Flowable<VoiceRoomOnlineUserResponse> queryInRoomUsersMap(@QueryMap Map<String, Object> requestBodyMap);

    /*
    房间类型tags
     */
    @POST("base/roomapi/tagsAndBannerTrumpet")
    Flowable<VoiceRoomTrumpetBean>  getTagsAndTrumpetBanner();




    /**
     * 麦上流水
     */
    @GET("base/roomInside/micFlowStat")
    Flowable<List<MicListRevenueBean>> getMicFlowStats(@Query("roomId") String roomId);

    /**
     * 获取任务数据
     */
    @POST("intf/user/task/queryUserTaskData")
    Flowable<MissionNewCenterBean> queryUserTaskData();

    @GET("intf/youthMode/getCardNameAndNumber")
    Flowable<VerifyInfoBean> getYouthCardInfo();

    // 抢红包雨
    @POST("intf/redEnvelope/robPacketRain")
    Flowable<String> robPacketRain(@Body RequestBody body);

    /**
     * commitReportBody posts a raw RequestBody to the same base/roomapi/report/commit path, while
     * this method serializes a ReportRequest.
     */
    @POST("base/roomapi/report/commit")
    Flowable<String> commitReport(@Body ReportRequest reportRequest);


    @POST("base/voiRoom/across/pk/getProgress")
    Flowable<AcrossPKRoomParam> getAcrossPkProgress(@Body RequestBody body);


    /**
     * useRoomBg writes the selection, and getRoomBgList on base/roomBg/list reads the choices. The
     * chatroom/background pair is a separate set of paths.
     */
    @POST("base/roomBg/use")
    Flowable<String> useRoomBg(@Body RequestBody body);


    /**
     * Deprecated, yet it still posts a RegisterRequest and converts the reply to
     * LoginInfoResponse.DataBean.
     */
    @Deprecated
    @POST("intf/userMgr/resetPasswd")
    Flowable<LoginInfoResponse.DataBean> resetPassword(@Body RegisterRequest registerRequest);

    //获取关注信息
    @POST("intf/follow/follows")
    Flowable<String> getFollows(@Body RequestBody body);

    //pk清空消息
    @POST("base/RoomPk/clearing")
    Flowable<String> clearPk(@Body RequestBody body);
    @POST("intf/wealth/find")
    Flowable<WealthLevelResponse> findWealth();
    // 获取匹配界面信息
    @POST("base/friend/matchData")
    Flowable<MatchDataBean> getMatchData();

    //平台用户协议
    @POST("intf/userCtrl/readAgreement")
    Flowable<ResponseBody> readAgreement();
    //用户任务经验值领取

    @POST("intf/userGrow/receivingTaskExp")
    Flowable<ReceivTaskResBean> receiveTaskExp(@Body RequestBody body);

    //陪伴订单开始计费

    @POST("intf/accompany/orderBegin")
    Flowable<String> beginAccompanyOrder(@Body RequestBody body);

    @GET("base/emoticon/tab")
    Flowable<List<EmotionTabBean.EmotionTabItemBean>> getEmoticonTabs();

    /**
     * sendGiftByBody posts a raw RequestBody to the same base/gift/sendGift path with the same
     * SendGiftResponse result.
     */
    @POST("base/gift/sendGift")
    Flowable<SendGiftResponse> sendGift(@Body SendGiftRequest sendGiftRequest);


    /**
     * Returns RoomDetailInfo. queryRoomBriefInfo on base/room/queryRoomBriefInfo returns
     * EnterVoiceRoomResponse, the same type as enterRoom.
     */
    @POST("base/room/queryRoomDetailInfo")
    Flowable<RoomDetailInfo> queryRoomDetail(@Body RequestBody body);


    /** 获取房间pk相关信息    **/
    @POST("base/voiRoom/pk/getRoomPKInfo")
    Flowable<RoomPkInfoResponse> getRoomPkInfo(@Body RequestBody body);


    @POST("intf/accompany/kanban")
    Flowable<AccompanyKanbanBean.DataBean> getAccompanyKanban();

    /**
     * Returns a list of plain strings. answerClubProblem posts the reply through its own
     * RequestBody.
     */
    @POST("base/club/problem/list")
    Flowable<List<String>> getClubProblems(@Body RequestBody body);

    // 回答问题
    @POST("base/club/problem/answer")
    Flowable<String> answerClubProblem(@Body RequestBody body);


    /*
     * 获取完整用户信息.
     */
    @GET("intf/userCtrl/getInfo")
    Flowable<UserInfoResponse.DataBean> getUserInfoDetail();

    /*
     * 获取im 聊天头像信息
     */
    @POST("intf/youmi/imHeadTwo")
    Flowable<ImHeadBean> getYoumiImHeadTwo(@Body RequestBody body);

    //获取已拥有的礼物
    @POST("intf/userCtrl/gifts/own")
    Flowable<ReceiveGiftBean> getOwnedGifts(@Body RequestBody body);

    @POST("base/micCtrl/deliverMic")
    Flowable<String> deliverMic(@Body RequestBody body);

    /**
     * The nested map type means the response must be an object whose values are arrays of
     * string-to-string objects. Any other shape fails conversion.
     */
    @POST("base/asset/getAsset")
    Flowable<Map<String, List<Map<String, String>>>> getAssets(@Body RequestBody body);



    // 获取房间管理主页信息
    @POST("base/applyRoom/myRoomInfo")
    Flowable<VoiceRoomManageBean> getMyRoomInfo();

    /**
     * Takes no body, so the server must identify the room from the request context outside this
     * interface.
     */
    @POST("base/applyRoom/enterMyRoom")
    Flowable<EnterMyRoomBean> enterMyRoom();


    //获取技能标签
    @POST("intf/player/skills")
    Flowable<List<SkillGameBean>> getPlayerSkills();

    //上架下架
    @POST("intf/commidity/changeStatus")
    Flowable<String> changeSkillCardStatus(@Body UpDownSkillCardRequest upDownSkillCardRequest);

    /**
     * Returns an unconverted ResponseBody, which the caller must close or read fully.
     */
    @POST("intf/feedback/ios/log")
    Flowable<ResponseBody> uploadIosLog(@Body RequestBody body);


    //上麦
    @POST("base/roomMic/upMicList")
    Flowable<String> upMicListSecond(@Body RequestBody body);


    @POST("intf/comment/add")
    Flowable<String> addComment(@Body RequestBody body);

    //获取审核中陪陪信息
    @GET("intf/companionAudit/list")
    Flowable<List<CompanionInfoResponse.DataBean>> getCompanionAuditList();

    @POST("base/toutiao/list")
    Flowable<HeadnoteBean.DataBean> getHeadnoteList(@Body RequestBody body);
    // 查询用户会话关系
    @GET("intf/userCtrl/queryUserRelation")
    Observable<UserRelationVO> queryUserRelation(@Query("userId") String id);

    @POST("intf/txIm/imHeadOne")
    Flowable<ImHeadBean> getImHeadOne(@Body RequestBody body);

    /**
     * The auction group is getAuctionBid, getAuctionConfig, getAuctionProgress and clearAuction,
     * all under base/voiRoom/auction with caller-built bodies.
     */
    @POST("base/voiRoom/auction/getBid")
    Flowable<AuctionBidBean.DataBean> getAuctionBid(@Body RequestBody body);


    @POST("intf/find/getHotRecommend")
    Flowable<List<SearchInfoBean.DataBean>> getHotRecommend();

    @POST("intf/userGrow/getUserTaskProgress")
    Flowable<VoiTaskProssBean> getUserTaskProgress();
    // 一键拨号
    @POST("base/baseRoom/oneKeySendCall")
    Flowable<String> sendOneKeyCall(@Body RequestBody body);
    @POST("base/baseRoom/attention")
    Flowable<String> attendRoom(@Body RequestBody body);

    /**
     * Same path and result as checkRegister, but the caller supplies an already encoded body.
     */
    @POST("intf/userMgr/checkRegister")
    Flowable<CheckRegisterResponse> checkRegisterWithBody(@Body RequestBody body);

    @POST("intf/userBlock/blacklist")
    Flowable<List<BlackListResponse>> getIMBlackList();
    //获取用户个人信息详情
    @POST("intf/userCtrl/myInfo")
    Flowable<UserInfoResponse.DataBean> getUserInfo();
    // 获取隐私设置
    @POST("intf/userCtrl/getPrivacySetting")
    Flowable<PrivacySettingBean.DataBean> getPrivacySetting();

    /**
     * getDeclarationContent, getFirstDeclaration, getDeclarationWall and sendDeclaration share
     * base/baseRoom/declaration. getFirstDeclaration sends no body and returns the nested
     * DeclarationDescBean.ResultBean.
     */
    @POST("base/baseRoom/declaration/content")
    Flowable<DeclarationDescBean> getDeclarationContent(@Body RequestBody body);

    /**
     * queryVoiGiftList on the path without New sends no body but returns the same VcGiftInfoBean.
     */
    @POST("base/voiGift/queryVoiGiftListNew")
    Flowable<VcGiftInfoBean> queryVoiGiftListNew(@Body RequestBody body);

    //获取交友信息
    @POST("intf/community/friendNewList")
    Flowable<List<MakeFriendResponse>> getFriendNewList(@Body RequestBody body);

    // 发送免费礼物
    @POST("base/gift/free/sendFreeGift")
    Flowable<PopularityFreeGiftBean> sendFreeGift(@Body RequestBody body);

    //版本更新
    @POST("intf/appver/updateInfo")
    Flowable<UpdateVersionResponse> updateAppVersionInfo(@Body UpdateVersionRequest updateVersionRequest);
    // 用户隐私设置
    @POST("intf/userCtrl/privacySetting")
    Flowable<String> setPrivacySetting(@Body RequestBody body);
    @POST("intf/game/list/audit")
    Flowable<SkillCenterResponse> getAuditGameList();

    @POST("base/voiRoom/across/pk/accept")
    Flowable<String> acceptAcrossPk(@Body RequestBody body);

    /**
     * loginByPhone binds the same intf/userMgr/login path with a PhoneLoginRequest, so the request
     * bean alone sets the login fields. Both methods are deprecated.
     */
    @Deprecated
    @POST("intf/userMgr/login")
    Flowable<LoginInfoResponse.DataBean> loginByPassword(@Body LoginRequest loginRequest);

    @POST("base/voiRoom/omiai/deadline")
    Flowable<VoiRoomOmiaiStartBean> getOmiaiDeadline(@Body RequestBody body);

    // 礼物
    @POST("base/present/gifts")
    Flowable<VcGiftInfoBean.GiftListBean> getPresentGifts(@Body RequestBody body);


    @POST("base/baseRoom/delTogetherList")
    Flowable<String> deleteTogetherList();

    @POST("base/titleGift/apply")
    Flowable<String> applyTitleGift(@Body RequestBody body);

    @POST("intf/community/delete")
    Flowable<String> deleteCommunity(@Body RequestBody body);

    @POST("intf/youmi/sendCard")
    Flowable<String> sendYoumiCard(@Body RequestBody body);

    @Deprecated
    @POST("intf/userMgr/login")
    Flowable<LoginInfoResponse.DataBean> loginByPhone(@Body PhoneLoginRequest phoneLoginRequest);

    /**
     * handleMicInvite answers on base/roomMic/handleInvite, and sendMicInvite sends on
     * base/roomMic/sendInvite.
     */
    @POST("base/roomMic/handleInvite")
    Flowable<String> handleMicInvite(@Body RequestBody body);

    @POST("intf/community/list")
    Flowable<DynamicIndexResponse> getCommunityList(@Body RequestBody body);

    @POST("base/voiRoom/omiai/choose")
    Flowable<String> chooseOmiai(@Body RequestBody body);

    /**
     * Returns VoiRoomOmiaiPublishBean, the only omiai call here with that result type.
     */
    @POST("base/voiRoom/omiai/publish")
    Flowable<VoiRoomOmiaiPublishBean> publishOmiai(@Body RequestBody body);

    /**
     * The int type is written into the query as decimal text.
     */
    @GET("base/emoticon/getListByType")
    Flowable<List<EmotionListBean.DataBean.ListBean>> getEmoticonListByType(@Query("type") int id);

    @POST("intf/wx/findMore")
    Flowable<DiscoverInfoBean.DataBean> findMoreDiscover(@Body RequestBody body);

    // 上报心跳
    @POST("base/baseRoom/heartbeatNew")
    Flowable<ResponseBody> sendHeartbeat(@Body RequestBody body);
//    获取排行榜是否隐藏数据
    @GET("intf/userCtrl/myInfoLeaderBoardState")
    Flowable<LeaderBoardStateResponse> getLeaderBoardState();
//  cpdetails
    @POST("intf/community/cp/detail")
    Flowable<CpDetailsBean> getCpDetail();

    //校验订单是否可以制定

    @POST("intf/coin/order/vaildCanIOrder")
    Flowable<String> validateCanOrder(@Body RequestBody body);

    //切换房间状态
    @POST("base/baseRoom/changeRoomType")
    Flowable<String> changeRoomType(@Body RequestBody body);

    /**
     * Takes no body and returns RedPcaketResponse, a different type from the other redEnvelope
     * results.
     */
    @POST("intf/redEnvelope/readyPacket")
    Flowable<RedPcaketResponse> getReadyPacket();

    @POST("base/baseRoom/declaration/wall")
    Flowable<DeclarationWallBean> getDeclarationWall(@Body RequestBody body);

    /**
     * 删除优惠券
     */
    @POST("intf/coupon/delcUserCoupon")
    Flowable<String> deleteUserCoupon(@Body RequestBody body);

    /*
歌词页面
     */
    @POST("intf/community/linesList")
    Flowable<SongsLinesResponse> getSongLines(@Body RequestBody body);

    //上报心跳
    @POST("base/baseRoom/chckUserHeartbeat")
    Flowable<VcHeartbeatLinkBean> checkUserHeartbeat(@Body RequestBody body);
    //结束pk
    @POST("base/voiRoom/across/pk/clearing")
    Flowable<String> clearAcrossPk(@Body RequestBody body);
    //获取全部表情包
    @POST("base/emoticon/getList")
    Flowable<EmotionListBean.DataBean> getEmoticonList();
//    获取穿着的用户服装
    @POST("intf/userGrow/userAttire")
    Flowable<DressUpResponse> getUserAttire();

    @POST("intf/jiGuang/history")
    Flowable<AnnouncementHistoryBean> getAnnouncementHistory(@Body RequestBody body);

    /**
     * 使用喇叭
     */
    @POST("base/roomapi/useTrumpet")
    Flowable<String> useTrumpet(@Body RequestBody body);

    @GET("intf/game/findAllGameAndLevel")
    Flowable<List<GameTypeAndLevelResponse.DataBean>> getAllGameLevels();

    /**
     * Returns VoiceRoomManageBean, the same type as getMyRoomInfo, which takes no body.
     */
    @POST("base/baseRoom/queryManagerInfo")
    Flowable<VoiceRoomManageBean> queryManagerInfo(@Body RequestBody body);

    @POST("intf/userGrow/dressInfo")
    Flowable<DressCenterTopBean> getDressInfo();

    /**
     * Paged withdraw records come back as a single OkamiInconmeResponse, while getWithdrawRecords
     * returns a list.
     */
    @POST("intf/balance/withdraw/recordPage")
    Flowable<OkamiInconmeResponse> getWithdrawRecordPage(@Body RequestBody body);

    //解绑
    @POST("intf/userMgr/unbind")
    Flowable<ThirdBindResponse.DataBean> unbindThirdAccount(@Body ThirdBindRequest thirdBindRequest);

    @POST("intf/accompany/pending")
    Flowable<TaskCenterResponse.DataBean> getPendingAccompany(@Body RequestBody body);

    /**
     * Takes a RequestBody and returns AppInitBean, separate from the boot guide data that
     * getBootGuidePics returns.
     */
    @POST("intf/app/init")
    Flowable<AppInitBean> initApp(@Body RequestBody body);

    @POST("base/roomapi/tags")
    Flowable<QueryRoomTagListBean> getRoomTags();


    @POST("base/voiGift/queryVoiGiftList")
    Flowable<VcGiftInfoBean> queryVoiGiftList();

    // 获取约会信息
    @POST("base/baseRoom/getDatingBtn")
    Flowable<DatingBetBean> getDatingButton(@Body RequestBody body);

    @POST("intf/quickChat/getAllChat")
    Flowable<MessageTemplateC2CResponse> getAllQuickChats();


    /**
     * Takes a body and returns VoiceRoomFindBean.DataBean, while getTagsAndTrumpetBanner takes
     * none and returns VoiceRoomTrumpetBean.
     */
    @POST("base/roomapi/tagsAndBanner")
    Flowable<VoiceRoomFindBean.DataBean> getTagsAndBanner(@Body RequestBody body);

    // 响应热度事件接口
    @POST("base/gift/free/responsePopularity")
    Flowable<PopularityFreeGiftBean> respondPopularity();


    /**
     * Same endpoint as sendGift, with a caller-encoded body.
     */
    @POST("base/gift/sendGift")
    Flowable<SendGiftResponse> sendGiftByBody(@Body RequestBody body);

    /**
     * 游戏操作
     */
    @POST("base/hatGame/operate")
    Flowable<HatOperateRessopnse> operateHatGame(@Body RequestBody body);

    @POST("intf/checkin/checkIn")
    Flowable<CheckInBean.DataBean> checkIn();

    @POST("intf/noble/getTrumpet")
    Flowable<String> getNobleTrumpet();


    /**
     * Returns AddOrderResponse.DataBean, unlike toOrder and toModel2Pay under the same
     * intf/coin/order prefix.
     */
    @POST("intf/coin/order/add")
    Flowable<AddOrderResponse.DataBean> addCoinOrder(@Body RequestBody body);

    // 排行榜是否隐藏自己数据
    @GET("intf/userCtrl/changeLeaderBoardState")
    Flowable<ApiResponse<Object>> changeLeaderBoardState(@Query("type") int id, @Query("hide") boolean hide);

//    币游创建订单接口
    @POST("intf/coin/order/toOrder")
    Flowable<ToAddOrderResponse> toOrder(@Body RequestBody body);

/**
 * 动态发布
 */
    @POST("intf/community/publish")
    Flowable<String> publishCommunity(@Body RequestBody body);


    /**
     * Reuses VoiceRoomFindBean.DataBean.BannersBean as the list element, so a change to that
     * nested class affects both community banners and room-find banners.
     */
    @POST("intf/community/banner")
    Flowable<List<VoiceRoomFindBean.DataBean.BannersBean>> getCommunityBanners();

    /**
     * Same path as getWxOrderDetail, but it serializes an OrderDetailRequest and converts the
     * reply to a different model.
     */
    @POST("intf/wx/order/detail")
    Flowable<OrderDetailResponse.DataBean> getWxOrderDetailByReq(@Body OrderDetailRequest orderDetailRequest);


    @POST("intf/game/changeGamePrice")
    Flowable<String> changeGamePrice(@Body RefreshSkillPriceRequest refreshSkillPriceRequest);

    @GET("intf/find/getActivityInfo")
    Flowable<SearchActivityResponse> getActivityInfo();
    /**
     * 直接上麦
     */
    @POST("base/micCtrl/upMic")
    Flowable<String> upMic(@Body RequestBody body);

    /**
     *
     *  查询房间简要信息
     */
    @POST("base/room/queryRoomBriefInfo")
    Flowable<EnterVoiceRoomResponse> queryRoomBriefInfo(@Body RequestBody body);

    //展示老板位

    @POST("base/baseRoom/setBossSeat")
    Flowable<String> setBossSeat(@Body RequestBody body);

    /**
     * 邀请羁绊
     */
    @POST("intf/userGrow/getIntimate/invite")
    Flowable<String> inviteIntimate(@Body RequestBody body);


    @POST("intf/youmi/imHeadOne")
    Flowable<ImHeadBean> getYoumiImHeadOne(@Body RequestBody body);

    @POST("base/friend/openMatch")
    Flowable<MatchDataBean> openFriendMatch(@Body RequestBody body);

    /**
     * wearMedal binds the same base/medal/wear path but declares String, so this method is the one
     * that yields a parsed MedalWearBean.
     */
    @POST("base/medal/wear")
    Flowable<MedalWearBean> wearMedalResult(@Body RequestBody body);

    /**
     * 获取所有列房间壁纸列表
     */
    @POST("base/chatroom/background/list")
    Flowable<List<VoiRoomBackgroundListBean>> getRoomBackgrounds(@Body RequestBody body);

    /**
     * 支付宝充值生成码支付链接
     */
    @POST("intf/alipay/bgb/recharge")
    Flowable<ZFBRechargeResBean> alipayRecharge(@Body RequestBody req);

    // 提交用户备注信息
    @POST("intf/userCtrl/modifyUserRemark")
    Flowable<String> modifyUserRemark(@Body RequestBody body);

    /**
     * preOpenAcrossPkBox reads the box preview as AcrossPkGiftBoxBean, and this call returns
     * AcrossPkOpenBoxBean, a different model.
     */
    @POST("base/voiRoom/across/pk/openBox")
    Flowable<AcrossPkOpenBoxBean> openAcrossPkBox(@Body RequestBody body);
    // 发帖

    @POST("intf/community/cp/publish")
    Flowable<String> publishCpPost(@Body RequestBody body);

    /**
     * 切换羁绊展示
     */
    @POST("base/baseRoom/love/switch")
    Flowable<String> switchLove(@Body RequestBody body);

    /**
     * Clears the mic list under base/micCtrl. The request queue under base/roomMic, listed by
     * upAskList, is a separate path.
     */
    @POST("base/micCtrl/clearMicList")
    Flowable<String> clearMicList(@Body RequestBody body);

    //币类型支付

    @POST("intf/order/v1/payModel2")
    Flowable<PayModelJJSFBean> payModel2(@Body RequestBody body);

    @POST("base/baseRoom/declaration/first")
    Flowable<DeclarationDescBean.ResultBean> getFirstDeclaration();

    @POST("base/applyRoom/applyUpdateRoomInfo")
    Flowable<String> applyUpdateRoomInfo(@Body RequestBody body);

    /**
     * favoriteFollows posts to the same base/roomapi/favorite path with a FollowsRequset bean and
     * declares FollowsBean.DataBean. The same endpoint is bound with two request shapes and two
     * result models.
     */
    @POST("base/roomapi/favorite")
    Flowable<RoomCollectBean.VoiceInfoRoomBean> favoriteRoom(@Body RequestBody body);

    @POST("intf/chatMatch/match/v2")
    Flowable<ChatFireMatchResponse> matchChatFire(@Body RequestBody body);

    //校验验证码是否正确
    @Deprecated
    @POST("intf/userMgr/verifyCode")
    Flowable<BaseResponse.DataBean> verifyCode(@Body ValidateCodeRequest validateCodeRequest);

    /**
     * Same GET endpoint as changeLeaderBoardState, with the query built from a map. Retrofit
     * rejects null keys or values, and both methods return ApiResponse<Object>.
     */
    @GET("intf/userCtrl/changeLeaderBoardState")
    Flowable<ApiResponse<Object>> changeLeaderBoardStateMap(@QueryMap Map<String, Object> req);

    @POST("base/roomapi/getUserRoom")
    Flowable<UserRoomResponse> getUserRoom(@Body RequestBody body);

    /**
     * The path ends in sendNoticeMsgV1, so the version is part of the literal path and not a
     * separate parameter.
     */
    @POST("base/baseRoom/sendNoticeMsgV1")
    Flowable<String> sendNoticeMsg(@Body RequestBody body);

    @POST("base/voiRoom/across/pk/getConfig")
    Flowable<VoiAcrosspkConfigBean> getAcrossPkConfig();

    @POST("intf/quickChat/recommend")
    Flowable<List<FriendInRoomBean>> getQuickChatRecommend(@Body RequestBody body);

    // 获取竟拍配置信息
    @POST("base/voiRoom/auction/getConfig")
    Flowable<AuctionConfigBean.DataBean> getAuctionConfig(@Body RequestBody body);

    // 查看用户最近看过接口
    @POST("intf/follow/viewedList")
    Flowable<RecentlyViewedIndexResponse> getViewedList(@Body RequestBody body);

    // 不喜欢帖子
    @POST("intf/community/unLove")
    Flowable<String> unloveCommunity(@Body RequestBody body);
    //开始进行PK
    @POST("base/RoomPk/startPK")
    Flowable<String> startPkBattle(@Body RequestBody body);
    /**
     *  拒绝邀请羁绊
     */
    @POST("intf/userGrow/getIntimate/reject")
    Flowable<String> rejectIntimate(@Body RequestBody body);

    //上麦邀请
    @POST("base/roomMic/sendInvite")
    Flowable<String> sendMicInvite(@Body RequestBody body);

    /**
     * The commodity info reply arrives as an unconverted ResponseBody, which the caller parses and
     * closes.
     */
    @POST("intf/commidity/info")
    Flowable<ResponseBody> getCommodityInfo(@Body RequestBody body);



    /**
     * 充值记录
     */
    @POST("intf/balance/rechargeRecordList")
    Flowable<List<WalletRecordIndexResponse>> getRechargeRecords(@Body WalletRecordIndexRequest walletRecordIndexRequest);
    // 查询游戏邀请记录
    @POST("intf/play/smallGame/invitePlayRecord")
    Flowable<GameRankListRecordResponse> getInvitePlayRecords(@Body RequestBody body);

    @POST("base/micEvent/appSet")
    Flowable<String> setMicEvent(@Body RequestBody body);

    //获取贵族信息
    @POST("intf/noble/getNobleInfo")
    Flowable<WealthLevelResponse2> getNobleInfo();


    //结束订单
    @POST("intf/order/v1/orderEnd")
    Flowable<ResponseBody> endOrder(@Body RequestBody body);

    /**
     * Same report endpoint as commitReport, with a caller-encoded body.
     */
    @POST("base/roomapi/report/commit")
    Flowable<String> commitReportBody(@Body RequestBody body);

    //下麦
    @POST("base/micCtrl/kickOff")
    Flowable<String> kickOffMic(@Body RequestBody body);

    @POST("base/micCtrl/upperOrCancelMic")
    Flowable<String> upperOrCancelMic(@Body RequestBody body);

    @POST("intf/accompany/orderManger")
    Flowable<OrderManageIndexResponse> getOrderManageList(@Body RequestBody body);

    /**
     * The map is given to the converter as the whole body. With a JSON converter, each entry
     * becomes a top-level field of one object, and a null value is handled as that converter
     * chooses.
     */
    @POST("intf/userMgr/cancelDelUser")
    Flowable<String> cancelDeleteUser(@Body Map<String,Object> map);

    /*
     * 佩戴装备
     */
    @POST("intf/userGrow/puton")
    Flowable<DressResponseBean> putOnDress(@Body RequestBody body);


//   获取游戏详情
    @POST("intf/wx/findByGameId")
    Flowable<GameInfoBean.DataBean> getWxGameInfo(@Body RequestBody body);

    /**
     * Returns ResultBean, the same model as authenticateYouthMode and isRealName, so one result
     * check can serve all three.
     */
    @POST("intf/youthMode/isRightPassword")
    Flowable<ResultBean> checkYouthPassword(@Body RequestBody body);

    @POST("base/roomapi/vip/badge")
    Flowable<PresonBadgeInfoBean> getVipBadge();

    @POST("base/roomBg/list")
    Flowable<List<VoiRoomBackgroundInfoBean>> getRoomBgList(@Body RequestBody body);



    @POST("base/present/effs")
    Flowable<CommonGiftAllEffsBean> getGiftEffects();

    /**
     * Returns a bare list of VcGiftInfoBean.GiftListBean.ListBean with no body sent, so an empty
     * array gives an empty gift list.
     */
    @POST("intf/title/gift")
    Flowable<List<VcGiftInfoBean.GiftListBean.ListBean>> getTitleGifts();

    //  勋章列表接口
    @POST("base/medal/list")
    Flowable<MedalListBean> getMedalList(@Body RequestBody body);

    /**
     * Posts to base/micCtrl/upMicByUpMicType. upMic and upperOrCancelMic are other entries in the
     * same group, each with its own RequestBody.
     */
    @POST("base/micCtrl/upMicByUpMicType")
    Flowable<String> upMicByType(@Body RequestBody body);

    @POST("intf/userGrow/getIntimate/unboundCp")
    Flowable<String> unboundCp(@Body RequestBody body);

    @POST("intf/community/like")
    Flowable<String> likeCommunity(@Body RequestBody body);

    @GET("intf/youthMode/getAudioList")
    Flowable<List<AudioListResponse.DataBean>> getYouthAudioList();

    /**
     * Returns ResponseBody, so the result is not converted and the caller owns closing it.
     */
    @POST("intf/orderCommodity/confirmResult")
    Flowable<ResponseBody> confirmOrderResult(@Body RequestBody body);


    @POST("intf/community/cp/list")
    Flowable<CpTabInfosBean> getCpList(@Body RequestBody body);

    @POST("base/voiRoom/across/pk/reject")
    Flowable<String> rejectAcrossPk(@Body RequestBody body);

    @POST("intf/userGrow/memberInfo")
    Flowable<GrouwingCenterBean.DataBean> getMemberInfo();

    @POST("intf/play/smallGame/getGameRankingList")
    Flowable<GameRankListResponse> getGameRankingList(@Body RequestBody body);

    /**
     * Returns SendMessageResult from base/txim, unlike the String results of the room message
     * senders.
     */
    @POST("base/txim/sendTextMsg")
    Flowable<SendMessageResult> sendTextMsg(@Body RequestBody body);

    @POST("base/voiRoom/omiai/start")
    Flowable<VoiRoomOmiaiStartBean> startOmiai(@Body RequestBody body);

    @POST("intf/match/queryMatch")
    Flowable<MateDetailBean> queryMatch(@Body RequestBody body);

    /**
     * 验证实名认证是否通过
     */
    @POST("base/faceid/realName")
    Observable<Boolean> verifyRealName(@Body RealNameRequest body);

    /**
     * Reads the list saved through keepRoom, converted to the nested RoomCollectListBean.DataBean.
     */
    @POST("base/baseRoom/keepList")
    Flowable<RoomCollectListBean.DataBean> getKeepList(@Body RequestBody body);

    //退出登录
    @POST("intf/userMgr/logout")
    Flowable<String> logout();

    @POST("intf/title/rooms")
    Flowable<NamingRecommendBean> getTitleRooms();

    @POST("intf/userGrow/getIntimate/accept")
    Flowable<String> acceptIntimate(@Body RequestBody body);

    /**
     * 删除订单
     */
    @POST("intf/orderCommodity/delOrder")
    Flowable<String> deleteOrder(@Body RequestBody body);

    /**
     * Returns VoiceRoomGuestResponse. getVipBadge on base/roomapi/vip/badge sends no body and
     * returns PresonBadgeInfoBean.
     */
    @POST("base/roomapi/vip")
    Flowable<VoiceRoomGuestResponse> getVipGuests(@Body RequestBody body);

    //是否在我的黑名单内
    @GET("intf/userBlock/checkInMyBlack")
    Observable<UserBlackVO> checkInMyBlack(@Query("userId") String id);

    @POST("base/emoticon/send")
    Flowable<String> sendEmoticon(@Body RequestBody body);

    /**
     * Clears the statistics that getMicFlowStats reads with a GET taking roomId as a query
     * parameter.
     */
    @POST("base/roomInside/clearMicFlowStat")
    Flowable<String> clearMicFlowStat(@Body RequestBody body);

    /**
     * The v2 suffix is part of the literal path, and the result is RoomConfigBean.
     */
    @POST("base/roomConf/queryRoomConfig/v2")
    Flowable<RoomConfigBean> queryRoomConfig(@Body RequestBody body);

    // 重置PK
    @POST("base/RoomPk/reset")
    Flowable<String> resetPk(@Body RequestBody body);


    @POST("intf/coin/order/model2SetPrice")
    Flowable<String> setModel2Price(@Body RequestBody body);

    //进入房间
    @POST("base/room/enterRoom")
    Flowable<EnterVoiceRoomResponse> enterRoom(@Body RequestBody body);

    @POST("intf/community/eventReport")
    Flowable<String> reportCommunityEvent(@Body RequestBody body);

    @POST("base/voiRoom/omiai/onChoose")
    Flowable<VoiRoomOmiaiStartBean> onChooseOmiai(@Body RequestBody body);

    /**
     * Takes ShareListReq from the oldbean package, not the ShareListRequest used by getShareInfo.
     */
    @POST("intf/share/getShareList")
    Flowable<SharePlatBean> getShareList(@Body ShareListReq body);

    @POST("base/roomRank/queryLeaderBoard")
    Flowable<RankListTotalResponse> queryLeaderBoard(@Body RequestBody body);


    /**
     * Serializes a CompainOrderIndexRequest and returns the same
     * CompainOrderIndexResponse.DataBean as getCommodityOrderList, which takes a raw body on
     * another path.
     */
    @POST("intf/accompany/orderList")
    Flowable<CompainOrderIndexResponse.DataBean> getAccompanyOrderList(@Body CompainOrderIndexRequest compainOrderIndexRequest);

    @POST("base/roomapi/mini/games")
    Flowable<String> getMiniGames(@Body RequestBody body);

    @POST("intf/cause/list")
    Flowable<CauseListResponse> getCauseList(@Body RequestBody body);

    @POST("intf/orderCommodity/saveChaOrderComplain")
    Flowable<OrderApplealResponse.DataBean> saveChaOrderComplain(@Body RequestBody body);

    /**
     * Deprecated, but still serializes a SendCodeRequest and converts the reply to
     * BaseResponse.DataBean, as modifyPhone does.
     */
    @Deprecated
    @POST("intf/userMgr/getSmsCode")
    Flowable<BaseResponse.DataBean> getSmsCode(@Body SendCodeRequest sendCodeRequest);


    @POST("intf/play/smallGame/joinMatching")
    Flowable<String> joinMatching(@Body RequestBody body);

    /**
     * A typed PriceCardRequest goes in, and a list of PriceCardResponse.DataBean comes back; an
     * empty array gives an empty list.
     */
    @POST("intf/balance/rechargeList")
    Flowable<List<PriceCardResponse.DataBean>> getRechargeList(@Body PriceCardRequest priceCardRequest);


    @POST("base/present/getGiftTypes")
    Flowable<CommonGiftTabInfo> getGiftTypes();

    /**
     * Returns ConversationUserBean, while the other community writes here return String or
     * Boolean.
     */
    @POST("intf/community/top")
    Flowable<ConversationUserBean> topCommunityPost(@Body RequestBody body);
}
