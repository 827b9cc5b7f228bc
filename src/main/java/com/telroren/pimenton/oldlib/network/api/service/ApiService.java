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

import io.reactivex.b;
import io.reactivex.x;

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

public interface ApiService {


    @GET("base/roomRank/getListRankPermission")
    b<RankPermissionBean> getRankPermissionList();

    @POST("base/hatGame/conf")
    b<HatConfigResponse> getHatConfig(@Body RequestBody body);

    /**
     * 点击私聊
     */
    @POST("base/homepage/onPrivateChat")
    b<String> onPrivateChat(@Body RequestBody body);

    @POST("base/baseRoom/getMessageTemplate")
    b<MessageTemplateResponse> getMessageTemplate(@Body RequestBody body);

    /**
     * 获取pk进度
     */
    @POST("base/RoomPk/getProgress")
    b<PkProgressBean.DataBean> getPkProgress(@Body RequestBody body);


    /**
     * 关注引导
     */
    @GET("base/newGuide/follow")
    b<String> getNewbieFollowGuide();

    @POST("intf/userMgr/initStatus")
    b<LoginInitResponse.DataBean> initLoginStatus();

    /**
     * 关闭连击状态
     */
    @POST("base/gift/closeCombo")
    b<String> closeGiftCombo(@Body RequestBody body);

    /**
     * 获取Pk信息
     */
    @POST("base/RoomPk/getConfig")
    b<PkConfigBean.DataBean> getPkConfig(@Body RequestBody body);

    /**
     * 发送匹配结果
     */
    @POST("base/friend/answerMatch")
    b<String> answerFriendMatch(@Body RequestBody body);


    /**
     * 进入确认PK
     */
    @POST("base/RoomPk/start")
    b<String> startPk(@Body RequestBody body);

    /**
     * 置顶或者取消置顶
     */
    @POST("intf/chatList/topOrCancel")
    b<String> topOrCancelChat(@Body RequestBody body);

    /**
     *  获取不归支付信息
     */
    @POST("base/charge/app")
    b<BugePayResBean> createBugePay(@Body RequestBody body);

    @POST("base/baseRoom/queryLadderGift")
    b<RankLadderListResponse> queryLadderGift();
    /**
     *  清空竞拍
     */
    @POST("base/voiRoom/auction/clearing")
    b<String> clearAuction(@Body RequestBody body);

    /**
     * POST with an empty body. The reply is read as a map keyed by Integer, so the JSON keys must
     * be numeric text for the converter to produce these keys.
     */
    @POST("intf/wealth/findVerify")
    b<Map<Integer,Boolean>> findWealthVerify();

    /**
     * 处理上麦(同意/拒绝)
     */
    @POST("base/micCtrl/handleDeliverMic")
    b<String> handleDeliverMic(@Body RequestBody body);

    @POST("base/game/myUserGameSummary")
    b<List<UserGameSummary>> getMyGameSummary();

    /**
     * 佩戴勋章
     */
    @POST("base/medal/wear")
    b<String> wearMedal(@Body RequestBody body);

    @POST("base/RoomPk/addTime")
    b<String> addPkTime(@Body RequestBody body);
    @POST("base/baseRoom/setPassword")
    b<String> setRoomPassword(@Body RequestBody body);

    @POST("intf/follow/empty/records")
    b<String> clearFollowRecords();

    @POST("base/game/status/queryGameRoom")
    b<GameListResponse> queryGameRoomStatus();

