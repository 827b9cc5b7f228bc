/*
 * Collects the string constants used for navigation: route paths of the form "/group/Page" and a
 * few bare argument keys. Some paths are written out in full on the interface. Others are built in
 * nested holder classes from a private group prefix, one holder per group, so a caller reads for
 * example RouterPaths.ChatRoutes.CHAT_ACTIVITY. Every value is a compile-time constant, so javac
 * copies it into each class that reads it, and changing a value means rebuilding those classes
 * too.
 */
package com.telroren.pimenton.router;

/**
 * Fields declared on an interface are implicitly public, static and final, and nested classes are
 * implicitly public and static, so none of these need modifiers.
 */
public interface RouterPaths {
	String AppWebActivity_Path = "/common/PubWebActivity";
	String Pufa_WEB_PATH = "/common/PufaWebActivity";
	String Call_BOARD_WEB_PATH = "/common/CallboradWebViewActivity";
	String VOICE_ROOM_AcTWEBVIEW = "/common/VoiceRoomEditWebview";
	String VOICE_ACT_WEBVIEW = "/common/VoiceRoomActWebview";

	/**
	 * Each chat path is the prefix plus a page name; for example, CHAT_ACTIVITY becomes
	 * "/chat/chatActivity". The prefix is private, so code outside this holder sees only whole
	 * paths.
	 */
	class ChatRoutes {
		private static final String CHAT_PREFIX = "/chat/";
		public static final String CHAT_ACTIVITY = CHAT_PREFIX + "chatActivity";
		public static final String CHAT_SETTING_ACTIVITY = CHAT_PREFIX + "chatSettingActivity";
		public static final String CHAT_SETTING_DIALOG_ACTIVITY = CHAT_PREFIX + "chatSettingDialogActivity";
		public static final String CHAT_CUSTOMER_SERVICE_LIST_ACTIVITY = CHAT_PREFIX + "chatCustomerServiceListActivity";
		public static final String CONVERSATION_DIALOG_ACTIVITY = CHAT_PREFIX + "conversationDialogActivity";
		public static final String CHAT_HALL_ACTIVITY = CHAT_PREFIX + "chatHallActivity";
		public static final String CHAT_SYSTEM_MSG_DIALOG_ACTIVITY = CHAT_PREFIX + "chatSystemMsgDialogActivity";
		public static final String CHAT_SYSTEM_MSG_ACTIVITY = CHAT_PREFIX + "chatSystemMsgActivity";
		public static final String CHAT_FAMILY_MSG_DIALOG_ACTIVITY = CHAT_PREFIX + "chatFamilyMsgDialogActivity";
		public static final String CHAT_FAMILY_MSG_ACTIVITY = CHAT_PREFIX + "chatFamilyMsgActivity";
		public static final String CHAT_DIALOG_ACTIVITY = CHAT_PREFIX +"chatDialogActivity";
	}

	/**
	 * Login and account pages under "/login/"; for example, LOGIN_ACTIVITY is
	 * "/login/LoginActivity".
	 */
	class LoginRoutes {
		private static final String LOGIN_PREFIX = "/login/";
		public static final String LOGIN_FRAGMENT_ACTIVITY = LOGIN_PREFIX + "LoginFragmentActivity";
		public static final String LOGIN_ACTIVITY = LOGIN_PREFIX + "LoginActivity";
		public static final String COMPLETE_INFO_ACTIVITY = LOGIN_PREFIX + "CompleteInfoActivity";
		public static final String MODIFY_PASSWORD_FRAGMENT = LOGIN_PREFIX + "ModifyPasswordFragment";
		public static final String BIND_3RD_ACCOUNT_FRAGMENT = LOGIN_PREFIX + "Bind3rdAccountFragment";
		public static final String FORGET_PASSWORD_ACTIVITY = LOGIN_PREFIX + "ForgetPasswordActivity";
		public static final String SET_PASSWORD_ACTIVITY = LOGIN_PREFIX + "SetPasswordActivity";
		public static final String BIND_PHONE_FRAGMENT = LOGIN_PREFIX + "BindPhoneFragment";
		public static final String BIND_PHONE_ACTIVITY = LOGIN_PREFIX + "BindPhoneActivity";
		public static final String THIRD_BIND_PHONE_FRAGMENT = LOGIN_PREFIX + "ThirdBindPhoneFragment";  //第三方登录后绑定手机动作的Fragment
		public static final String QQ_LOGIN_MIDDLE_ACTIVITY = LOGIN_PREFIX + "QQLoginMiddleActivity";
		public static final String ACCOUNT_SAFE_FRAGMENT = LOGIN_PREFIX + "AccountSafeFragment";
		public static final String SET_PSW_ACT = LOGIN_PREFIX +"SetPswAct";
		public static final String LOGIN_CHANNEL_ACTIVITY = LOGIN_PREFIX+"LoginChannelActivity";
		public static final String BIND_NEW_PHONE_INPUT_ACT = LOGIN_PREFIX +"BindNewPhoneInputAct";
		public static final String  ONE_KEY_LOGIN_ACTIVITY= LOGIN_PREFIX +"OneKeyLoginActivity";
		public static final String  CHANGE_BIND_ACTIVITY= LOGIN_PREFIX +"ChangeBindActivity";
		public static final String MODIFY_PHONE_ACTIVITY = LOGIN_PREFIX +"ModifyPhoneActivity";
		/**
		 * Resolves to the same "/login/CompleteInfoActivity" string as COMPLETE_INFO_ACTIVITY, so
		 * either name reaches the same path.
		 */
		public static final String COMPLETE_INFO_ACTIVITY_ALT = LOGIN_PREFIX +"CompleteInfoActivity";
		public static final String EDIT_PSW_ACT = LOGIN_PREFIX +"EditPswAct";

