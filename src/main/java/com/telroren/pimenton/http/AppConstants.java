/*
 * Holds the shared public constants of the http package: integer codes, string keys and tags, one
 * boolean switch, and a nested interface of three string keys. Every field is static final with a
 * constant initializer, so javac copies the value into each class that reads it, and users must be
 * recompiled after a value changes or they keep the old one. There are no methods and no state.
 * Many integer names share one value, so two different names can stand for the same code.
 */
package com.telroren.pimenton.http;

public class AppConstants {
    /**
     * Integer and string fields are interleaved rather than grouped. Each int name ends in its own
     * value, sometimes followed by a suffix such as Alt, Beta or Gamma, so search by value before
     * adding a new name for a code that may already exist.
     */
    public static final int code0 = 0;

    public static final int code78 = 78;

    public static final int code130 = 130;

    public static final int code182 = 182;

    public static final String urlHeaderType = "url_header_type";

    /**
     * code3Alt, code3Beta and code3Delta hold the same value 3.
     */
    public static final int code3 = 3;

    public static final int code35 = 35;

    public static final int code79 = 79;

    public static final int code131 = 131;

    public static final int code183 = 183;

    /**
     * First of the urlConfig key family. The variants add the suffixes _dev, _test, _prean,
     * _online, _test2 to _test7, _LOCAL and _GRAY. String keys are case-sensitive, so the
     * upper-case _LOCAL and _GRAY must be matched exactly as written.
     */
    public static final String urlConfig = "urlConfig";

    public static final String buttomTabInfoKey = "buttomTabInfo";

    public static final int code36 = 36;

    public static final int code80 = 80;

    public static final int code132 = 132;

    public static final int code184 = 184;

    public static final String urlConfigDev = "urlConfig_dev";
    public static final String bottomTabSelectKey = "bottomTabSelect";

    /**
     * -1 lies below every other integer here, all of which are 0 or greater, so it cannot collide
     * with any code in this class.
     */
    public static final int NO_CODE = -1;

    public static final int code37 = 37;

    public static final int code81 = 81;

    public static final int code133 = 133;

    public static final int code185 = 185;

    public static final String urlConfigTest = "urlConfig_test";

    /**
     * Same value as code0. Equal compile-time constants used as two case labels in one switch
     * cause a duplicate-label compile error, and this holds for every Alt, Beta, Gamma, Delta,
     * Epsilon and Zeta name that repeats a value.
     */
    public static final int code0Alt = 0;

    public static final int code3Alt = 3;

    public static final int code82 = 82;

    public static final int code134 = 134;

    public static final int code186 = 186;

    public static final String urlConfigPrean = "urlConfig_prean";

    /**
     * Six other names also hold 1: code1Alt, code1Beta, code1Gamma, code1Delta, code1Epsilon and
     * code1Zeta.
     */
    public static final int code1 = 1;

    public static final int code38 = 38;

    public static final int code83 = 83;

    public static final int code135 = 135;

    public static final int code187 = 187;

    public static final String urlConfigOnline = "urlConfig_online";

    /**
     * Six other names also hold 2: code2Alt, code2Beta, code2Gamma, code2Delta, code2Epsilon and
     * code2Zeta.
     */
    public static final int code2 = 2;

    public static final int code39 = 39;

    public static final int code84 = 84;

    public static final int code136 = 136;

    public static final int code188 = 188;

    public static final String urlConfigTest2 = "urlConfig_test2";

    public static final int code3Beta = 3;

    public static final int code40 = 40;

    public static final int code85 = 85;

    public static final int code137 = 137;

    public static final int code189 = 189;

    public static final String urlConfigTest3 = "urlConfig_test3";

    public static final int code1Alt = 1;

    public static final int code41 = 41;

    public static final int code86 = 86;

    public static final int code138 = 138;

    public static final int code190 = 190;

    public static final String urlConfigTest4 = "urlConfig_test4";

    public static final int code2Alt = 2;

    public static final int code42 = 42;

    public static final int code87 = 87;

    public static final int code139 = 139;

    public static final int code191 = 191;

    public static final String urlConfigTest5 = "urlConfig_test5";

    /**
     * First of the suffix strings. The bare forms "0" and "1" are separate from the underscore
     * forms _1, _2, _3, _5, _6, _9, _10, _11 and _99, so "1" and "_1" never compare equal.
     */
    public static final String suffixZero = "0";