    // 房间管理列表
    @GET("base/room/queryUserManagerRooms")
    b<MangeRoomListResponse> queryManagerRooms(
            @Query("type") int type, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * The AgoraTokenRequest object is written as the body by the converter. Its fields decide the
     * JSON sent.
     */
    @POST("base/agora/getToken")
    b<AgoraTokenResponse.DataBean> getAgoraToken(
            @Body AgoraTokenRequest agoraTokenRequest);

    @POST("base/baseRoom/keep")
    b<String> keepRoom(@Body RequestBody body);


    @POST("intf/coin/order/toModel2Pay")
    b<ToAddOrderResponse> toModel2Pay(@Body RequestBody body);


    @POST("intf/userGrow/levelPrivilege")
    b<List<GrouwingCenterBean.PrivilegesBean>> getLevelPrivileges(@Body RequestBody body);

    @POST("intf/userMgr/validate/phone")
    b<FindPhoneResponse> validatePhone(@Body FindPhoneRequest findPhoneRequest);

    @POST("base/gift/getFreeGiftRecord")
    b<FreeGiftResponse> getFreeGiftRecord(@Body RequestBody body);
    /**
     * 查询红包详情
     */
    @POST("intf/redEnvelope/packetInfo")
    b<RobPacketResponse> getRedPacketInfo(@Body RequestBody body);

    /**
     * MatchDataBean is shared with matchFriend, getMatchData and openFriendMatch.
     */
    @POST("base/friend/cancelMatch")
    b<MatchDataBean> cancelFriendMatch(@Body RequestBody body);

    @POST("base/baseRoom/setPkStatus")
    b<String> setPkStatus(@Body RequestBody body);

    /**
     * 获取关注列表
     */
    @POST("intf/follow/list")
    b<FriendsIndexResponse> getFollowList(@Body FriendsIndexRequest friendsIndexRequest);

    @POST("base/room/leaveRoom")
    b<String> leaveRoom(@Body RequestBody body);

    @POST("intf/orderCommodity/saveSellerComplain")
    b<AppealOrderOkamiResponse> saveSellerComplain(@Body RequestBody body);

    @POST("base/chatroom/background/save")
    b<String> saveRoomBackground(@Body RequestBody body);

    @POST("intf/userMgr/recommend")
    b<List<RecommendUserResponse>> getRecommendUsers();

    @POST("intf/title/room")
    b<TitleNamingRoomBean> getRoomTitles();


    @POST("intf/community/chat")
    b<String> sendCommunityChat(@Body RequestBody body);

    @POST("intf/order/v1/createOrder")
    b<CreateOrderBean> createOrder(@Body RequestBody body);


    @POST("intf/share/getShareInfo")
    b<ShareMiniInfoBean> getShareInfo(@Body ShareListRequest shareListRequest);

    @POST("intf/userGrow/getIntimate")
    b<IntimateResponse> getIntimate(@Body RequestBody body);

    @POST("intf/userGrow/userTask")
    b<MissionCenterBean.DataBean> getUserTaskCenter();

    @POST("base/micCtrl/embraceMic")
    b<String> embraceMic(@Body RequestBody body);

    /**
     * 点击头像 获取查看详情
     */
    @POST("intf/community/head")
    b<BBsHeadResponse> getCommunityHead(@Body RequestBody body);

    @POST("intf/community/msgKeep")
    b<List<CommunityMsgBean>> getCommunityMsgKeep(@Body RequestBody body);

    @POST("intf/find/findUserAndRoom")
    b<SearchIndexResponse> searchUsersAndRooms(@Body RequestBody body);

    @POST("base/voiRoom/across/pk/reset")
    b<String> resetAcrossPk(@Body RequestBody body);

    @POST("base/roomLove/cleanByUserId")
    b<String> cleanLoveByUserId(@Body RequestBody body);

    @POST("base/titleGift/getInfoById")
    b<UltimateGiftBean> getTitleGiftById(@Body RequestBody body);

    @POST("intf/wx/order/list")
    b<OrderManagerListResponse.DataBean> getWxOrderList(@Body RequestBody body);

    @POST("intf/community/unlike")
    b<String> unlikeCommunity(@Body RequestBody body);

    @POST("base/roomMic/upAskList")
    b<String> listUpAsk(@Body RequestBody body);

    @POST("intf/youthMode/authentication")
    b<ResultBean> authenticateYouthMode(@Body RequestBody body);

    /**
     *  PK宝箱预览信息
     */
    @POST("base/voiRoom/across/pk/preOpenBox")
    b<AcrossPkGiftBoxBean> preOpenAcrossPkBox(@Body RequestBody body);

    /**
     * 删除勋章
     */
    @POST("base/medal/del/new")
    b<MedalWearBean> deleteMedal(@Body RequestBody body);

    /**
     * 查询用户任务状态
     */
    @POST("intf/userGrow/getUserTaskStatus")
    b<UserTaskStatusBean> getUserTaskStatus();

    @POST("intf/youthMode/openYouthMode")
    b<String> openYouthMode(@Body RequestBody body);

    @POST("intf/coupon/couponList")
    b<CouponIndexResponse> getCouponList(@Body RequestBody body);

    @POST("intf/quickChat/sendMsg")
    b<MessageTemplateC2CResponse> sendQuickChatMsg(@Body RequestBody body);

    @POST("base/baseRoom/act/entrance")
    b<VoiceActPageResponse> getActEntrance();

    @POST("base/baseRoom/searchRoomManager")
    b<VoiceRoomManagerSearchBean> searchRoomManager(@Body RequestBody body);

    /**
     * 结束婚礼
     */
    @POST("base/voiRoom/omiai/endWedding")
    b<String> endWedding(@Body RequestBody body);


    @POST("intf/community/msgCircle")
    b<List<CommunityCircelpageBean>> getCommunityCircle(@Body RequestBody body);


    /**
     * The GetGuGuCardPriceReq body is written by the converter, and the reply is read as a list.
     */
    @POST("base/wallet/getItemListApp")
    b<List<GuGuPriceCardResponse>> getGuGuCardPriceList(@Body GetGuGuCardPriceReq request);

    /**
     * Same path as listUpAsk, with the same parameter and return types. Either method can be
     * called and gives the same request.
     */
    @POST("base/roomMic/upAskList")
    b<String> listUpAskAlt(@Body RequestBody body);


    //校验用户是否能发起订单
    @POST("intf/wx/order/vaildUserOrder")
    b<String> validateUserOrder();

    @POST("base/baseRoom/getNoticeList")
    b<VoiceRoomRankIndexResponse> getNoticeList(@Body RequestBody body);

    //获取服装类型的所有列表
    @GET("progres/dress/listByType")
    b<List<DressResBean>> getDressListByType(@Query("type") String code);

    @POST("intf/commidity/listByCommodityId")
    b<CommiditeDataResponse> getCommodityListById(@Body RequestBody body);


    /**
     *  获取服装列表
     */
    @POST("intf/userGrow/dressList")
    b<DressUpResponse> getDressList(@Body RequestBody body);

    @POST("base/baseRoom/updateRoomManager")
    b<String> updateRoomManager(@Body RequestBody body);

    //获取所有用户的备注名称
    @POST("intf/userCtrl/findAllUserRemark")
    b<List<FindUserRemarkBean>> getAllUserRemarks(@Body RequestBody body);

    @POST("base/newGuide/award")
    b<NewbieAwardBean> awardNewbieGuide(@Body RequestBody body);


    @POST("base/baseRoom/setUpMicType")
    b<String> setUpMicType(@Body RequestBody body);

    //获取用户的备注名称
    @POST("intf/userCtrl/findUserRemark")
    b<List<FindUserRemarkBean>> getUserRemarks(@Body RequestBody body);

    @POST("base/wallet/balance")
    b<GuGuBalanceResponse> getWalletBalance();


    @POST("intf/userMgr/checkRegister")
    b<CheckRegisterResponse> checkRegister(@Body LoginRequest request);

    @POST("base/roomRank/leaderBoardRule")
    b<LeaderBoardRuleReques> getLeaderBoardRule();

    /**
     * 下麦
     */
    @POST("base/micCtrl/fallMic")
    b<String> fallMic(@Body RequestBody body);


    @POST("intf/orderCommodity/detail")
    b<OrderDetailsInfoBean> getOrderDetail(@Body RequestBody body);


    /**
     * 查詢竟拍記錄
     */
    @POST("base/voiRoom/auction/getProgress")
    b<VoiceAuctionProgressBean> getAuctionProgress(@Body RequestBody body);

    /**
     * 点击评论的节点加载新的数据
     */
    @POST("intf/community/msgComment")
    b<List<CommunityMsgBean>> getCommunityComments(@Body RequestBody body);

    // 查询用户已拥有的分组勋章
    @POST("base/medal/group/list")
    b<MedalGroupListBean> getMedalGroupList(@Body RequestBody body);

    @POST("base/gift/free/queryRoomPopularityResponse")
    b<PopularityFreeGiftBean> queryRoomPopularityGift(@Body RequestBody body);

    @POST("base/voiRoom/pk/finishPK")
    b<String> finishPk(@Body RequestBody body);

    @POST("base/baseRoom/red")
    b<String> sendRoomRed(@Body RequestBody body);

    @POST("intf/redEnvelope/robPacket")
    b<RobPacketResponse> robPacket(@Body RequestBody body);

    @POST("base/partyRoom/currentTopic/list")
    b<PartyTopicBean> getPartyTopicList(@Body RequestBody body);

    /**
     * The WalletRecordIndexRequest is written as the body. getRechargeRecords uses the same
     * request and reply types on a different path.
     */
    @POST("intf/balance/withdraw/record")
    b<List<WalletRecordIndexResponse>> getWithdrawRecords(@Body WalletRecordIndexRequest request);

    @POST("intf/coupon/updateCouponWarm")
    b<String> updateCouponWarm();

    /**
     *  获取背景音乐
     * @param body 入参
     * @return 数据类
     */
    @POST("base/baseRoom/getBackgroundMusic")
    b<BackgroundMusicResponse> getBackgroundMusic(@Body RequestBody body);
    //获取房间内称谓信息
    @POST("intf/title/list")
    b<NamingTitleBean> getTitleList(@Body RequestBody body);

    @POST("intf/userGrow/getIntimate/preUnboundCp")
    b<IntimateUnboundBean> getPreUnboundCp(@Body RequestBody body);

    @POST("base/baseRoom/love/figure")
    b<FigureloveResponse> getLoveFigure(@Body RequestBody body);


    @POST("base/roomapi/roomsByTag")
    b<VoiceRoomInfoBean.DataBean> getRoomsByTag(@Body RequestBody body);


    @POST("base/baseRoom/setShowTop")
    b<String> setShowTop(@Body RequestBody body);

    // 红包雨信息展示
    @POST("intf/redEnvelope/packetRainInfo")
    b<RebPacketRainResponse> getPacketRainInfo(@Body RequestBody body);

    /**
     * Same path as awardNewbieGuide, but the reply is read as String instead of NewbieAwardBean.
     * Pick by what the caller needs from the reply, since the request is the same.
     */
    @POST("base/newGuide/award")
    b<String> awardNewbieGuideStatus(@Body RequestBody body);

    //获取商品订单列表
    @POST("intf/orderCommodity/list")
    b<CompainOrderIndexResponse.DataBean> getCommodityOrderList(@Body RequestBody body);

    /**
     * PopularityFreeGiftBean is shared by this call and by queryRoomPopularityGift,
     * increasePopularityValue, sendFreeGift and respondPopularity. All of them must stay
     * compatible with one shape.
     */
    @POST("base/gift/free/queryPopularityFree")
    b<PopularityFreeGiftBean> queryPopularityFreeGift();

    /**
     * 俱乐部群跳转
     */
    @POST("base/club/enterchat")
    b<ClubEnterChatBean> enterClubChat(@Body RequestBody body);

    // 获取火焰等级
    @POST("intf/chatFire/getLevelInfo")
    b<ChatFireInfoResponse> getChatFireLevel(@Body RequestBody body);

    @POST("intf/userGrow/receiveTaskRewardsInRoom")
    b<VoiTaskProssBean> receiveTaskRewardsInRoom(@Body RequestBody body);

    // 查询他人佩戴勋墙
    @POST("base/medal/other/list")
    b<MyMedalListBean.DataBean> getOtherMedalList(@Body RequestBody body);

    //discover
    @POST("intf/wx/findNew")
    b<DiscoverListBean.DataBean> getNewDiscover();

    // 加入黑名单
    @POST("intf/userBlock/add")
    b<AddBlackListResponseBean> addBlockUser(@Body RequestBody body);


    /**
     * If id is null, Retrofit leaves the roomId parameter out entirely instead of sending an empty
     * value. The return type is x, not b like most methods here, so changing it changes the type
     * every caller receives.
     */
    @GET("base/RoomPk/enableStartPk")
    x<EnableStartPkResponse> checkEnableStartPk(@Query("roomId") String id);

    //加载房间详情
    @POST("base/baseRoom/roomInfo")
    b<VoiRoomInfoBean> getRoomInfo(@Body RequestBody body);

    @POST("base/baseRoom/sendRoomMsg")
    b<String> sendRoomMsg(@Body RequestBody body);

    @POST("base/fanBase/updateGroupInfo")
    b<String> updateFanGroupInfo(@Body RequestBody body);

    @POST("base/gift/free/increasePopularityValue")
    b<PopularityFreeGiftBean> increasePopularityValue();


    /**
     * The reply is read as a loose Map<String,Object>, with no bean. Each value's runtime type
     * depends on the converter, so callers cast or check it before use.
     */
    @POST("conf/config/getConfigsByParams")
    b<Map<String,Object>> getConfigsByParams(@Body RequestBody body);

    @POST("intf/txIm/imHeadTwo")
    b<ImHeadBean> getImHeadTwo(@Body RequestBody body);

    @POST("intf/coupon/getCouponByCommand")
    b<CouponByCommandResponse> getCouponByCommand(@Body RequestBody body);

    @POST("base/baseRoom/sendWelcomeMsg")
    b<String> sendWelcomeMsg(@Body RequestBody body);

    /**
     * The WxPayRequest is written as the body. The reply is read into the inner
     * WxPayResponse.DataBean, not the outer class.
     */
    @POST("intf/wx/appPay/unifiedOrder")
    b<WxPayResponse.DataBean> unifiedWxPayOrder(@Body WxPayRequest wxPayRequest);

    @POST("base/baseRoom/getCallTogetherCnt")
    b<FindCallTogetherCntResponse> getCallTogetherCount();

    /**
     * 发起宣言
     */
    @POST("base/baseRoom/declaration/send")
    b<String> sendDeclaration(@Body RequestBody body);

    @POST("base/roomLove/cleanAll")
    b<String> cleanAllLove(@Body RequestBody body);

    @POST("intf/follow/roomsViewedList")
    b<HistoryRoomBean> getRoomsViewedList(@Body RequestBody body);

    // 结束房间
    @POST("base/baseRoom/endLive")
    b<String> endLive(@Body RequestBody body);

    @POST("intf/jiGuang/msgRead")
    b<AnnoucementReadBean> markAnnouncementRead();

    @POST("intf/youmi/history")
    b<SystemMsgBean> getYoumiHistory(@Body RequestBody body);

    @POST("intf/play/smallGame/changeRankInviteSwitch")
    b<String> changeRankInviteSwitch(@Body RequestBody body);

    @POST("base/wallet/getActUrl")
    b<RechargeActResponse> getRechargeActUrl();

    @POST("base/voiRoom/across/pk/cancel")
    b<String> cancelAcrossPk(@Body RequestBody body);

    /**
     * The reply comes back as a raw ResponseBody that no converter touches. The caller reads it
     * and closes it, and nothing here checks its content.
     */
    @POST("intf/companionAudit/saveOrUpdatAuditRecord")
    b<ResponseBody> saveAuditRecord(@Body EditSkillCardRequest editSkillCardRequest);

    @POST("intf/youmi/sendSkillCard")
    b<Integer> sendSkillCard(@Body RequestBody body);

    @POST("order/player/querySkillUser")
    b<CategorySkillUserBean> querySkillUsers(@Body RequestBody body);

    //点击收藏
    @POST("base/roomapi/favorite")
    b<FollowsBean.DataBean> favoriteFollows(@Body FollowsRequset requset);

    @POST("base/youmi/eventReport")
    b<String> reportYoumiEvent(@Body RequestBody body);

    @POST("intf/game/getCanChangeGamePriceList")
    b<RefreshSkillPriceIndexResponse> getChangeableGamePrices();

    //点赞
    @POST("base/roomapi/burstLight")
    b<String> burstLight(@Body RequestBody body);

    //  二级页游戏
    @POST("intf/game/secondTop")
    b<GameSecondTopResponse> getGameSecondTop(@Body GameSecondTopRequest gameSecondTopRequest);

    @POST("base/newYear/ranking")
    b<VoiceNianRankResponse> getNewYearRanking(@Body RequestBody body);

    /**
     * Still routed even though it is deprecated. Removing it breaks any caller that has not moved
     * off it.
     */
    @Deprecated
    @POST("intf/userMgr/setInfo")
    b<CompleteInfoResponse.DataBean> completeInfo(@Body CompleteInfoRequest completeInfoRequest);

    @POST("intf/userMgr/modify/phone")
    b<BaseResponse.DataBean> modifyPhone(@Body ReplacePhoneRequest phoneRequest);

    @POST("intf/comment/list")
    b<CommentBean> getCommentList(@Body RequestBody body);
    // 移除粉丝群成员
    @POST("base/fanBase/delGroupMember")
    b<String> deleteFanGroupMember(@Body RequestBody body);


    // 切换队麦队列
    @POST("base/micCtrl/changeMicType")
    b<String> changeMicType(@Body RequestBody body);

    // 是否实名认证
    @GET("base/faceid/isFaceRealName")
    b<GetRealNameResponse> isFaceRealName();

    @POST("intf/wx/order/detail")
    b<OrderDetailsResponse.DataBean> getWxOrderDetail(@Body RequestBody body);

    @POST("intf/title/wear")
    b<String> wearTitle(@Body RequestBody body);

    /**
     * The boolean is sent as text, as ?ifCloseYouthMode=true or ?ifCloseYouthMode=false. The
     * parameter is primitive, so it is always present.
     */
    @GET("intf/buge/user/isRealName")
    b<ResultBean> isRealName(@Query("ifCloseYouthMode") boolean ifCloseYouthMode);

    @POST("base/medal/my/list")
    b<MyMedalListBean.DataBean> getMyMedalList();


    @POST("intf/app/boot")
    b<List<GuidePicResponse.DataBean>> getBootGuidePics();

    @POST("intf/follow/follow")
    b<RelationFollowResponse> followUser(@Body RelationFollowRequest relationFollowRequest);

    // 获取余额对应的价格
    @POST("intf/balance/price")
    b<BalanceResponse.DataBean> getBalancePrice(@Body BalancePriceRequest balancePriceRequest);


    // 发放邀请
    @POST("intf/play/smallGame/inviteToPlay")
    b<String> inviteToPlay(@Body RequestBody body);


    @POST("base/voiRoom/across/pk/start")
    b<String> startAcrossPk(@Body RequestBody body);

    // 获取粉丝群信息
    @POST("base/fanBase/getGroupInfo")
    b<GroupInfoBean> getFanGroupInfo(@Body RequestBody body);

    @POST("intf/userMgr/modify/passwd")
    b<LoginInfoResponse.DataBean> modifyPassword(@Body RequestBody body);

    //房间礼物列表
    @POST("base/gift/gifts")
    b<VcGiftPackInfoBean> getGiftPacks(@Body RequestBody body);

    // 礼物
    @GET("base/present/simpleGifts")
    b<List<GiftPlayResBean>> getSimpleGifts();

    /**
     * 根据房间id查在线人列表
     */
    @POST("base/baseRoom/findRoomOnLineUserByLostIdAndRoomId")
    b<VoiceRoomOnlineResponse> findOnlineUserByRoomId(@Body RequestBody body);

    /**
     * 保存或装备
     */
    @POST("intf/userGrow/saveAttire")
    b<String> saveAttire(@Body RequestBody body);

    @POST("base/baseRoom/sendTemplateMsg")
    b<AcceptInviteBean> sendTemplateMsg();

    /**
     * 发送红包
     */
    @POST("intf/redEnvelope/sendPacket")
    b<String> sendRedPacket(@Body RequestBody body);

    /**
     *  房间信息提示
     */
    @POST("base/baseRoom/getNotice")
    b<RoomNoticeResponse> getRoomNotice(@Body RequestBody body);


    @POST("intf/userGrow/getIntimate/queryCpDetail")
    b<IntimateDetailBean> queryCpDetail();

    /**
     * 同意邀请
     */
    @POST("base/baseRoom/acceptInvite")
    b<AcceptInviteBean> acceptInvite(@Body RequestBody body);


    @POST("intf/coin/order/model2CreateOrder")
    b<ModelCreateOrderBean> createModel2Order(@Body RequestBody body);

    // 开始匹配
    @POST("base/friend/match")
    b<MatchDataBean> matchFriend(@Body RequestBody body);

    @POST("intf/coupon/availableCoupon")
    b<CouponNumResponse> getAvailableCouponCount();

    /**
     * pk rule
     */
    @POST("base/voiRoom/pk/getPKDescription")
    b<PkRuleResponse> getPkDescription(@Body RequestBody body);

    @POST("intf/community/report")
    b<String> reportCommunity(@Body RequestBody body);

    /**
     * Deprecated but still wired to this path, with an OnekeyNumberRequest body written by the
     * converter.
     */
    @Deprecated
    @POST("intf/userMgr/flashPhone")
    b<OnekeyNumberResponse> flashPhoneNumber(@Body OnekeyNumberRequest request);


    @POST("intf/chatList/list")
    b<ChatTopIndexResopnse> getChatList();


    /**
     * The ThirdBindRequest is written by the converter. unbindThirdAccount uses the same request
     * and reply types.
     */
    @POST("intf/userMgr/bind")
    b<ThirdBindResponse.DataBean> bindThirdAccount(@Body ThirdBindRequest thirdBindRequest);

    /**
     * Reads WealthLevelResponse, the same type as findWealth, so a change to that bean reaches
     * both.
     */
    @POST("intf/noble/findTrumpet")
    b<WealthLevelResponse> findNobleTrumpet();

    @POST("base/newYear/zodiac")
    b<VoiceNianResponse> getZodiac(@Body RequestBody body);

    //技能详情
    @POST("intf/companionAudit/get/skillInfo")
    b<SKillInfoResponse> getSkillInfo(@Body SKillInfoRequest sKillInfoRequest);

    // 发起约会
    @POST("base/baseRoom/datingInvite")
    b<DatingInviteBean> sendDatingInvite(@Body RequestBody body);


    @POST("intf/coin/order/clickModel2ToPay")
    b<String> clickModel2ToPay(@Body RequestBody body);


    @POST("intf/clickRecord/home/record")
    b<String> recordHomeClick(@Body RequestBody body);

    //是否开启语音快捷聊功能
    @GET("intf/quickChat/getStatus")
    x<ChatSwitchVO> getQuickChatStatus(@Query("tid") String id);

    // 举办婚礼
    @POST("base/voiRoom/wedding/holdWedding")
    b<String> holdWedding(@Body RequestBody body);

    /**
     * 保存完善资料
     */
    @POST("intf/companionAudit/update")
    b<ResponseBody> updateCompanionAudit(@Body RequestBody body);

    @POST("base/wallet/getRecords")
    b<List<GuguBeanRecordResponse.DataBean>> getWalletRecords();

    @POST("base/voiRoom/wedding/changeMarryType")
    b<String> changeMarryType(@Body RequestBody body);

    /**
     * Same path as saveAuditRecord, which sends an EditSkillCardRequest. This one takes a raw
     * body. Both hand back the reply unparsed.
     */
    @POST("intf/companionAudit/saveOrUpdatAuditRecord")
    b<ResponseBody> saveAuditRecordV2(@Body RequestBody body);


    @POST("base/voiRoom/tree")
    b<VoiceChristmasTreeBean> getChristmasTree(@Body RequestBody body);

    @POST("intf/community/cp/labels")
    b<List<CpLabelsBean>> getCpLabels();


    /**
     * A null id leaves out the themeId parameter entirely, so the server gets the bare path.
     */
    @GET("base/present/diyGift")
    b<DiyGiftDetail> getDiyGiftDetail(@Query("themeId") String id);

    @POST("base/club/joined/page")
    b<ShareClubInfoBean> getJoinedClubPage(@Body RequestBody body);

    //拉人进房
    @POST("base/roomapi/invite")
    b<String> inviteToRoom(@Body RequestBody body);


    /**
     * The CouponChooseIndexRequest is written as the body by the converter.
     */
    @POST("intf/coupon/usableCoupon")
    b<CouponChooseIndexResponse> getUsableCoupons(@Body CouponChooseIndexRequest request);

    @POST("intf/commidity/list")
    b<CommiditeListResponse.DataBean> getCommodityList(@Body RequestBody body);

    // 获取小游戏列表
    @POST("intf/play/smallGame/getGameList")
    b<List<GameListResponse>> getSmallGameList();

    /**
     * Mirrors followUser: same request and response types on a different path.
     */
    @POST("intf/follow/unFollow")
    b<RelationFollowResponse> unfollowUser(@Body RelationFollowRequest relationFollowRequest);


    @POST("intf/userBlock/myData")
    b<List<BlackListResponse>> getBlockList();

    @POST("base/baseRoom/getCallTogetherList")
    b<CallFansIndexResponse> getCallTogetherList();


    @POST("intf/checkin/checkList")
    b<DiscoverInitBean.DataBean> getCheckInList();

    @POST("intf/order/v1/change")
    b<String> changeOrder(@Body RequestBody body);

    @POST("base/chatroom//v1/tag/rooms")
    b<VoiRoomsInfoBean> getTagRooms(@Body RequestBody body);

    /**
     * VoiRoomOmiaiStartBean is also the reply type of getOmiaiDeadline, startOmiai and
     * onChooseOmiai. A field change there affects all four endpoints.
     */
    @POST("base/voiRoom/omiai/addTime")
    b<VoiRoomOmiaiStartBean> addOmiaiTime(@Body RequestBody body);

    @POST("intf/userCtrl/getInfoByUesrId")
    b<ByUserBean> getUserInfoById(@Body RequestBody body);

    @POST("base/hatGame/pannel")
    b<HatPannelInfoResponse> getHatPanel(@Body RequestBody body);

    //移除黑名单
    @POST("intf/userBlock/del")
    b<String> removeBlockUser(@Body BlackListMoveOutRequest requset);

    //突击上麦
    @POST("base/roomMic/upMicList")
    b<String> upMicList(@Body RequestBody body);

    @POST("base/baseRoom/findCanDeliverUsers")
    b<FindCanDeliverUsersResponse> findCanDeliverUsers(@Body RequestBody body);

    /**
     * 删除消息
     */
    @POST("intf/community/msgDel")
    b<Boolean> deleteCommunityMsg(@Body RequestBody body);


    /**
     * The declared type is ArrayList, not List, so the converter must build an ArrayList. Changing
     * it to List changes the type every caller holds.
     */
    @POST("base/roomapi/getUserList")
    b<ArrayList<VoiceRoomMcInfoBean>> getRoomUserList(@Body RequestBody body);

    //登录记录
    @POST("intf/loginRec/record")
    b<ResponseBody> recordLogin(@Body LoginRecordRequest request);

    @POST("intf/game/list/banner")
    b<SkillCenterTypeResponse> getGameBanners();

    //设置用户信息
    @POST("intf/userCtrl/setUserInfo")
    b<String> updateUserInfo(@Body UpdateUserInfoRequest updateUserInfoRequest);

    // 移动mic
    @POST("base/micCtrl/moveMic")
    b<String> moveMic(@Body RequestBody body);

    /**
     * Reads CommiditeDataResponse, the same type as getCommodityListById.
     */
    @POST("intf/companionAudit/preview")
    b<CommiditeDataResponse> getAuditPreview(@Body RequestBody body);

    /**
     * 判断用户是否在某一个房间的接口
     */
    @POST("base/baseRoom/isOnRoom")
    b<AcceptInviteBean> isOnRoom(@Body RequestBody body);

    /**
     * 屏蔽聊天
     */
    @POST("intf/userCtrl/police/op")
    b<BlockUserBean> policeOperation(@Body RequestBody body);


    /**
     * Reads the same VoiRoomsInfoBean as getTagRooms, so both replies must match that shape.
     */
    @POST("base/roomapi/findRoomByTag/v")
    b<VoiRoomsInfoBean> findRoomByTag(@Body RequestBody body);


    @POST("intf/play/smallGame/answerInvite")
    b<String> answerGameInvite(@Body RequestBody body);

    /**
     * The CurrencyRecordRequest is serialized as the body, and the reply is read into
     * CurrencyRecordBean.DataBean.
     */
    @POST("base/wallet/moneyRec")
    b<CurrencyRecordBean.DataBean> getMoneyRecords(@Body CurrencyRecordRequest currencyRecordRequest);

    /*
     * 房间用户列表
     */
    @GET("base/onlineUser/queryInRoomUser")
    b<VoiceRoomOnlineUserResponse> queryInRoomUsers(@Query("roomId") String roomId, int pageIndex, int pageSize);


    @POST("base/wallet/charmRec")
    b<CharmRcordResponse> getCharmRecords(@Body RequestBody body);

    /**
     * Same path as queryInRoomUsers, but every query parameter comes from the map. Retrofit
     * rejects a null map, a null key or a null value, and the request then fails to build. Leave
     * an entry out of the map instead of putting null in it. Each value is turned into text with
     * String.valueOf, so an Integer 20 becomes "20".
     */
    @GET("base/onlineUser/queryInRoomUser")
    b<VoiceRoomOnlineUserResponse> queryInRoomUsersMap(@QueryMap Map<String, Object> requestBodyMap);

    /*
    房间类型tags
     */
    @POST("base/roomapi/tagsAndBannerTrumpet")
    b<VoiceRoomTrumpetBean>  getTagsAndTrumpetBanner();




    /**
     * 麦上流水
     */
    @GET("base/roomInside/micFlowStat")
    b<List<MicListRevenueBean>> getMicFlowStats(@Query("roomId") String roomId);

    /**
     * 获取任务数据
     */
    @POST("intf/user/task/queryUserTaskData")
    b<MissionNewCenterBean> queryUserTaskData();

    /**
     * GET with no parameters, so the request is just the path.
     */
    @GET("intf/youthMode/getCardNameAndNumber")
    b<VerifyInfoBean> getYouthCardInfo();

    // 抢红包雨
    @POST("intf/redEnvelope/robPacketRain")
    b<String> robPacketRain(@Body RequestBody body);

    /**
     * The ReportRequest becomes the body through the converter, unlike commitReportBody.
     */
    @POST("base/roomapi/report/commit")
    b<String> commitReport(@Body ReportRequest reportRequest);


    @POST("base/voiRoom/across/pk/getProgress")
    b<AcrossPKRoomParam> getAcrossPkProgress(@Body RequestBody body);


    @POST("base/roomBg/use")
    b<String> useRoomBg(@Body RequestBody body);


    /**
     * Deprecated. It shares LoginInfoResponse.DataBean with the login and modifyPassword calls, so
     * changes to that bean affect it as well.
     */
    @Deprecated
    @POST("intf/userMgr/resetPasswd")
    b<LoginInfoResponse.DataBean> resetPassword(@Body RegisterRequest registerRequest);

    //获取关注信息
    @POST("intf/follow/follows")
    b<String> getFollows(@Body RequestBody body);

    //pk清空消息
    @POST("base/RoomPk/clearing")
    b<String> clearPk(@Body RequestBody body);
    @POST("intf/wealth/find")
    b<WealthLevelResponse> findWealth();
    // 获取匹配界面信息
    @POST("base/friend/matchData")
    b<MatchDataBean> getMatchData();

    //平台用户协议
    @POST("intf/userCtrl/readAgreement")
    b<ResponseBody> readAgreement();
    //用户任务经验值领取

    @POST("intf/userGrow/receivingTaskExp")
    b<ReceivTaskResBean> receiveTaskExp(@Body RequestBody body);

    //陪伴订单开始计费

    @POST("intf/accompany/orderBegin")
    b<String> beginAccompanyOrder(@Body RequestBody body);

    /**
     * GET with no query, so every call sends the same request, and the reply is read as a list.
     */
    @GET("base/emoticon/tab")
    b<List<EmotionTabBean.EmotionTabItemBean>> getEmoticonTabs();

    /**
     * The SendGiftRequest is serialized by the converter. Fields left null are written or dropped
     * according to that converter's settings.
     */
    @POST("base/gift/sendGift")
    b<SendGiftResponse> sendGift(@Body SendGiftRequest sendGiftRequest);


    @POST("base/room/queryRoomDetailInfo")
    b<RoomDetailInfo> queryRoomDetail(@Body RequestBody body);


    /** 获取房间pk相关信息    **/
    @POST("base/voiRoom/pk/getRoomPKInfo")
    b<RoomPkInfoResponse> getRoomPkInfo(@Body RequestBody body);


    @POST("intf/accompany/kanban")
    b<AccompanyKanbanBean.DataBean> getAccompanyKanban();

    @POST("base/club/problem/list")
    b<List<String>> getClubProblems(@Body RequestBody body);

    // 回答问题
    @POST("base/club/problem/answer")
    b<String> answerClubProblem(@Body RequestBody body);


    /*
     * 获取完整用户信息.
     */
    @GET("intf/userCtrl/getInfo")
    b<UserInfoResponse.DataBean> getUserInfoDetail();

    /*
     * 获取im 聊天头像信息
     */
    @POST("intf/youmi/imHeadTwo")
    b<ImHeadBean> getYoumiImHeadTwo(@Body RequestBody body);

    //获取已拥有的礼物
    @POST("intf/userCtrl/gifts/own")
    b<ReceiveGiftBean> getOwnedGifts(@Body RequestBody body);

    @POST("base/micCtrl/deliverMic")
    b<String> deliverMic(@Body RequestBody body);

    /**
     * The reply is read as nested collections: each key maps to a list of string-to-string maps.
     * No bean checks the shape, so a value that is not a string will fail conversion here.
     */
    @POST("base/asset/getAsset")
    b<Map<String, List<Map<String, String>>>> getAssets(@Body RequestBody body);



    // 获取房间管理主页信息
    @POST("base/applyRoom/myRoomInfo")
    b<VoiceRoomManageBean> getMyRoomInfo();

    @POST("base/applyRoom/enterMyRoom")
    b<EnterMyRoomBean> enterMyRoom();


    //获取技能标签
    @POST("intf/player/skills")
    b<List<SkillGameBean>> getPlayerSkills();

    //上架下架
    @POST("intf/commidity/changeStatus")
    b<String> changeSkillCardStatus(@Body UpDownSkillCardRequest upDownSkillCardRequest);

    /**
     * The raw ResponseBody reply is passed through unparsed, and the caller must close it.
     */
    @POST("intf/feedback/ios/log")
    b<ResponseBody> uploadIosLog(@Body RequestBody body);


    //上麦
    @POST("base/roomMic/upMicList")
    b<String> upMicListSecond(@Body RequestBody body);


    @POST("intf/comment/add")
    b<String> addComment(@Body RequestBody body);

    //获取审核中陪陪信息
    @GET("intf/companionAudit/list")
    b<List<CompanionInfoResponse.DataBean>> getCompanionAuditList();

    @POST("base/toutiao/list")
    b<HeadnoteBean.DataBean> getHeadnoteList(@Body RequestBody body);
    // 查询用户会话关系
    @GET("intf/userCtrl/queryUserRelation")
    x<UserRelationVO> queryUserRelation(@Query("userId") String id);

    /**
     * ImHeadBean is also returned by getImHeadTwo, getYoumiImHeadOne and getYoumiImHeadTwo, so the
     * bean has to fit all four replies.
     */
    @POST("intf/txIm/imHeadOne")
    b<ImHeadBean> getImHeadOne(@Body RequestBody body);

    @POST("base/voiRoom/auction/getBid")
    b<AuctionBidBean.DataBean> getAuctionBid(@Body RequestBody body);


    @POST("intf/find/getHotRecommend")
    b<List<SearchInfoBean.DataBean>> getHotRecommend();

    @POST("intf/userGrow/getUserTaskProgress")
    b<VoiTaskProssBean> getUserTaskProgress();
    // 一键拨号
    @POST("base/baseRoom/oneKeySendCall")
    b<String> sendOneKeyCall(@Body RequestBody body);
    @POST("base/baseRoom/attention")
    b<String> attendRoom(@Body RequestBody body);

    /**
     * Same path as checkRegister. That method lets the converter write a LoginRequest. Here the
     * caller hands over the finished RequestBody, including its content type.
     */
    @POST("intf/userMgr/checkRegister")
    b<CheckRegisterResponse> checkRegisterWithBody(@Body RequestBody body);

    @POST("intf/userBlock/blacklist")
    b<List<BlackListResponse>> getIMBlackList();
    //获取用户个人信息详情
    @POST("intf/userCtrl/myInfo")
    b<UserInfoResponse.DataBean> getUserInfo();
    // 获取隐私设置
    @POST("intf/userCtrl/getPrivacySetting")
    b<PrivacySettingBean.DataBean> getPrivacySetting();

    @POST("base/baseRoom/declaration/content")
    b<DeclarationDescBean> getDeclarationContent(@Body RequestBody body);

    /**
     * Same VcGiftInfoBean reply as queryVoiGiftList on a different path. That call sends no body,
     * and this one sends a body.
     */
    @POST("base/voiGift/queryVoiGiftListNew")
    b<VcGiftInfoBean> queryVoiGiftListNew(@Body RequestBody body);

    //获取交友信息
    @POST("intf/community/friendNewList")
    b<List<MakeFriendResponse>> getFriendNewList(@Body RequestBody body);

    // 发送免费礼物
    @POST("base/gift/free/sendFreeGift")
    b<PopularityFreeGiftBean> sendFreeGift(@Body RequestBody body);

    //版本更新
    @POST("intf/appver/updateInfo")
    b<UpdateVersionResponse> updateAppVersionInfo(@Body UpdateVersionRequest updateVersionRequest);
    // 用户隐私设置
    @POST("intf/userCtrl/privacySetting")
    b<String> setPrivacySetting(@Body RequestBody body);
    @POST("intf/game/list/audit")
    b<SkillCenterResponse> getAuditGameList();

    @POST("base/voiRoom/across/pk/accept")
    b<String> acceptAcrossPk(@Body RequestBody body);

    /**
     * Shares its path with loginByPhone. The two differ only in the request type written as the
     * body.
     */
    @Deprecated
    @POST("intf/userMgr/login")
    b<LoginInfoResponse.DataBean> loginByPassword(@Body LoginRequest loginRequest);

    @POST("base/voiRoom/omiai/deadline")
    b<VoiRoomOmiaiStartBean> getOmiaiDeadline(@Body RequestBody body);

    // 礼物
    @POST("base/present/gifts")
    b<VcGiftInfoBean.GiftListBean> getPresentGifts(@Body RequestBody body);


    @POST("base/baseRoom/delTogetherList")
    b<String> deleteTogetherList();

    @POST("base/titleGift/apply")
    b<String> applyTitleGift(@Body RequestBody body);

    @POST("intf/community/delete")
    b<String> deleteCommunity(@Body RequestBody body);

    @POST("intf/youmi/sendCard")
    b<String> sendYoumiCard(@Body RequestBody body);

    /**
     * Shares its path with loginByPassword, with a PhoneLoginRequest body in place of a
     * LoginRequest.
     */
    @Deprecated
    @POST("intf/userMgr/login")
    b<LoginInfoResponse.DataBean> loginByPhone(@Body PhoneLoginRequest phoneLoginRequest);

    @POST("base/roomMic/handleInvite")
    b<String> handleMicInvite(@Body RequestBody body);

    @POST("intf/community/list")
    b<DynamicIndexResponse> getCommunityList(@Body RequestBody body);

    @POST("base/voiRoom/omiai/choose")
    b<String> chooseOmiai(@Body RequestBody body);

    @POST("base/voiRoom/omiai/publish")
    b<VoiRoomOmiaiPublishBean> publishOmiai(@Body RequestBody body);

    @GET("base/emoticon/getListByType")
    b<List<EmotionListBean.DataBean.ListBean>> getEmoticonListByType(@Query("type") int id);

    @POST("intf/wx/findMore")
    b<DiscoverInfoBean.DataBean> findMoreDiscover(@Body RequestBody body);

    // 上报心跳
    @POST("base/baseRoom/heartbeatNew")
    b<ResponseBody> sendHeartbeat(@Body RequestBody body);
//    获取排行榜是否隐藏数据
    @GET("intf/userCtrl/myInfoLeaderBoardState")
    b<LeaderBoardStateResponse> getLeaderBoardState();
//  cpdetails
    @POST("intf/community/cp/detail")
    b<CpDetailsBean> getCpDetail();

    //校验订单是否可以制定

    @POST("intf/coin/order/vaildCanIOrder")
    b<String> validateCanOrder(@Body RequestBody body);

    //切换房间状态
    @POST("base/baseRoom/changeRoomType")
    b<String> changeRoomType(@Body RequestBody body);

    @POST("intf/redEnvelope/readyPacket")
    b<RedPcaketResponse> getReadyPacket();

    @POST("base/baseRoom/declaration/wall")
    b<DeclarationWallBean> getDeclarationWall(@Body RequestBody body);

    /**
     * 删除优惠券
     */
    @POST("intf/coupon/delcUserCoupon")
    b<String> deleteUserCoupon(@Body RequestBody body);

    /*
歌词页面
     */
    @POST("intf/community/linesList")
    b<SongsLinesResponse> getSongLines(@Body RequestBody body);

    //上报心跳
    @POST("base/baseRoom/chckUserHeartbeat")
    b<VcHeartbeatLinkBean> checkUserHeartbeat(@Body RequestBody body);
    //结束pk
    @POST("base/voiRoom/across/pk/clearing")
    b<String> clearAcrossPk(@Body RequestBody body);
    //获取全部表情包
    @POST("base/emoticon/getList")
    b<EmotionListBean.DataBean> getEmoticonList();
//    获取穿着的用户服装
    @POST("intf/userGrow/userAttire")
    b<DressUpResponse> getUserAttire();

    @POST("intf/jiGuang/history")
    b<AnnouncementHistoryBean> getAnnouncementHistory(@Body RequestBody body);

    /**
     * 使用喇叭
     */
    @POST("base/roomapi/useTrumpet")
    b<String> useTrumpet(@Body RequestBody body);

    @GET("intf/game/findAllGameAndLevel")
    b<List<GameTypeAndLevelResponse.DataBean>> getAllGameLevels();

    @POST("base/baseRoom/queryManagerInfo")
    b<VoiceRoomManageBean> queryManagerInfo(@Body RequestBody body);

    @POST("intf/userGrow/dressInfo")
    b<DressCenterTopBean> getDressInfo();

    @POST("intf/balance/withdraw/recordPage")
    b<OkamiInconmeResponse> getWithdrawRecordPage(@Body RequestBody body);

    //解绑
    @POST("intf/userMgr/unbind")
    b<ThirdBindResponse.DataBean> unbindThirdAccount(@Body ThirdBindRequest thirdBindRequest);

    @POST("intf/accompany/pending")
    b<TaskCenterResponse.DataBean> getPendingAccompany(@Body RequestBody body);

    @POST("intf/app/init")
    b<AppInitBean> initApp(@Body RequestBody body);

    @POST("base/roomapi/tags")
    b<QueryRoomTagListBean> getRoomTags();


    @POST("base/voiGift/queryVoiGiftList")
    b<VcGiftInfoBean> queryVoiGiftList();

    // 获取约会信息
    @POST("base/baseRoom/getDatingBtn")
    b<DatingBetBean> getDatingButton(@Body RequestBody body);

    @POST("intf/quickChat/getAllChat")
    b<MessageTemplateC2CResponse> getAllQuickChats();


    @POST("base/roomapi/tagsAndBanner")
    b<VoiceRoomFindBean.DataBean> getTagsAndBanner(@Body RequestBody body);

    // 响应热度事件接口
    @POST("base/gift/free/responsePopularity")
    b<PopularityFreeGiftBean> respondPopularity();


    /**
     * Same path as sendGift. This variant skips the SendGiftRequest type and sends a body the
     * caller has already built. Both read SendGiftResponse.
     */
    @POST("base/gift/sendGift")
    b<SendGiftResponse> sendGiftByBody(@Body RequestBody body);

    /**
     * 游戏操作
     */
    @POST("base/hatGame/operate")
    b<HatOperateRessopnse> operateHatGame(@Body RequestBody body);

    @POST("intf/checkin/checkIn")
    b<CheckInBean.DataBean> checkIn();

    @POST("intf/noble/getTrumpet")
    b<String> getNobleTrumpet();


    @POST("intf/coin/order/add")
    b<AddOrderResponse.DataBean> addCoinOrder(@Body RequestBody body);

    // 排行榜是否隐藏自己数据
    @GET("intf/userCtrl/changeLeaderBoardState")
    b<ApiResponse<Object>> changeLeaderBoardState(@Query("type") int id, @Query("hide") boolean hide);

//    币游创建订单接口
    @POST("intf/coin/order/toOrder")
    b<ToAddOrderResponse> toOrder(@Body RequestBody body);

/**
 * 动态发布
 */
    @POST("intf/community/publish")
    b<String> publishCommunity(@Body RequestBody body);


    @POST("intf/community/banner")
    b<List<VoiceRoomFindBean.DataBean.BannersBean>> getCommunityBanners();

    /**
     * Same path as getWxOrderDetail, which sends a raw body and reads
     * OrderDetailsResponse.DataBean. This one sends an OrderDetailRequest and reads
     * OrderDetailResponse.DataBean. The two response types differ by one letter, so keep them
     * apart when changing either.
     */
    @POST("intf/wx/order/detail")
    b<OrderDetailResponse.DataBean> getWxOrderDetailByReq(@Body OrderDetailRequest orderDetailRequest);


    @POST("intf/game/changeGamePrice")
    b<String> changeGamePrice(@Body RefreshSkillPriceRequest refreshSkillPriceRequest);

    @GET("intf/find/getActivityInfo")
    b<SearchActivityResponse> getActivityInfo();
    /**
     * 直接上麦
     */
    @POST("base/micCtrl/upMic")
    b<String> upMic(@Body RequestBody body);

    /**
     *
     *  查询房间简要信息
     */
    @POST("base/room/queryRoomBriefInfo")
    b<EnterVoiceRoomResponse> queryRoomBriefInfo(@Body RequestBody body);

    //展示老板位

    @POST("base/baseRoom/setBossSeat")
    b<String> setBossSeat(@Body RequestBody body);

    /**
     * 邀请羁绊
     */
    @POST("intf/userGrow/getIntimate/invite")
    b<String> inviteIntimate(@Body RequestBody body);


    @POST("intf/youmi/imHeadOne")
    b<ImHeadBean> getYoumiImHeadOne(@Body RequestBody body);

    @POST("base/friend/openMatch")
    b<MatchDataBean> openFriendMatch(@Body RequestBody body);

    /**
     * Same path as wearMedal, which reads the reply as String. This one parses it into
     * MedalWearBean.
     */
    @POST("base/medal/wear")
    b<MedalWearBean> wearMedalResult(@Body RequestBody body);

    /**
     * 获取所有列房间壁纸列表
     */
    @POST("base/chatroom/background/list")
    b<List<VoiRoomBackgroundListBean>> getRoomBackgrounds(@Body RequestBody body);

    /**
     * 支付宝充值生成码支付链接
     */
    @POST("intf/alipay/bgb/recharge")
    b<ZFBRechargeResBean> alipayRecharge(@Body RequestBody req);

    // 提交用户备注信息
    @POST("intf/userCtrl/modifyUserRemark")
    b<String> modifyUserRemark(@Body RequestBody body);

    @POST("base/voiRoom/across/pk/openBox")
    b<AcrossPkOpenBoxBean> openAcrossPkBox(@Body RequestBody body);
    // 发帖

    @POST("intf/community/cp/publish")
    b<String> publishCpPost(@Body RequestBody body);

    /**
     * 切换羁绊展示
     */
    @POST("base/baseRoom/love/switch")
    b<String> switchLove(@Body RequestBody body);

    @POST("base/micCtrl/clearMicList")
    b<String> clearMicList(@Body RequestBody body);

    //币类型支付

    @POST("intf/order/v1/payModel2")
    b<PayModelJJSFBean> payModel2(@Body RequestBody body);

    @POST("base/baseRoom/declaration/first")
    b<DeclarationDescBean.ResultBean> getFirstDeclaration();

    @POST("base/applyRoom/applyUpdateRoomInfo")
    b<String> applyUpdateRoomInfo(@Body RequestBody body);

    /**
     * Same path as favoriteFollows. That method sends a FollowsRequset through the converter and
     * reads FollowsBean.DataBean. This one sends a prebuilt RequestBody and reads
     * RoomCollectBean.VoiceInfoRoomBean.
     */
    @POST("base/roomapi/favorite")
    b<RoomCollectBean.VoiceInfoRoomBean> favoriteRoom(@Body RequestBody body);

    @POST("intf/chatMatch/match/v2")
    b<ChatFireMatchResponse> matchChatFire(@Body RequestBody body);

    //校验验证码是否正确
    @Deprecated
    @POST("intf/userMgr/verifyCode")
    b<BaseResponse.DataBean> verifyCode(@Body ValidateCodeRequest validateCodeRequest);

    /**
     * Map form of changeLeaderBoardState on the same GET path. It follows the same QueryMap rule:
     * no null map, key or value, or the request is not built. Unlike the typed form, nothing here
     * forces the keys "type" and "hide" to be present, so the caller must supply them.
     */
    @GET("intf/userCtrl/changeLeaderBoardState")
    b<ApiResponse<Object>> changeLeaderBoardStateMap(@QueryMap Map<String, Object> req);

    @POST("base/roomapi/getUserRoom")
    b<UserRoomResponse> getUserRoom(@Body RequestBody body);

    @POST("base/baseRoom/sendNoticeMsgV1")
    b<String> sendNoticeMsg(@Body RequestBody body);

    @POST("base/voiRoom/across/pk/getConfig")
    b<VoiAcrosspkConfigBean> getAcrossPkConfig();

    @POST("intf/quickChat/recommend")
    b<List<FriendInRoomBean>> getQuickChatRecommend(@Body RequestBody body);

    // 获取竟拍配置信息
    @POST("base/voiRoom/auction/getConfig")
    b<AuctionConfigBean.DataBean> getAuctionConfig(@Body RequestBody body);

    // 查看用户最近看过接口
    @POST("intf/follow/viewedList")
    b<RecentlyViewedIndexResponse> getViewedList(@Body RequestBody body);

    // 不喜欢帖子
    @POST("intf/community/unLove")
    b<String> unloveCommunity(@Body RequestBody body);
    //开始进行PK
    @POST("base/RoomPk/startPK")
    b<String> startPkBattle(@Body RequestBody body);
    /**
     *  拒绝邀请羁绊
     */
    @POST("intf/userGrow/getIntimate/reject")
    b<String> rejectIntimate(@Body RequestBody body);

    //上麦邀请
    @POST("base/roomMic/sendInvite")
    b<String> sendMicInvite(@Body RequestBody body);

    /**
     * The commodity info is returned as a raw ResponseBody, not a bean. The caller parses it and
     * closes it.
     */
    @POST("intf/commidity/info")
    b<ResponseBody> getCommodityInfo(@Body RequestBody body);



    /**
     * 充值记录
     */
    @POST("intf/balance/rechargeRecordList")
    b<List<WalletRecordIndexResponse>> getRechargeRecords(@Body WalletRecordIndexRequest walletRecordIndexRequest);
    // 查询游戏邀请记录
    @POST("intf/play/smallGame/invitePlayRecord")
    b<GameRankListRecordResponse> getInvitePlayRecords(@Body RequestBody body);

    @POST("base/micEvent/appSet")
    b<String> setMicEvent(@Body RequestBody body);

    //获取贵族信息
    @POST("intf/noble/getNobleInfo")
    b<WealthLevelResponse2> getNobleInfo();


    //结束订单
    @POST("intf/order/v1/orderEnd")
    b<ResponseBody> endOrder(@Body RequestBody body);

    /**
     * Same path as commitReport. That method sends a ReportRequest through the converter, and this
     * one sends a raw RequestBody.
     */
    @POST("base/roomapi/report/commit")
    b<String> commitReportBody(@Body RequestBody body);

    //下麦
    @POST("base/micCtrl/kickOff")
    b<String> kickOffMic(@Body RequestBody body);

    @POST("base/micCtrl/upperOrCancelMic")
    b<String> upperOrCancelMic(@Body RequestBody body);

    @POST("intf/accompany/orderManger")
    b<OrderManageIndexResponse> getOrderManageList(@Body RequestBody body);

    /**
     * The map is the whole body and is written by whatever converter the Retrofit instance
     * registers. Key order and the handling of null values are up to that converter, not this
     * interface.
     */
    @POST("intf/userMgr/cancelDelUser")
    b<String> cancelDeleteUser(@Body Map<String,Object> map);

    /*
     * 佩戴装备
     */
    @POST("intf/userGrow/puton")
    b<DressResponseBean> putOnDress(@Body RequestBody body);


//   获取游戏详情
    @POST("intf/wx/findByGameId")
    b<GameInfoBean.DataBean> getWxGameInfo(@Body RequestBody body);

    @POST("intf/youthMode/isRightPassword")
    b<ResultBean> checkYouthPassword(@Body RequestBody body);

    @POST("base/roomapi/vip/badge")
    b<PresonBadgeInfoBean> getVipBadge();

    @POST("base/roomBg/list")
    b<List<VoiRoomBackgroundInfoBean>> getRoomBgList(@Body RequestBody body);



    @POST("base/present/effs")
    b<CommonGiftAllEffsBean> getGiftEffects();

    @POST("intf/title/gift")
    b<List<VcGiftInfoBean.GiftListBean.ListBean>> getTitleGifts();

    //  勋章列表接口
    @POST("base/medal/list")
    b<MedalListBean> getMedalList(@Body RequestBody body);

    @POST("base/micCtrl/upMicByUpMicType")
    b<String> upMicByType(@Body RequestBody body);

    @POST("intf/userGrow/getIntimate/unboundCp")
    b<String> unboundCp(@Body RequestBody body);

    @POST("intf/community/like")
    b<String> likeCommunity(@Body RequestBody body);

    @GET("intf/youthMode/getAudioList")
    b<List<AudioListResponse.DataBean>> getYouthAudioList();

    /**
     * The reply is left as a raw ResponseBody for the caller to read and close.
     */
    @POST("intf/orderCommodity/confirmResult")
    b<ResponseBody> confirmOrderResult(@Body RequestBody body);


    @POST("intf/community/cp/list")
    b<CpTabInfosBean> getCpList(@Body RequestBody body);

    @POST("base/voiRoom/across/pk/reject")
    b<String> rejectAcrossPk(@Body RequestBody body);

    @POST("intf/userGrow/memberInfo")
    b<GrouwingCenterBean.DataBean> getMemberInfo();

    @POST("intf/play/smallGame/getGameRankingList")
    b<GameRankListResponse> getGameRankingList(@Body RequestBody body);

    @POST("base/txim/sendTextMsg")
    b<SendMessageResult> sendTextMsg(@Body RequestBody body);

    @POST("base/voiRoom/omiai/start")
    b<VoiRoomOmiaiStartBean> startOmiai(@Body RequestBody body);

    @POST("intf/match/queryMatch")
    b<MateDetailBean> queryMatch(@Body RequestBody body);

    /**
     * 验证实名认证是否通过
     */
    @POST("base/faceid/realName")
    x<Boolean> verifyRealName(@Body RealNameRequest body);

    @POST("base/baseRoom/keepList")
    b<RoomCollectListBean.DataBean> getKeepList(@Body RequestBody body);

    //退出登录
    @POST("intf/userMgr/logout")
    b<String> logout();

    @POST("intf/title/rooms")
    b<NamingRecommendBean> getTitleRooms();

    @POST("intf/userGrow/getIntimate/accept")
    b<String> acceptIntimate(@Body RequestBody body);

    /**
     * 删除订单
     */
    @POST("intf/orderCommodity/delOrder")
    b<String> deleteOrder(@Body RequestBody body);

    @POST("base/roomapi/vip")
    b<VoiceRoomGuestResponse> getVipGuests(@Body RequestBody body);

    //是否在我的黑名单内
    @GET("intf/userBlock/checkInMyBlack")
    x<UserBlackVO> checkInMyBlack(@Query("userId") String id);

    @POST("base/emoticon/send")
    b<String> sendEmoticon(@Body RequestBody body);

    @POST("base/roomInside/clearMicFlowStat")
    b<String> clearMicFlowStat(@Body RequestBody body);

    @POST("base/roomConf/queryRoomConfig/v2")
    b<RoomConfigBean> queryRoomConfig(@Body RequestBody body);

    // 重置PK
    @POST("base/RoomPk/reset")
    b<String> resetPk(@Body RequestBody body);


    @POST("intf/coin/order/model2SetPrice")
    b<String> setModel2Price(@Body RequestBody body);

    //进入房间
    @POST("base/room/enterRoom")
    b<EnterVoiceRoomResponse> enterRoom(@Body RequestBody body);

    @POST("intf/community/eventReport")
    b<String> reportCommunityEvent(@Body RequestBody body);

    @POST("base/voiRoom/omiai/onChoose")
    b<VoiRoomOmiaiStartBean> onChooseOmiai(@Body RequestBody body);

    @POST("intf/share/getShareList")
    b<SharePlatBean> getShareList(@Body ShareListReq body);

    @POST("base/roomRank/queryLeaderBoard")
    b<RankListTotalResponse> queryLeaderBoard(@Body RequestBody body);


    @POST("intf/accompany/orderList")
    b<CompainOrderIndexResponse.DataBean> getAccompanyOrderList(@Body CompainOrderIndexRequest compainOrderIndexRequest);

    @POST("base/roomapi/mini/games")
    b<String> getMiniGames(@Body RequestBody body);

    @POST("intf/cause/list")
    b<CauseListResponse> getCauseList(@Body RequestBody body);

    @POST("intf/orderCommodity/saveChaOrderComplain")
    b<OrderApplealResponse.DataBean> saveChaOrderComplain(@Body RequestBody body);

    /**
     * Deprecated. Like verifyCode and modifyPhone, it reads BaseResponse.DataBean, so all three
     * follow any change to that type.
     */
    @Deprecated
    @POST("intf/userMgr/getSmsCode")
    b<BaseResponse.DataBean> getSmsCode(@Body SendCodeRequest sendCodeRequest);


    @POST("intf/play/smallGame/joinMatching")
    b<String> joinMatching(@Body RequestBody body);

    /**
     * The PriceCardRequest becomes the body. The reply is a list of inner DataBean items, not a
     * wrapper object.
     */
    @POST("intf/balance/rechargeList")
    b<List<PriceCardResponse.DataBean>> getRechargeList(@Body PriceCardRequest priceCardRequest);


    @POST("base/present/getGiftTypes")
    b<CommonGiftTabInfo> getGiftTypes();

    @POST("intf/community/top")
    b<ConversationUserBean> topCommunityPost(@Body RequestBody body);
}