		/**
		 * Argument keys rather than paths: plain strings with no leading slash, each starting with
		 * "login_".
		 */
		public static final class LoginKeys {
			public static final String PHONE_KEY = "login_phone_key";
			public static final String CODE_KEY = "login_code_key";
			public static final String USER_NAME_KEY = "login_user_name";
			public static final String USER_SEX_KEY = "login_user_sex";
			public static final String TRACE_KEY = "login_trace_key";
			public static final String THIRD_REQ_KEY = "login_third_req";
			public static final String HAS_LOGIN_KEY = "login_has_login_key";


			public static final int MODE_ONE = 1;
			public static final int MODE_TWO = 2;
			public static final int MODE_THREE = 1;
			public static final int MODE_FOUR = 2;
		}
	}

	/**
	 * The only path in this group is "/ui/SingleFragmentActivity".
	 */
	class UiRoutes {
		private static final String UI_PREFIX = "/ui/";
		public static final String SINGLE_FRAGMENT_ACTIVITY = UI_PREFIX + "SingleFragmentActivity";

		/**
		 * Argument keys for the single-fragment page, kept together with the int
		 * INVALID_FRAGMENT_ID of -1.
		 */
		public static final class UiKeys {
			public static final String KEY_FRAGMENT_CLASS = "key_fragment_class";
			public static final String KEY_MULTI_FRAGMENT_CLASS = "key_multi_fragment_class";
			public static final int INVALID_FRAGMENT_ID = -1;
		}
	}

	/**
	 * HOME_PAGE here and HOME_PAGE in TeenagersRoutes share a name but resolve to "/home/homepage"
	 * and "/teenagers/homePage". A caller must qualify it with the holder class, and a static
	 * import of both would clash.
	 */
	class HomeRoutes {
		private static final String HOME_PREFIX = "/home/";
		public static final String HOME_PAGE = HOME_PREFIX + "homepage";
	}

	/**
	 * Page names here start with either a lower-case or an upper-case letter, as in
	 * "/teenagers/pwdPage" and "/teenagers/AppealPage". String comparison is case-sensitive, so
	 * they must be used exactly as written.
	 */
	class TeenagersRoutes {
		private static final String TEENAGERS_PREFIX = "/teenagers/";
		public static final String HOME_PAGE = TEENAGERS_PREFIX + "homePage";
		public static final String PWD_PAGE = TEENAGERS_PREFIX + "pwdPage";
		public static final String DESC_PAGE = TEENAGERS_PREFIX + "descPage";
		public static final String APPEAL_PAGE = TEENAGERS_PREFIX + "AppealPage";
		public static final String BAN_PAGE = TEENAGERS_PREFIX + "banPage";
	}

	class MineRoutes {
		private static final String MINE_PREFIX = "/mine/";
		public static final String PERSON_PAGE = MINE_PREFIX + "/PersonPage";
		public static final String HISTORY_BROWSE_ACT = MINE_PREFIX + "/HistoryBrowseAct";
		public static final String WALLET_ACTIVITY = MINE_PREFIX + "/WalletActivity";
	}

