/*
 * Resolves settings that depend on the environment, such as service ids, push ids, the
 * configuration URL and H5 page URLs, by choosing Android resources according to a stored
 * environment code. currentEnv is read from SharedPrefs when the class loads, defaulting to
 * EnvType.ONLINE, and most lookups branch on it through getCurrentEnv. The public static final
 * fields are filled once during class initialization, after currentEnv because they are declared
 * below it, while the public getters re-read resources on each call. Page URLs come from passing
 * the H5 base URL, and sometimes an id, token or a "1"/"0" flag, as format arguments into string
 * resources. AppContextHolder must already supply a context when the class is first touched,
 * because the static initializers call it.
 */
package com.telroren.pimenton.utils.config;

import androidx.annotation.StringRes;

import com.telroren.pimenton.utils.R;
import com.telroren.wtp.util.AppContextHolder;
import com.telroren.wtp.utils.SharedPrefs;

/**
 * 保存App常量，如appId、h5链接等。根据当前环境获取value
 *
 */
public class AppConfig {

    //APP工程的环境相关则使用当前LIB Module下的R资源文件

    private static final String ENV_VAR_KEY = "env_var_key";

    /**
     * Loaded once at class initialization from the ENV_VAR_KEY preference, falling back to ONLINE
     * when nothing is stored. It must stay declared above the static final fields. Java runs
     * static initializers in text order, so a field computed before this line would see the
     * default int 0, which equals ONLINE, rather than the stored value.
     */
    private static int currentEnv = SharedPrefs.getInstance(AppContextHolder.INSTANCE.getContext()).getInt(ENV_VAR_KEY,
            EnvType.ONLINE);
    /**
     * sm AppId 不可更改
     */
    public static final String smAppId = getSmAppId();
    /**
     * 拉取环境配置信息的url 不可更改
     */
    public static final String configUrl = getConfigUrl();
    /**
     * 网页url配置,可根据不同环境更改
     */
    public final static String h5BaseUrl = getH5BaseUrl();
    /**
     * IM App不同环境的ID
     */
    public final static int imAppId = getImAppId();
    /**
     * SUD app相关配置
     */
    public final static String sudAppId = getSudAppId();
    /**
     * Both SUD values come from single resources with no environment branch, so they are the same
     * in ONLINE, PRE_PROD and TEST.
     */
    public final static String sudAppKey = getSudAppKey();
    /**
     * zego AppId，不可手动更改
     */
    public static final long zegoAppId = getZegoAppId();
    /**
     * Agora AppId，不可手动更改
     */
    public final static String agoraAppId = getAgoraAppId();
    /**
     * Agora AppId Secret，不可手动更改
     */
    public static final String agoraSecret = getAgoraSecret();