    public static final int code43 = 43;

    public static final int code88 = 88;

    public static final int code140 = 140;

    public static final int code192 = 192;

    public static final String urlConfigTest6 = "urlConfig_test6";

    public static final String suffixOne = "1";

    public static final int code44 = 44;

    public static final int code89 = 89;

    public static final int code141 = 141;

    public static final int code193 = 193;

    public static final String urlConfigTest7 = "urlConfig_test7";

    public static final String suffixUnderscore1 = "_1";

    public static final int code45 = 45;

    public static final int code90 = 90;

    public static final int code142 = 142;

    public static final int code194 = 194;

    public static final String urlConfigLocal = "urlConfig_LOCAL";

    public static final String suffixUnderscore2 = "_2";

    public static final int code46 = 46;

    public static final int code91 = 91;

    public static final int code143 = 143;

    public static final int code195 = 195;

    public static final String urlConfigGray = "urlConfig_GRAY";

    public static final String suffixUnderscore3 = "_3";

    public static final int code2Beta = 2;

    public static final int code92 = 92;

    public static final int code144 = 144;

    public static final int code196 = 196;

    public static final String loginInputType = "login_input_type";

    public static final String suffixUnderscore5 = "_5";

    /**
     * code8Alt holds the same value 8.
     */
    public static final int code8 = 8;

    public static final int code93 = 93;

    public static final int code145 = 145;

    public static final int code197 = 197;

    public static final String voiceRoomImId = "voice_room_im_id";

    public static final String suffixUnderscore6 = "_6";

    public static final int code47 = 47;

    public static final int code94 = 94;

    public static final int code146 = 146;

    public static final int code198 = 198;

    public static final String voiceBackgroundMusicRefresh = "voice_background_music_refresh";

    public static final String suffixUnderscore9 = "_9";

    public static final int code7 = 7;

    public static final int code95 = 95;

    public static final int code147 = 147;

    public static final int code199 = 199;

    public static final String voiceRoomRefresh = "voice_room_refresh";

    public static final String suffixUnderscore10 = "_10";

    public static final int code6 = 6;

    public static final int code96 = 96;

    public static final int code148 = 148;

    /**
     * code200Alt holds the same value 200.
     */
    public static final int code200 = 200;

    public static final String voiceShareSucc = "voice_share_succ";

    public static final String suffixUnderscore11 = "_11";

    public static final int code48 = 48;

    public static final int code97 = 97;

    public static final int code149 = 149;

    public static final int code400 = 400;

    public static final String audioPauseRefresh = "audio_pause_refresh";

    public static final String suffixUnderscore99 = "_99";

    public static final int code49 = 49;

    public static final int code98 = 98;

    public static final int code150 = 150;

    public static final int code500 = 500;

    public static final String mineBackStatusTag = "mineBackStatusTag";

    /**
     * "TILER" and the "TILED" value below differ only in their last letter, so check which one a
     * comparison uses.
     */
    public static final String tilerType = "TILER";

    public static final int code4 = 4;

    public static final int code99 = 99;

    public static final int code151 = 151;

    public static final int code601 = 601;

    public static final String newStatusZb = "newStatusZB";

    public static final String tiledType = "TILED";

    public static final int code5 = 5;

    public static final int code100 = 100;

    public static final int code152 = 152;

    public static final int code602 = 602;

    public static final String newStatusHy = "newStatusHY";

    public static final String voiceMusic = "voice_music";

    public static final int code50 = 50;

    public static final int code101 = 101;

    public static final int code153 = 153;

    public static final int code603 = 603;

    public static final String loginBackRefresh = "loginBackRefresh";

    public static final String voiceRank = "voice_rank";

    public static final int code51 = 51;

    public static final int code102 = 102;

    public static final int code154 = 154;

    /**
     * Same value as code52, which is declared further down.
     */
    public static final int code52Alt = 52;

    public static final String afterBind = "afterBind";

    public static final String voiceShareRoom = "VOICE_SHARE_ROOM";

    public static final int code1Beta = 1;

    public static final int code103 = 103;

    public static final int code155 = 155;

    public static final int code604 = 604;

    public static final int code1Gamma = 1;

    public static final String minePointVisible = "MINE_POINT_VISIBLE";

    public static final int code9 = 9;