	/**
	 * RECHARGE_CENTER resolves to "/pay/rechargeCenter" and RECORD_PAGE to "/pay/recordPage".
	 */
	class PayRoutes {
		private static final String PAY_PREFIX = "/pay/";
		public static final String RECHARGE_CENTER = PAY_PREFIX + "rechargeCenter";
		public static final String RECORD_PAGE = PAY_PREFIX + "recordPage";
	}

	/**
	 * From here on, paths are written out in full instead of built from a prefix. Each line sets
	 * its own group segment, such as "/homePage/", "/module_home/" or "/main/", so moving a group
	 * means editing every line in it.
	 */
	String RECENTLY_FRAGMENT = "/homePage/RecentlyFragment";
	String FIND_GROSS_FRAGMENT = "/homePage/FindGrossFragment";
	String COLLECT_FRAGMENT = "/homePage/CollectFragment";
	String HOME_VOICE_LIST_ACTIVITY = "/module_home/HomeVoiceListActivity";
	String HOME_CATEGORY_LIST_ACTIVITY = "/module_home/HomeCategoryListActivity";
	String HOME_COLLECT_ACTIVITY = "/module_home/HomeCollectActivity";
	String HOME_PLAY_GAME_LIST_ACTIVITY = "/module_home/HomePlayGameListActivity";
	/**
	 * EXTRA_SKILL_ID, IS_AGAIN and ERR_TYPE are argument keys, not routes, and have no leading
	 * slash. The same holds for EXTRA_URL, EXTRA_USER_ID, LOGIN_AGAIN_MSG and DRESS_UP_TYPE
	 * further down.
	 */
	String EXTRA_SKILL_ID = "EXTRA_SKILL_ID";
	String IS_AGAIN = "isagain";
	String ERR_TYPE = "errType";
	String HOME_RECOMMEND_SECOND_PAGE_ACTIVITY = "/module_home/HomeRecommendSecondPageActivity";
	String EXTRA_URL = "EXTRA_URL";
	String EXTRA_USER_ID = "EXTRA_USER_ID";
	String MY_SKILLS_ACTIVITY = "/module_order/MySkillsActivity";
	String MY_BOSS_ACTIVITY = "/module_order/MyBossActivity";
	String CREATE_SKILL_ORDER_ACTIVITY = "/module_order/CreateSkillOrderActivity";
	String SKILL_ORDER_LIST_ACTIVITY = "/module_order/SkillOrderListActivity";
	String SKILL_ORDER_CENTER_ACTIVITY = "/module_order/SkillOrderCenterActivity";
	String SKILL_ORDER_MESSAGES_ACTIVITY = "/module_order/SkillOrderMessagesActivity";
	String USER_EXPIRED_COUPON_LIST_ACTIVITY = "/module_order/UserExpiredCouponListActivity";
	String COUPON_EXCHANGE_ACTIVITY = "/module_order/CouponExchangeActivity";
	/**
	 * The "/minecenter/" group is separate from MineRoutes, whose prefix is "/mine/", and its
	 * paths are spread through this block.
	 */
	String MINE_FRAGMENT = "/minecenter/MineFragment";
	String COMMUNITY_MSG_FRAGMENT = "/minecenter/CommunityMsgFragment";
	String FRIENDS_INDEX_FRAGMENT = "/minecenter/FriendsIndexFragment";
	String MEDAL_INFO_ACTIVITY = "/minecenter/MedalInfoActivity";
	String MEDAL_WALL_ACTIVITY = "/minecenter/MedalWallActivity";
	String MY_MEDAL_ACTIVITY = "/minecenter/MyMedalActivity";
	String EDIT_PERSON_INFO_ACTIVITY = "/main/EditPersonInfoActivity";
	String RECENTLY_VIEWED_ACTIVITY = "/main/RecentlyViewedActivity";
	String SEARCH_INDEX_ACTIVITY = "/main/SearchIndexActivity";
	String RANK_LIST_TOTAL_ACTIVITY = "/main/RankListTotalActivity";
	String REFRESH_SKILL_PRICE_ACTIVITY = "/main/RefreshSkillPriceActivity";
	String SKILL_CENTER_ACTIVITY = "/main/SkillCenterActivity";
	String SETTING_ACTIVITY = "/main/SettingActivity";
	String ABOUT_ACTIVITY = "/main/AboutActivity";
	String PRIVACY_SET_ACT = "/main/PrivacySetAct";
	String DISCOVER_ACTIVITY = "/main/DiscoverActivity";
	String RECEIVE_GIFT_ACTIVITY = "/main/ReceiveGiftActivity";
	String ADD_8_PIC_FRAGMENT = "/main/Add8PicFragment";
	String GAME_LIST_FRAGMENT = "/main/GameListFragment";
	String DEVELOP_URL_TEST_ACTIVITY = "/main/DevelopUrlTestActivity";
	/**
	 * This one path uses its own "/debug/" group, although it sits among "/main/" paths.
	 */
	String DEBUG_DYNAMIC_ACTIVITY = "/debug/DebugDynamicActivity";
	String GAME_RANK_LIST_ACTIVITY = "/main/GameRankListActivity";
	String NOVICE_DIALOG_FRAGMENT = "/main/NoviceDialogFragment";
	String PERSONAL_LABEL_ACTIVITY = "/main/PersonalLabelActivity";
	String MATE_FRIEND_ACTIVITY = "/main/MateFriendActivity";
	String MESSAGE_SETTING_ACTIVITY = "/main/MessageSettingActivity";
	String LOGIN_AGAIN_MSG = "loginAgainMsg";
	String CP_TAB_ISSUE_ACTIVITY = "/community/CpTabIssueActivity";
	String DRESS_UP_TYPE = "dressUpType";
	String DRESS_CENTER_ACTIVITY = "/minecenter/DressCenterActivity";
	String CHARM_RECORD_ACTIVITY = "/minecenter/CharmRcordActivity";
	/**
	 * Message pages use the "/message/" group, which is separate from the "/chat/" group of
	 * ChatRoutes. For example, SINGLE_CHAT_ACTIVITY and ChatRoutes.CHAT_ACTIVITY are distinct
	 * paths.
	 */
	String MESSAGE_FRAGMENT = "/message/MessageFragment";
	String CUSTOM_SESSION_FRAGMENT = "/message/CustomSessionFragment";
	String IM_FAMILY_HOME_ACTIVITY = "/message/ImFamilyHomeActivity";
	String COMMUNITY_NEWS_ACTIVITY = "/module_newcommunity/CommunityNewsActivity";
	String COMMUNITY_CIRCLE_ACTIVITY = "/module_newcommunity/CommunityCircleActivity";
	String COMMUNITY_FIND_FRAGMENT = "/module_newcommunity/CommunityFindFragment";
	String COMMUNITY_DYNAMIC_ACTIVITY = "/module_newcommunity/CommunityDynamicActivity";
	String COMMUNITY_DYNAMIC_ISSUED_ACTIVITY = "/module_newcommunity/CommunityDynamicIssuedActivity";
	String COMMUNITY_FIND_SOUND_ACTIVITY = "/module_newcommunity/CommunityFindSoundActivity";
	String COMMUNITY_CIRCLE_SELECT_ACTIVITY = "/module_newcommunity/CommunityCircleSelectActivity";
	String COMMUNITY_DYNAMIC_DETAILS_ACTIVITY = "/module_newcommunity/CommunityDynamicDetailsActivity";
	String COMMUNITY_DYNA_CIRCLE_SEARCH_ACTIVITY = "/module_newcommunity/CommunityDynaCircleSearchActivity";
	String DYNAMIC_PAGE_ACTIVITY = "/module_newcommunity/DynamicPageActivity";
	String FRIENDS_ACTIVITY = "/message/FriendsActivity";
	String CONVERSATION_TITLE_ACTIVITY = "/message/ConversationTitleActivity";
	String GROUP_FS_CHAT_ACTIVITY = "/message/GroupFsChatActivity";
	String GROUP_FS_CHAT_DIALOG_ACTIVITY = "/message/GroupFsChatDialogActivity";
	String GROUP_CLUB_CHAT_ACTIVITY = "/message/GroupClubChatActivity";
	/**
	 * Voice room pages under "/voice/"; VOI_ROOM_SETTING_ACTIVITY below is the exception and lives
	 * under "/main/".
	 */
	String VOICE_ROOM_ACTIVITY = "/voice/VoiceRoomActivity";
	String VOICE_ROOM_MANAGE_ACTIVITY = "/voice/VoiceRoomManageActivity";
	String BG_VOICE_ROOM_MANAGE_ACTIVITY = "/voice/BGVoiceRoomManageActivity";
	String VOICE_ROOM_MANAGE_SEARCH_ACTIVITY = "/voice/VoiceRoomManageSearchActivity";
	String VOICE_MINE_ROOM_ACTIVITY = "/voice/VoiceMineRoomActivity";
	String VOICE_SHARE_ROOM_ACTIVITY = "/voice/VoiceShareRoomActivity";
	String HEADNOTE_ACTIVITY = "/voice/HeadnoteActivity";
	String VOI_HOME_PAGE_FRAGMENT = "/voice/VoiHomePageFragment";
	String VOICE_ROOM_FRAGMENT = "/voice/VoiceRoomFragment";
	String VOICE_ROOM_INFO_COLLECT_FRAGMENT = "/voice/VoiceRoomInfoCollectFragment";
	String VOI_ROOM_SETTING_ACTIVITY = "/main/VoiRoomSettingActivity";
	String FEEDBACK_ACTIVITY = "/minecenter/FeedbackActivity";
	String FEEDBACK_RESULT_ACTIVITY = "/minecenter/FeedbackResultActivity";
	String SINGLE_CHAT_ACTIVITY = "/message/SingleChatActivity";
	String SINGLE_CHAT_DIALOG_ACTIVITY = "/message/SingleChatDialogActivity";
	String FAMILY_MSG_ACTIVITY = "/message/FamilyMsgActivity";
	String FAMILY_MSG_DIALOG_ACTIVITY = "/message/FamilyMsgDialogActivity";
	String SKILL_DETAILS_ACTIVITY = "/module_mine/SkillDetailsActivity";
	String COLLECT_ACTIVITY = "/minecenter/CollectActivity";
	String MINE_CENTER_IMAGE_ACTIVITY = "/module_mine/MineCenterImageActivity";
	String STORE_CORRENCY_DETAIL_ACTIVITY = "/module_store/StoreCorrencyDetailActivity";
	String STORE_ADDRESS_MANAGER_ACTIVITY = "/module_store/StoreAddressManagerActivity";
	String STORE_ADDRESS_ADD_ACTIVITY = "/module_store/StoreAddressAddActivity";
	String STORE_PURCHASE_HISTORY_ACTIVITY = "/module_store/StorePurchaseHistoryActivity";