    /**
     * Formats R.string.check_info with getH5BaseUrl(), which is resolved afresh on each call, so
     * the resource must hold a placeholder for the base URL. Most getters below follow this
     * pattern with a different resource.
     */
    public static String getCheckInfoUrl() {
        String url = AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.check_info, getH5BaseUrl());
        return url;
    }

    /**
     * 更改当前环境并保存
     * @param env 更改当前环境
     */
    public static void setCurrentEnv(@EnvValue int env) {
        // Changes the in-memory value first, so getCurrentEnv and the getters that call
        // getH5BaseUrl() use it at once. It then stores the value so the next class initialization
        // starts from it. Fields already initialized, such as h5BaseUrl, configUrl and the app
        // ids, keep the values they got at class load. No range check is made: an unknown code
        // such as 5 acts as ONLINE in the switch-based getters and as non-TEST in the two-way
        // ones.
        currentEnv = env;
        SharedPrefs.getInstance(AppContextHolder.INSTANCE.getContext()).putInt(ENV_VAR_KEY,env);
    }

    /**
     * 获取九麦VIP列表url
     */
    public static String getNineMicVipListUrl() {
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.url_nine_mic_vip_list, getH5BaseUrl());
    }

    /**
     * 获取新手任务规则url
     */
    public static String getNoviceTaskRuleUrl() {
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.url_novice_task_rule, getH5BaseUrl());
    }

    /**
     * 获取活动中心页面url
     */
    public static String getActCenterUrl() {
        // Formats with the h5BaseUrl field rather than getH5BaseUrl(), so the host is the one
        // chosen at class load even after setCurrentEnv switches environments. The same holds for
        // every getter here that passes h5BaseUrl.
        return AppContextHolder.INSTANCE.getContext().getString(R.string.web_url_act_center,h5BaseUrl);
    }

    /**
     * 获取OPPO推送的ID
     * @return oppoPushId
     */
    public static long getOppoPushId(){
        // Only TEST selects the test id; ONLINE, PRE_PROD and any unknown code all get the online
        // id. The resource is read as an int and widened to long, so the value is limited to the
        // int range.
        int pushId = AppContextHolder.INSTANCE.getContext().getResources().getInteger(getCurrentEnv() == EnvType.TEST? R.integer.push_oppo_test:R.integer.push_oppo_online);
        return pushId;
    }

    /**
     * @return 返回定制邀约问卷h5连接
     */
    public static String getPatQuestionUrl(){
        String url = AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.pat_question_url,getH5BaseUrl());
        return url;
    }

    /**
     * 拼接 拍拍关系维护 h5跳转连接
     */
    public static String getPatRelationUrl(String userId) {
        // Format arguments are positional: the base URL fills the first placeholder and userId the
        // second.
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.url_pat_relation_page, getH5BaseUrl(), userId);
    }

    /**
     * 获取声望等级排行说明url
     */
    public static String getPrestigeRankDescUrl() {
        return AppContextHolder.INSTANCE.getContext().getString(R.string.h5_url_prestige_rank_desc,h5BaseUrl);
    }

    /**
     * 拼接 个性靓号 h5跳转连接
     */
    public static String getPersonalPrettyNumberUrl(String userId) {
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.url_personal_pretty_user_number_page, getH5BaseUrl(), userId);
    }

    /**
     * 获取社区协议Url
     */
    public static String getCommunityProtocolUrl() {
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.web_url_protocol_community, getH5BaseUrl());
    }

    /**
     * 获取充值协议Url
     */
    public static String getRechargeProtocolUrl() {
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.web_url_protocol_recharge, getH5BaseUrl());
    }

    /**
     * 获取未成年人协议Url
     */
    public static String getTeenagersProtocolUrl() {
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.web_url_protocol_teenagers, getH5BaseUrl());
    }

    /** 获取抓vc转实名认证url */
    public static String getVcToRealNameUrl() {
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.url_vc_to_real_name, getH5BaseUrl());
    }

    /**
     * Uses the h5BaseUrl field fixed at class load, not a fresh base URL lookup.
     */
    public static String getRedPacketExchangeUrl() {
        return AppContextHolder.INSTANCE.getContext().getString(R.string.red_packet_exchange_url,h5BaseUrl);
    }

    /**
     * 声网AppId，根据不同环境切换，不可手动修改
     */
    private static String getAgoraAppId() {
        // Called only to initialize agoraAppId. TEST picks the test resource, while ONLINE,
        // PRE_PROD and any other code use the pre resource.
        return AppContextHolder.INSTANCE.getContext().getString(getCurrentEnv() == EnvType.TEST ? R.string.agora_app_id_test : R.string.agora_app_id_pre);
    }

    /**
     * 获取申请聊天室url
     */
    public static String getApplyChatRoomUrl() {
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.url_apply_chat_room, getH5BaseUrl());
    }

    /**
     * 拼接 富豪 h5跳转连接
     */
    public static String getRichDetailUrl(String userId,boolean isOwner) {
        // isOwner becomes the string "1" or "0" in the third position. For example, userId "42"
        // with isOwner true formats the resource with (base, "42", "1").
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.url_rich_detail_page, getH5BaseUrl(), userId, isOwner ? "1" : "0");
    }

    /**
     * 获取同意公会经营管理规范Url
     */
    public static String getAgreeAnchorManagementUrl(String TabKeyWord) {
        // TabKeyWord is passed unchanged as the second format argument after the base URL.
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.web_url_agree_anchor_management, getH5BaseUrl(),TabKeyWord);
    }

    /**
     * 获取同意日常运营管理规范Url
     */
    public static String getAgreeUpdateUrl() {
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.web_url_agree_update, getH5BaseUrl());
    }


    /**
     * 获取跨房宝箱说明Url
     */
    public static String getAcrossBoxDescUrl() {
        return AppContextHolder.INSTANCE.getContext().getString(R.string.web_url_across_box_desc,h5BaseUrl);
    }

    /**
     * 获取跨房PK规则Url
     */
    public static String getAcrossPkRuleUrl(String TabKeyWord) {
        // Combines the h5BaseUrl field fixed at class load with TabKeyWord as the second argument.
        return AppContextHolder.INSTANCE.getContext().getString(R.string.web_url_across_pk_rule,h5BaseUrl,TabKeyWord);
    }

    /**
     * 获取同意隐私政策Url
     */
    public static String getAgreePrivacyUrl() {
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.web_url_agree_privacy, getH5BaseUrl());
    }

    /**
     * 获取同意服务条款和用户协议Url
     */
    public static String getAgreeServiceUrl() {
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.web_url_agree_service, getH5BaseUrl());
    }

    /**
     * 获取房间PK规则Url
     */
    public static String getRoomPkRuleUrl() {
        return AppContextHolder.INSTANCE.getContext().getString(R.string.web_url_room_pk_rule,h5BaseUrl);
    }

    /**
     * 获取房间规范
     */
    public static String getRoomRulesUrl(String token) {
        // The token is inserted as the second format argument exactly as given.
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.url_room_rules, getH5BaseUrl(), token);
    }

    /**
     * 退出弹窗h5
     */
    public static String getReturnPopupUrl() {
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.return_popup, getH5BaseUrl());
    }

    /**
     * 获取拍卖介绍Url
     */
    public static String getAuctionIntroUrl() {
        return AppContextHolder.INSTANCE.getContext().getString(R.string.web_url_auction_intro,h5BaseUrl);
    }

    /**
     * 获取相亲房间规则
     */
    public static String getXqRoomRuleUrl() {
        return AppContextHolder.INSTANCE.getContext().getString(R.string.web_url_xq_room_rule,h5BaseUrl);
    }

    /**
     * 获取配置文件的Url
     */
    public static String getConfigUrl() {
        // Starts from the online resource and only replaces it for PRE_PROD or TEST. The configUrl
        // field captures this result once at load, while a direct call reflects the current
        // environment.
        int configResource = R.string.url_config_online;
        switch (getCurrentEnv()) {
            // default shares the ONLINE branch's break, so an unlisted code such as 7 keeps the
            // online resource instead of failing.
            default:
            case EnvType.ONLINE:
                break;
            case EnvType.PRE_PROD:
                configResource = R.string.url_config_pre_prod;
                break;
            case EnvType.TEST:
                configResource = R.string.url_config_test;
                break;
        }
        return AppContextHolder.INSTANCE.getContext().getResources().getString(configResource);
    }

    /**
     * 获取商城url
     */
    public static String getShopMallUrl() {
        return AppContextHolder.INSTANCE.getContext().getString(R.string.web_url_shop_mall,h5BaseUrl);
    }

    /**
     * 打开房间设置-限制房间项(跳转h5)
     */
    public static String getBlockRoomUrl() {
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.url_block_room, getH5BaseUrl());
    }

    /**
     * 技能中心实名认证地址
     */
    public static String getSkillCenterAuthUrl() {
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.url_skill_center_auth, getH5BaseUrl());
    }

    public static String getWebBlockRoomUrl() {
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.web_url_block_room, getH5BaseUrl());
    }

    /**
     * 技能中心修改技能地址
     */
    public static String getSkillCenterEditUrl() {
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.url_skill_center_edit, getH5BaseUrl());
    }

    /**zego AppId
     * @return zego AppId
     */
    private static long getZegoAppId(){
        // Read as an int and widened to long. Only TEST takes the test resource; every other code
        // takes the pre resource. Used to initialize zegoAppId.
        int zegoId = AppContextHolder.INSTANCE.getContext().getResources().getInteger(getCurrentEnv() == EnvType.TEST? R.integer.zego_app_id_test :R.integer.zego_app_id_pre);
        return zegoId;
    }

    /**
     * @return 获取小米推送的ID
     */
    public static long getXiaomiPushId(){
        // Same two-way rule as the other push ids, so PRE_PROD resolves to the online Xiaomi id.
        int pushId = AppContextHolder.INSTANCE.getContext().getResources().getInteger(getCurrentEnv() == EnvType.TEST? R.integer.push_xiaomi_test :R.integer.push_xiaomi_online);
        return pushId;
    }

    /**
     * 注销账号页面
     * @return 注销账号页面url
     */
    public static String getCancelAccountUrl() {
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.url_cancel_account, getH5BaseUrl());
    }

    /**
     * 拼接 充值详情 h5跳转连接
     */
    public static String getChargeDetailUrl(String userId, boolean isOwner) {
        // As with the rich detail URL, isOwner maps to "1" or "0" as the third argument.
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.url_charge_detail_page, getH5BaseUrl(), userId, isOwner ? "1" : "0");
    }

    /**
     * 拼接 魅力详情 h5跳转连接
     */
    public static String getCharismaDetailUrl(String userId, boolean isOwner) {
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.url_charisma_detail_page, getH5BaseUrl(), userId, isOwner ? "1" : "0");
    }

    /**
     * 获取家族公告Url
     */
    public static String getClanNoticeUrl(String token) {
        // Uses the h5BaseUrl field fixed at class load, with the token as the second argument.
        return AppContextHolder.INSTANCE.getContext().getString(R.string.web_url_clan_notice,h5BaseUrl,token);
    }

    /**
     * 获取第三方的用户协议Url
     */
    public static String getThirdChecklistUrl() {
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.web_url_agree_user_checklist_for_third, getH5BaseUrl());
    }

    public static String getSkillCenterUrl() {
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.url_skill_center, getH5BaseUrl());
    }

    /**
     * @return 返回当前环境
     */
    public static int getCurrentEnv() {
        // Returns the in-memory value, which setCurrentEnv updates directly; storage is not
        // re-read here.
        return currentEnv;
    }

    /**
     * 获取用户协议Url
     * */
    public static String getUserChecklistUrl() {
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.web_url_agree_user_checklist, getH5BaseUrl());
    }

    public static String getExchangeUrl() {
        return AppContextHolder.INSTANCE.getContext().getString(R.string.exchange_url,h5BaseUrl);
    }

    /**
     * 拼接 个人详情  h5跳转连接
     */
    public static String getUserDetailUrl(String userId, boolean isOwner) {
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.url_user_detail_page, getH5BaseUrl(), userId, isOwner ? "1" : "0");
    }

    /**
     * 举报h5
     */
    public static String getReportRoomUrl() {
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.url_vc_to_report_room, getH5BaseUrl());
    }

    /**
     * h5 协议摘要
     */
    public static String getUserPrivacySummaryUrl() {
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.web_url_agree_user_privacy_summary, getH5BaseUrl());
    }
    /**
     * 四调卡片url
     * @return 四调卡片url
     */
    public static String getFourTuneUrl() {
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.url_four_tune, getH5BaseUrl());
    }

    /**
     * 验证码地址
     */
    public static String getVerifyCodeUrl() {
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.web_url_verify_code, getH5BaseUrl());
    }

    /**
     * 获取h5的baseUrl
     */
    public static String getH5BaseUrl() {
        // Resolves the resource on every call, so it follows setCurrentEnv immediately. Example:
        // currentEnv 1 gives the h5_url_config_pre_prod string and 2 gives h5_url_config_test.
        // Code 0, or any unlisted code through default, gives h5_url_config_online.
        int h5BaseUrlResource = R.string.h5_url_config_online;
        switch (getCurrentEnv()) {
            default:
            case EnvType.ONLINE:
                break;
            case EnvType.PRE_PROD:
                h5BaseUrlResource = R.string.h5_url_config_pre_prod;
                break;
            case EnvType.TEST:
                h5BaseUrlResource = R.string.h5_url_config_test;
                break;
        }
        return AppContextHolder.INSTANCE.getContext().getResources().getString(h5BaseUrlResource);
    }

    /**
     * 贵族勋章查看更多地址
     */
    public static String getVipBadgeHelpUrl() {
        return AppContextHolder.INSTANCE.getContext().getString(R.string.vip_badge_help_url,h5BaseUrl);
    }

    /**
     * 帽子规则弹窗
     */
    public static String getHatRuleGroupUrl() {
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.url_hat_rule_group, getH5BaseUrl());
    }

    /**
     * 获取Vivo推送的ID
     * @return Vivo
     */
    public static long getVivoPushId(){
        int pushId = AppContextHolder.INSTANCE.getContext().getResources().getInteger(getCurrentEnv() == EnvType.TEST? R.integer.push_vivo_test:R.integer.push_vivo_online);
        return pushId;
    }

    /**
     * 帽子规则
     */
    public static String getHatRuleUrl() {
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.url_hat_rule, getH5BaseUrl());
    }

    /**
     * 钱包云充值方式介绍
     */
    public static String getWalletIntroduceUrl() {
        return AppContextHolder.INSTANCE.getContext().getString(R.string.url_wallet_introduce,h5BaseUrl);
    }

    /**
     * 获取华为推送的ID
     * @return Huawei
     */
    public static long getHuaweiPushId(){
        int pushId = AppContextHolder.INSTANCE.getContext().getResources().getInteger(getCurrentEnv() == EnvType.TEST? R.integer.push_huawei_test:R.integer.push_huawei_online);
        return pushId;
    }

    /**
     * 贵族页面
     * @return 贵族 url
     */
    public static String getWallerNobleUrl() {
        return AppContextHolder.INSTANCE.getContext().getString(R.string.web_url_waller_noble, h5BaseUrl);
    }

    /**
     * 获取IM App的ID
     *
     * @return im app ID
     */
    public static int getImAppId() {
        // Same three-way choice as getH5BaseUrl, but over integer resources, and the local
        // variable keeps the online id when default is hit. The imAppId field holds the result
        // from class load, while a direct call re-evaluates.
        int h5BaseUrlResource = R.integer.im_app_id_online;
        switch (getCurrentEnv()) {
            default:
                break;
            case EnvType.ONLINE:
                h5BaseUrlResource = R.integer.im_app_id_online;
                break;
            case EnvType.PRE_PROD:
                h5BaseUrlResource = R.integer.im_app_id_pre_prod;
                break;
            case EnvType.TEST:
                h5BaseUrlResource = R.integer.im_app_id_test;
                break;
        }
        return AppContextHolder.INSTANCE.getContext().getResources().getInteger(h5BaseUrlResource);
    }

    /**
     * 贵族支付页面
     * @return 支付 url
     */
    public static String getWalletPayUrl() {
        return AppContextHolder.INSTANCE.getContext().getString(R.string.web_url_waller_pay, h5BaseUrl);
    }

    /**
     * 拼接 收益详细页面 h5跳转连接
     */
    public static String getIncomingDetailUrl() {
        return AppContextHolder.INSTANCE.getContext().getString(R.string.incoming_detail_url,h5BaseUrl);
    }

    /**
     * 短信帮助页面地址
     */
    public static String getSmsHelpUrl() {
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.url_sms_help_page, getH5BaseUrl());
    }

    /**
     * 获取UBS的配置路径
     * 已废弃
     */
    @Deprecated
    public static String getUbsUrl() {
        // Two-way choice: TEST gets the test resource, and all other codes get the online one.
        return AppContextHolder.INSTANCE.getContext().getString(getCurrentEnv() == EnvType.TEST ? R.string.url_ubs_test : R.string.url_ubs_online);
    }

    /**
     * 婚礼规则
     */
    public static String getWeddingRuleUrl() {
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.url_wedding_rule, getH5BaseUrl());
    }

    /**
     * 周规则，拼接房间id
     */
    public static String getWeekRulesUrl(String roomId) {
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.url_week_rules, getH5BaseUrl(), roomId);
    }

    /**
     * 神奇宝箱url
     */
    public static String getMagicalBoxUrl() {
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.url_magical_box, getH5BaseUrl());
    }

    /**
     * @return 以h5的baseUrl拼接指定的url资源
     */
    public static String getUrl(@StringRes int id) {
        // Formats any string resource with the current base URL as its only argument. The resource
        // must not expect further arguments, because a second placeholder would raise a format
        // error when this is called.
        return AppContextHolder.INSTANCE.getContext().getResources().getString(id, getH5BaseUrl());
    }

    /**
     * 情侣介绍
     */
    public static String getCoupleIntroUrl() {
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.url_couple_introduction, getH5BaseUrl());
    }

    /**
     * sud app id,只负责获取不负责修改
     */
    private static String getSudAppId() {
        // Independent of the environment; used only to initialize sudAppId.
        return AppContextHolder.INSTANCE.getContext().getString(R.string.sud_app_id);
    }

    /**
     * CP介绍
     */
    public static String getCpIntroduceUrl() {
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.url_cp_introduce, getH5BaseUrl());
    }

    /**
     * sud app key，只负责获取不负责修改
     */
    private static String getSudAppKey() {
        return AppContextHolder.INSTANCE.getContext().getString(R.string.sud_app_key);
    }

    /**
     * 是否是测试环境
     */
    public static boolean isTestEnv(){
        // Compares the live currentEnv, so it reflects setCurrentEnv at once, unlike the fields
        // set at load.
        return getCurrentEnv() == EnvType.TEST;
    }

    /**
     * @return sm AppId
     */
    private static String getSmAppId() {
        // TEST takes the test resource, and every other code takes sm_app_id. Runs once, for the
        // smAppId field.
        return AppContextHolder.INSTANCE.getContext().getString(getCurrentEnv() == EnvType.TEST ? R.string.sm_app_id_test : R.string.sm_app_id);
    }

    /**
     * @param userNumber 拼接为userId参数
     * @param isBuge 为true时key为tbg，否则为tym
     * @return 客服url
     */
    public static String getKefuUrl(String userNumber,boolean isBuge) {
        // The H5 resource is formatted first, and the query is then appended by plain
        // concatenation. Example: userNumber "123" with isBuge true yields the formatted base
        // followed by "?userId=123&key=tbg", and with false the key is tym.
        StringBuilder builder = new StringBuilder(AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.kefu_web_url, getH5BaseUrl()));
        builder.append("?userId="+userNumber);
        if (isBuge){
            builder.append("&key=tbg");
        }else {
            builder.append("&key=tym");
        }
        return builder.toString();
    }

    /**
     * 获取魅族推送的ID
     *
     * @return 魅族
     */
    public static long getMzPushId() {
        // TEST picks the test id and all other codes the online id, widened from int to long.
        int pushId = AppContextHolder.INSTANCE.getContext().getResources().getInteger(getCurrentEnv() == EnvType.TEST ? R.integer.push_mz_test : R.integer.push_mz_online);
        return pushId;
    }

    /**
     * agora secret，只负责获取，不负责更改
     */
    private static String getAgoraSecret() {
        // Used only to initialize agoraSecret, with the same TEST versus other-code choice as
        // agoraAppId.
        return AppContextHolder.INSTANCE.getContext().getString(getCurrentEnv() == EnvType.TEST ? R.string.agora_secret_test : R.string.agora_secret_pre);
    }

    /**
     * 获取榜单规则url
     */
    public static String getAllRankUrl() {
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.web_url_all_rank, getH5BaseUrl());
    }

    /**
     * 编辑房间url
     */
    public static String getEditRoomUrl(String token) {
        // The token fills the second placeholder after the base URL.
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.url_edit_room, getH5BaseUrl(), token);
    }

    /**
     * 新人礼包h5
     */
    public static String getNewbieGiftPackUrl() {
        return AppContextHolder.INSTANCE.getContext().getResources().getString(R.string.url_newbie_gift_pack, getH5BaseUrl());
    }

}