    public static final int code52 = 52;

    public static final int code104 = 104;

    public static final int code156 = 156;

    public static final int code605 = 605;

    public static final int code2Gamma = 2;

    public static final String minePointGone = "MINE_POINT_GONE";

    public static final int code10 = 10;

    public static final int code53 = 53;

    public static final int code105 = 105;

    public static final int code157 = 157;

    public static final int code609 = 609;

    public static final String wxAndKey = "WX_AND";

    /**
     * A compile-time false constant. Code guarded by it may be left out by the compiler, so
     * changing it has no effect until every user is recompiled.
     */
    public static final boolean enableFlag = false;

    public static final int code11 = 11;

    public static final int code54 = 54;

    public static final int code106 = 106;

    public static final int code158 = 158;

    public static final int code608 = 608;

    public static final String aliAndKey = "ALI_AND";

    public static final String voiXqmicUpGrade = "voiXqmicUpGrade";

    public static final int code12 = 12;

    public static final int code55 = 55;

    public static final int code107 = 107;

    public static final int code159 = 159;

    /**
     * code179Alt holds the same value 179.
     */
    public static final int code179 = 179;

    public static final String payAppWxmini = "JINGXIU_PAY_APP_WXMINI";

    public static final String voiXqmicDownGrade = "voiXqmicDownGrade";

    public static final int code13 = 13;

    public static final int code56 = 56;

    public static final int code108 = 108;

    public static final int code160 = 160;

    public static final int code1102 = 1102;

    public static final String payAppAli = "JINGXIU_PAY_APP_ALI";

    public static final String voiXqmicTran = "voiXqmicTran";

    public static final int code14 = 14;

    public static final int code57 = 57;

    public static final int code109 = 109;

    public static final int code161 = 161;

    public static final int code8Alt = 8;

    public static final String vcGiftTypeTag = "vcGiftTypeTag";

    /**
     * The six voiMicMove_ strings use every ordered pair of distinct digits from 1, 2 and 3: 1t2,
     * 1t3, 2t1, 2t3, 3t1 and 3t2.
     */
    public static final String voiMicMove1t2 = "voiMicMove_1t2";

    public static final int code15 = 15;

    public static final int code58 = 58;

    public static final int code110 = 110;

    public static final int code162 = 162;

    public static final int code200Alt = 200;

    public static final String zfbPaySuccess = "zfbPaySuccess";

    public static final String voiMicMove1t3 = "voiMicMove_1t3";

    public static final int code16 = 16;

    public static final int code59 = 59;

    public static final int code111 = 111;

    public static final int code163 = 163;

    public static final int code201 = 201;

    /**
     * The Sersors_ strings share a prefix but not a casing style after it; clickRbLiwu starts
     * lower-case, so literals must be matched exactly.
     */
    public static final String sersorsSendMsg = "Sersors_SendMsg";

    public static final String voiMicMove2t1 = "voiMicMove_2t1";

    public static final int code17 = 17;

    public static final int code60 = 60;

    public static final int code112 = 112;

    public static final int code164 = 164;

    public static final int code607 = 607;

    public static final String sersorsPhoto = "Sersors_Photo";

    public static final String voiMicMove2t3 = "voiMicMove_2t3";

    public static final int code18 = 18;

    public static final int code61 = 61;

    public static final int code113 = 113;

    public static final int code165 = 165;

    public static final int code1101 = 1101;

    public static final String sersorsCamera = "Sersors_Camera";

    public static final String voiMicMove3t1 = "voiMicMove_3t1";

    public static final int code19 = 19;

    public static final int code62 = 62;

    public static final int code114 = 114;

    public static final int code166 = 166;

    public static final int code1461 = 1461;

    public static final String sersorsFace = "Sersors_Face";

    public static final String voiMicMove3t2 = "voiMicMove_3t2";

    public static final int code20 = 20;

    public static final int code63 = 63;

    public static final int code115 = 115;

    public static final int code167 = 167;

    public static final int code900 = 900;

    public static final String sersorsGift = "Sersors_Gift";

    /**
     * First of a run of upper-case tag values (INNER_SHARE through H5_ACT) that sits among the
     * mixed-case keys; string comparison is case-sensitive.
     */
    public static final String innerShare = "INNER_SHARE";

    public static final int code21 = 21;

    public static final int code64 = 64;