	/**
	 * Family pages, each "/family/" plus a page name; for example, FAMILY_DETAIL_ACTIVITY is
	 * "/family/FamilyDetailActivity". Activity and Fragment targets share this one group.
	 */
	class FamilyRoutes {
		private static final String FAMILY_PREFIX = "/family/";
		public static final String FAMILY_DETAIL_ACTIVITY = FAMILY_PREFIX + "FamilyDetailActivity";
		public static final String FAMILY_SEARCH_ACTIVITY = FAMILY_PREFIX + "FamilySearchActivity";
		public static final String FAMILY_AGREEMENT_ACTIVITY = FAMILY_PREFIX + "FamilyAgreementActivity";
		public static final String FAMILY_FILL_ACTIVITY = FAMILY_PREFIX + "FamilyFillActivity";
		public static final String FAMILY_SETTLED_ACTIVITY = FAMILY_PREFIX + "FamilySettledActivity";
		public static final String FAMILY_MANAGE_ACTIVITY = FAMILY_PREFIX + "FamilyManageActivity";
		public static final String FAMILY_INVITE_ANCHOR_ACTIVITY = FAMILY_PREFIX + "FamilyInviteAnchorActivity";
		public static final String FAMILY_CONTRACTS_MANAGER_ACTIVITY = FAMILY_PREFIX + "FamilyContractsManagerActivity";
		public static final String FAMILY_CONTRACTS_SIGN_APPLY_FEEDBACK_FRAGMENT = FAMILY_PREFIX + "FamilyContractsSignApplyFeedbackFragment";
		public static final String FAMILY_CONTRACTS_RELIEVE_MANAGER_ACTIVITY = FAMILY_PREFIX + "FamilyContractsRelieveManagerActivity";
		public static final String FAMILY_CONTRACTS_RELIEVE_FRAGMENT = FAMILY_PREFIX + "FamilyContractsRelieveFragment";
		public static final String FAMILY_CONTRACTS_RELIEVE_HISTORY_FRAGMENT = FAMILY_PREFIX + "FamilyContractsRelieveHistoryFragment";
		public static final String FAMILY_CONTRACT_SIGN_APPLY_FRAGMENT = FAMILY_PREFIX + "FamilyContractSignApplyFragment";
	}
}
