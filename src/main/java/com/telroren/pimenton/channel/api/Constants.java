/*
 * Shared codes for voice room code: mic queue and mic status values, room states, user roles,
 * loading states, gift tags, message types, room play types and teams. Role groups the integer
 * role codes, and Permission pairs each permission key with its description. As interface members,
 * every field is implicitly public static final, and the nested types are implicitly public
 * static.
 */
package com.telroren.pimenton.channel.api;

public interface Constants {

    /**
     * Mic queue types 1 and 2. The mic status and up-mic values below are separate sets that reuse
     * the same small integers, so a value alone does not say which set it belongs to.
     */
    int MIC_QUEUE_TYPE_GUEST = 1;
    int MIC_QUEUE_TYPE_NORMAL = 2;

    int MIC_STATUS_OPEN = 1;
    int MIC_STATUS_CLOSE = 2;
    int MIC_STATUS_LOCKED = 3;

    int UP_MIC_TYPE_QUEUE = 1;
    int UP_MIC_TYPE_FREEDOM = 2;

    /**
     * VoiceApi uses this as the query parameter name for every room id it sends.
     */
    String ROOMID_KEY = "roomId";
    /**
     * Room states are strings, so compare them with equals, not ==.
     */
    String ROOM_STATE_CLOSE = "1";
    String ROOM_STATE_OPEN = "2";

    /**
     * These role codes are also strings, and they are not in rank order: "0", "1", "2", "3", "5"
     * and "6" are defined, and "4" is not.
     */
    String PRESIDENT = "0";//系统后台账号
    String ROOM_FAKE_MANAGER = "6";//假管理员

    String ROOM_MANAGER = "3";//管理员
    String ROOM_HOST = "2";//主持人
    String ROOMER = "1";//房主
    String COMMON_USER = "5";//普通用户

    /**
     * Loading state codes: 0 while loading, -1 on success, and 1 or 2 for the two error states.
     */
    int STATUS_ROOM_ERROR = 1;
    int STATUS_ROOM_ERROR_FINISH = 2;
    int STATUS_ROOM_LOADING = 0;
    int STATUS_ROOM_SUCCESS = -1;

    /**
     * Gift and activity tag codes. Values 5 to 7 are not defined here, and HOT_TAG_GIFT follows at
     * 10.
     */
    int GIFT_TAG_JD = 1;
    int GIFT_TAG_TQ = 2;
    int GIFT_TAG_BG = 3;
    int GIFT_TAG_SQLH = 4;
    int ACT_TAG_PROPS = 8;
    int ACT_TAG_DRESS = 9;

    int HOT_TAG_GIFT = 10;

    String VOICE_MAIN_FRAGMENT_TAG = "voi_main_fragment_tag";
    String MIC_FRAGMENT_TAG = "mic_fragment_tag";

    //语聊房-消息接口产生信息类型
    int VCTYPE_START_LIVE = 1;//开播
    /**
     * Message type codes are fixed values, not a sequence. For example 33 and 34 sit between 11
     * and 37, so new types must not be numbered by position.
     */
    int VCTYPE_END_LIVE = 2;//关播
    int VCTYPE_PICK_MIC_LIST_CHANGE = 11;//麦上变化
    int VCTYPE_ROOM_BANNER = 34; //头条
    int VCTYPE_FLY_MIC = 37;
    int VCTYPE_RANK_TOP3_CHANGE = 300;//房间排行变化
    int VCTYPE_PICK_MIC_LIST_REFRESH = 110;//候麦列表
    int VCTYPE_ROOM_MESSAGES_CLOSE_STATUS_CHANGE = 173;//消息开关
    int VCTYPE_ROOM_SEND_GIFT_RECORD = 176;//礼物数据
    int VCTYPE_TEMPLATE_CHANGE = 33; //房间模板

    /**
     * 房间玩法  tab 房间页签
     */
    int MICROOM_NUM_1 = 1;
    /**
     * The number in a name does not always match its value: MICROOM_NUM_3 is 4 and MICROOM_NUM_PK
     * is 2.
     */
    int MICROOM_NUM_3 = 4; //娱乐房
    int MICROOM_NUM_ACROSS = 5;//娱乐房
    int MICROOM_NUM_PK = 2;
    int MICROOM_NUM_MARRY = 17; //相亲房

    int MICROOM_NUM_9 = 9; //老版pk
    int MICROOM_NUM_7 = 7; //广播电台
    int MICROOM_NUM_DISPATCH = 11;    //调度派单房
    int MICROOM_NUM_PARTY = 12; //派对房
    int MICROOM_NUM_SNATCH_SINGING = 14; //抢唱房

    /**
     * Game room codes take 30 to 35, apart from MICROOM_NUM_GAME_GUESS at 10.
     */
    int MICROOM_NUM_GAME_MINESWEEPER = 34; //扫雷游戏
    int MICROOM_NUM_GAME_PAINTING = 33;
    int MICROOM_NUM_GAME_BACKGAMMON = 32;
    int MICROOM_NUM_GAME_BUMP = 31; //碰碰车游戏

    int MICROOM_NUM_FUN_GAMES = 30; //趣味游戏系列

    int MICROOM_NUM_GAME_DISCO = 35; //蹦迪游戏
    int MICROOM_NUM_GAME_GUESS = 10; //你画我猜房

    int MICROOM_NUM_PM = 13;
    /**
     * -1 marks the previous room, not a room play type.
     */
    int MICROOM_PREVIOUS = -1; //先前房间

    int MICROOM_NUM_PAT = 19;  //拍拍房