    public static final int code116 = 116;

    public static final int code168 = 168;

    public static final int code910 = 910;

    public static final String sersorsClickRbLiwu = "Sersors_clickRbLiwu";

    public static final String invite = "INVITE";

    public static final int code22 = 22;

    public static final int code65 = 65;

    public static final int code117 = 117;

    public static final int code169 = 169;

    public static final int code920 = 920;

    public static final String refreshWebEvent = "refreshWebEvent";

    public static final String dating = "DATING";

    public static final int code23 = 23;

    public static final int code66 = 66;

    public static final int code118 = 118;

    public static final int code170 = 170;

    public static final int code925 = 925;

    public static final String intentData = "INTENT_DATA";

    public static final String bbsCircle = "BBS_CIRCLE";

    public static final int code24 = 24;

    public static final int code67 = 67;

    public static final int code119 = 119;

    public static final int code171 = 171;

    public static final int code1462 = 1462;

    public static final String voiGetActGift = "voi_getActGift";

    public static final String bbsPost = "BBS_POST";

    public static final int code25 = 25;

    public static final int code68 = 68;

    public static final int code120 = 120;

    public static final int code172 = 172;

    public static final int code1463 = 1463;

    public static final String presonReleaseDynamic = "preson_release_dynamic";

    public static final String bbsAct = "BBS_ACT";

    public static final int code26 = 26;

    public static final int code69 = 69;

    public static final int code121 = 121;

    public static final int code173 = 173;

    public static final int code800 = 800;

    public static final String havePermission = "have_permission";

    public static final String club = "CLUB";

    public static final int code27 = 27;

    public static final int code70 = 70;

    public static final int code122 = 122;

    public static final int code174 = 174;

    public static final String webRequestRefresh = "web_request_refresh";

    public static final String moduleType = "moduleType";

    public static final String team = "TEAM";

    public static final int code28 = 28;

    public static final int code71 = 71;

    public static final int code123 = 123;

    public static final int code175 = 175;

    public static final String orderDetailsReturn = "order_details_return";

    public static final String optionTag = "optionTag";

    public static final String competition = "COMPETITION";

    public static final int code29 = 29;

    public static final int code72 = 72;

    public static final int code124 = 124;

    public static final int code176 = 176;

    public static final String orderRejectReturn = "order_reject_return";

    public static final String postId = "postId";

    public static final String clan = "CLAN";

    public static final int code30 = 30;

    public static final int code73 = 73;

    public static final int code125 = 125;

    public static final int code177 = 177;

    public static final String orderDetailsRefresh = "order_details_refresh";

    public static final int code1Delta = 1;

    public static final String skill = "SKILL";

    public static final int code31 = 31;

    public static final int code74 = 74;

    public static final int code126 = 126;

    public static final int code178 = 178;

    /**
     * Holds the same literal as orderDetailsRefresh. Equal string literals are interned, so both
     * fields refer to one String object and any lookup keyed on either matches both.
     */
    public static final String orderDetailsRefreshAlt = "order_details_refresh";

    public static final int code2Delta = 2;

    public static final String h5Act = "H5_ACT";

    public static final int code32 = 32;

    public static final int code75 = 75;

    public static final int code127 = 127;

    public static final int code179Alt = 179;

    /**
     * The literal is spelled "commidityStatusRefresh", unlike the field name. Code that compares
     * raw strings must use the literal's spelling.
     */
    public static final String commodityStatusRefresh = "commidityStatusRefresh";

    public static final int code3Delta = 3;

    public static final int code1Zeta = 1;

    public static final int code33 = 33;

    public static final int code76 = 76;

    public static final int code128 = 128;

    public static final int code180 = 180;

    public static final String scrollToUp = "scrollToUp";

    public static final int code1Epsilon = 1;

    public static final int code2Epsilon = 2;

    public static final int code34 = 34;

    public static final int code77 = 77;

    public static final int code129 = 129;

    public static final int code181 = 181;

    public static final String scrollToDown = "scrollToDown";

    public static final int code2Zeta = 2;


    /**
     * Interface fields are implicitly public static final, so these three keys are constants like
     * the rest and are reached as AppConstants.SecretKeys.
     */
    public interface SecretKeys {
        String eggKey = "egg";
        String ggdbKey = "ggdb";
        String magicKey = "magic";
    }
}