    /**
     * 房间模板
     */
    int TEAM_RED = 1;   //红队
    int TEAM_BULE = 2;  //蓝队
    int TEAM_MOVE = 3;


    /**
     * 用户身份标志
     */
    interface Role {
        /**
         * Role codes fall into three ranges: 100x for the first room set, 1 to 3 for the app level
         * and 200x for the room level. ROOM_NORMAL is 0.
         */
        int ROLE_OW = 1001; //房主
        int ROLE_VP = 1002; //副房主
        int ROLE_MA = 1003; //管理

        int ROOM_NORMAL = 0; //永远是0

        int APP_OFFICIAL = 1;  //官方
        int APP_CHECKER = 2;   //审核
        int APP_NORMAL = 3;    //常规
        int ROLE_ROOM_HOLD = 2001;  //房间级 - 房主角色
        int ROLE_ROOM_MANGER = 2002; //房间级 - 管理员

    }


    /**
     * 权限枚举
     */
   enum Permission {

        /* ================  应用级权限start  ================  */
        APP_BAN_ROOM("APP_BAN_ROOM", "房间封禁"),
        APP_STEALTH_ROOM("APP_STEALTH_ROOM", "隐身进房"),
        APP_BAN_USER("APP_BAN_USER", "用户封禁"),

        APP_RESET_SELF_SIGNATURE("APP_RESET_SELF_SIGNATURE", "重置用户个人签名"),
        APP_RESET_AVATAR_URL("APP_RESET_AVATAR_URL", "重置用户头像"),
        APP_RESET_NICKNAME("APP_RESET_NICKNAME", "重置用户昵称"),
        APP_RESET_BACKGROUND_IMAGE("APP_RESET_BACKGROUND_IMAGE", "重置用户资料背景"),

        APP_BAN_SET_TRUMPET("APP_BAN_SET_TRUMPET", "禁止发送大小喇叭的设置权限"),
        APP_BAN_SET_BIG_TRUMPET("APP_BAN_SET_BIG_TRUMPET", "禁止发送大喇叭"),
        APP_BAN_SET_SMALL_TRUMPET("APP_BAN_SET_SMALL_TRUMPET", "禁止发送小喇叭"),
        APP_BAN_SEND_MSG("APP_BAN_SEND_MSG", "禁止私聊"),
        APP_DELETE_BBS_MSG("APP_DELETE_BBS_MSG", "直接操作删除用户动态"),
        APP_SCREEN_WARN("APP_SCREEN_WARN", "公屏预警消息"),
        /* ================  应用级权限end  ================  */


        /* ================  房间级权限start  ================  */
        //房间信息
        ROOM_INTO_BLACK("ROOM_INTO_BLACK", "房间加入小黑屋（不在首页展示）"),
        ROOM_START_LIVE("ROOM_START_LIVE", "开播"),
        ROOM_END_LIVE("ROOM_END_LIVE", "关播"),
        ROOM_SET_SUPER_ADMIN("ROOM_SET_SUPER_ADMIN", "设置超级管理员"),
        ROOM_SET_HALL_ADMIN("ROOM_SET_HALL_ADMIN", "设置厅管理员"),
        ROOM_SET_HOST("ROOM_SET_HOST", "设置主持人"),
        ROOM_SET_ADMIN("ROOM_SET_ADMIN", "设置管理员"),
        ROOM_SET_MODEL("ROOM_SET_MODEL", "切换房间模板"),

        //麦位信息
        ROOM_MIC_AUTO_MIC("ROOM_MIC_AUTO_MIC", "自动上麦(配置该权限的身份无需抱麦可直接上麦)"),
        ROOM_MIC_USER_DOWN("ROOM_MIC_USER_DOWN", "抱麦上用户下麦"),
        ROOM_MIC_USER_UP("ROOM_MIC_USER_UP", "抱麦下用户上麦"),

        //房间中控
        ROOM_SET_BG_IMG("ROOM_SET_BG_IMG", "更换房间背景"),
        ROOM_LOCK("ROOM_LOCK", "锁房，设置密码"),
        ROOM_SET_INFO("ROOM_SET_INFO", "编辑房间资料"),

        //背景音乐
        ROOM_UPLOAD_BG_MUSIC("ROOM_UPLOAD_BG_MUSIC", "上传背景音乐"),
        ROOM_SET_BG_MUSIC("ROOM_SET_BG_MUSIC", "播放背景音乐"),

        //礼物特效
        ROOM_LOVE_COUNT("ROOM_LOVE_COUNT", "开启/关闭甜蜜值 清空甜蜜值（清空所有和个人）"),

        //用户信息
        ROOM_SET_USER_LABEL("ROOM_SET_USER_LABEL", "身份标签"),

        //黑名单
        ROOM_BLACK("ROOM_BLACK", "房间黑名单"),

        //用户行为相关
        ROOM_KICK_USER("ROOM_KICK_USER", "踢人（时效性）"),
        ROOM_BAN_MSG("ROOM_BAN_MSG", "禁文字（言、表情包）（时效性）"),

        ROOM_BAN_MIC("ROOM_BAN_MIC", "禁音（禁麦）/解麦"),

        ROOM_LOCK_MIC("ROOM_LOCK_MIC", "锁麦/解锁"),
        ROOM_CLOSE_SCREEN("ROOM_CLOSE_SCREEN", "关闭公屏")
        /* ================  房间级权限end  ================  */;

        /**
         * name always holds the same text as the constant's identifier. desc holds its readable
         * description.
         */
        public String name;
        public String desc;

        Permission(String name, String desc) {
            this.name = name;
            this.desc = desc;
        }
    }
}
