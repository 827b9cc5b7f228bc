/*
 * Holds one chat or voice-room message for display. It carries sender identity and badges, text
 * and media details, read and status flags, and optional voice-room payload beans, each set and
 * read through plain accessors. Most fields are independent and have no cross-checks, so callers
 * decide which fields a given message kind fills. A few methods reach through to an attached SDK
 * V2TIMMessage: they match a message ID, read and write its local custom integer, and delete it
 * from local storage. These depend on setTimMessage having attached one first. The integer
 * constants for types, statuses and defaults are declared here, but none of them is read inside
 * this class.
 */
package com.telroren.pimenton.im.bean;

import android.net.Uri;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.telroren.pimenton.oldbean.httpresbean.LevelBean;
import com.telroren.pimenton.oldbean.httpresbean.UserRoomResponse;
import com.telroren.pimenton.protocol.bean.BBsHeadResponse;
import com.telroren.pimenton.protocol.bean.VoiceRoomGameInfoBean;
import com.telroren.pimenton.protocol.bean.VoiceRoomGameOpBean;
import com.telroren.pimenton.protocol.bean.VoiceRoomLogoInfoBean;
import com.telroren.pimenton.protocol.bean.VoiceRoomMicSeatInfoBaen;
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean;
import com.telroren.wtp.log.LoggerFacade;

import java.util.UUID;

/**
 * Mutable and unsynchronized: any setter can change a field at any time. The deleteLocalMessage
 * callback runs later, on the SDK's schedule, and touches none of these fields.
 */
public class MessageInfo {

    /**
     * Each TYPE_ constant's value is the hexadecimal number in its name, written in decimal:
     * 0x2060 is 8288 and 0x1591 is 5521. They are declared in no numeric order, so look them up by
     * name rather than by position.
     */
    public static final int TYPE_0X0000 = 0;
    public static final int TYPE_0X2060 = 8288;
    public static final int TYPE_0X1100 = 4352;
    public static final int TYPE_0X2170 = 8560;
    public static final int TYPE_0X1200 = 4608;
    public static final int TYPE_0X2180 = 8576;
    public static final int TYPE_0X0001 = 1;
    public static final int TYPE_0X1600 = 5632;
    public static final int TYPE_0X2190 = 8592;
    public static final int TYPE_0X0040 = 64;
    public static final int TYPE_0X2200 = 8704;
    public static final int TYPE_0X1620 = 5664;
    public static final int TYPE_0X2210 = 8720;
    public static final int TYPE_0X1300 = 4864;
    public static final int TYPE_0X2220 = 8736;
    public static final int TYPE_0X1310 = 4880;
    public static final int TYPE_0X2230 = 8752;
    public static final int TYPE_0X1320 = 4896;
    public static final int TYPE_0X2240 = 8768;
    public static final int TYPE_0X1330 = 4912;
    public static final int TYPE_0X2250 = 8784;
    public static final int TYPE_0X1340 = 4928;
    public static final int TYPE_0X2260 = 8800;
    public static final int TYPE_0X1360 = 4960;
    public static final int TYPE_0X2290 = 8848;
    public static final int TYPE_0X1410 = 5136;
    public static final int TYPE_0X2300 = 8960;
    public static final int TYPE_0X1420 = 5152;
    public static final int TYPE_0X2270 = 8816;
    public static final int TYPE_0X0030 = 48;
    public static final int TYPE_0X2280 = 8832;
    public static final int TYPE_0X0100 = 256;
    public static final int TYPE_0X2310 = 8976;
    public static final int TYPE_0X1510 = 5392;
    public static final int TYPE_0X2320 = 8992;
    public static final int TYPE_0X0080 = 128;
    public static final int TYPE_0X2330 = 9008;
    public static final int TYPE_0X0070 = 112;
    public static final int TYPE_0X2340 = 9024;
    public static final int TYPE_0X1430 = 5168;
    public static final int TYPE_0X2350 = 9040;
    public static final int TYPE_0X1440 = 5184;
    public static final int TYPE_0X2360 = 9056;
    public static final int TYPE_0X0050 = 80;
    public static final int TYPE_0X2400 = 9216;
    public static final int TYPE_0X0060 = 96;
    public static final int TYPE_0X2410 = 9232;
    public static final int TYPE_0X1450 = 5200;
    public static final int TYPE_0X2420 = 9248;
    public static final int TYPE_0X1460 = 5216;
    public static final int TYPE_0X2430 = 9264;
    public static final int TYPE_0X0020 = 32;
    /**
     * DEFAULT_VALUE, DEFAULT_FLAG and DEFAULT_CODE are all 0, the same value as TYPE_0X0000 and
     * STATUS_0. A bare 0 therefore cannot tell these groups apart.
     */
    public static final int DEFAULT_VALUE = 0;
    public static final int TYPE_0X0101 = 257;
    public static final int TYPE_0X1520 = 5408;
    public static final int DEFAULT_FLAG = 0;
    public static final int TYPE_0X0102 = 258;
    public static final int TYPE_0X1530 = 5424;
    public static final int DEFAULT_CODE = 0;
    public static final int TYPE_0X0103 = 259;
    public static final int TYPE_0X1540 = 5440;
    public static final int TYPE_0X3010 = 12304;
    public static final int TYPE_0X0104 = 260;
    public static final int TYPE_0X1550 = 5456;
    public static final int TYPE_0X3020 = 12320;
    public static final int TYPE_0X0105 = 261;
    public static final int TYPE_0X1560 = 5472;
    public static final int TYPE_0X3030 = 12336;
    public static final int TYPE_0X0106 = 262;
    public static final int TYPE_0X1570 = 5488;
    public static final int TYPE_0X3040 = 12352;
    public static final int TYPE_0X0107 = 263;
    public static final int TYPE_0X1580 = 5504;
    public static final int TYPE_0X3050 = 12368;
    public static final int TYPE_0X0108 = 264;
    public static final int TYPE_0X1591 = 5521;
    public static final int TYPE_0X3060 = 12384;
    public static final int TYPE_0X0113 = 275;
    public static final int TYPE_0X2010 = 8208;
    public static final int TYPE_0X3070 = 12400;
    /**
     * STATUS_0 through STATUS_6 run from 0 to 6. STATUS_1 shares the value 1 with TYPE_0X0001, and
     * a new MessageInfo starts with status 0, which equals STATUS_0.
     */
    public static final int STATUS_0 = 0;
    public static final int TYPE_0X2019 = 8217;
    public static final int TYPE_0X3080 = 12416;
    public static final int STATUS_1 = 1;
    public static final int TYPE_0X2020 = 8224;
    public static final int TYPE_0X3090 = 12432;
    public static final int STATUS_2 = 2;
    public static final int TYPE_0X2021 = 8225;
    public static final int TYPE_0X3091 = 12433;
    public static final int STATUS_3 = 3;
    public static final int TYPE_0X2022 = 8226;
    public static final int TYPE_0X3092 = 12434;
    public static final int STATUS_4 = 4;
    public static final int TYPE_0X2023 = 8227;
    public static final int TYPE_0X4010 = 16400;
    public static final int STATUS_5 = 5;
    public static final int TYPE_0X2024 = 8228;
    /**
     * 0x9999 is 39321, the highest value among these constants.
     */
    public static final int TYPE_0X9999 = 39321;
    public static final int STATUS_6 = 6;
    public static final int TYPE_0X2025 = 8229;
    public static final int TYPE_0X1000 = 4096;
    public static final int TYPE_0X2070 = 8304;
    public static final int TYPE_0X1010 = 4112;
    public static final int TYPE_0X2080 = 8320;
    public static final int TYPE_0X1020 = 4128;
    public static final int TYPE_0X2090 = 8336;
    public static final int TYPE_0X1030 = 4144;
    public static final int TYPE_0X2110 = 8464;
    public static final int TYPE_0X1040 = 4160;
    public static final int TYPE_0X2120 = 8480;
    public static final int TYPE_0X1050 = 4176;
    public static final int TYPE_0X2029 = 8233;
    public static final int TYPE_0X1060 = 4192;
    public static final int TYPE_0X2030 = 8240;
    public static final int TYPE_0X1070 = 4208;
    public static final int TYPE_0X2031 = 8241;
    public static final int TYPE_0X1080 = 4224;
    public static final int TYPE_0X2040 = 8256;
    public static final int TYPE_0X1090 = 4240;
    public static final int TYPE_0X2050 = 8272;
    /**
     * dataUri and dataPath are separate fields with separate setters. Setting one never updates
     * the other, so a caller that needs both must set both.
     */
    private Uri dataUri;
    private String msgId;
    /**
     * An untyped slot: callers must cast on read and agree on the type each message kind stores
     * here. customObject works the same way.
     */
    private Object extra;
    private String dataPath;
    private String vcAnnounce;
    private String groupHeadUrl;
    /**
     * Image dimensions stay 0 until their setters run. Nothing here derives them from image or
     * dataPath.
     */
    private int imgHeight;
    private int imgWidth;
    private LevelBean wle;
    private LevelBean charmLv;
    private String namingTitle;
    private int role;
    /**
     * The only boolean the constructor sets to true; all other booleans start false.
     */
    private boolean followShow;
    private boolean group;
    private String id;
    /**
     * Starts at 0 from the constructor and changes only through setStatus.
     */
    private int status;
    private boolean self;
    /**
     * Stored exactly as passed to setMsgTime. The unit is whatever the caller supplies.
     */
    private long msgTime;
    private int msgType;
    private String fromNickName;
    private String vipBadge;
    private int vipLevel;
    private boolean peerRead;
    private boolean read;
    private String senderAvatar;
    private String content;
    private String nickName;
    private String nmPlate;
    private boolean block;
    private boolean fromLocal;
    private boolean welcomeShow;
    /**
     * Read back through getCustomObjectValue, not a getter that matches the field name.
     */
    private Object customObject;
    private String selfId;
    /**
     * 0 until setUniqueId runs. It is independent of the string id and msgId.
     */
    private long uniqueId;
    private String redpacketId;
    private boolean aminPlayed;
    private String image;
    private int openRedPacketStatus;
    private int isVipValue;
    private String msgBody;
    /**
     * Each voice-room payload sits in its own field. Setting one never clears the others, so one
     * message can carry several at once.
     */
    private VoiceRoomMsgInfoBean voiceRoomMsgInfoBean;
    private VoiceRoomLogoInfoBean voiceRoomLogoInfoBean;
    /**
     * Same bean type as the logo info field above, but a separate slot with its own accessors.
     */
    private VoiceRoomLogoInfoBean voiceRoomLogoVipInfoBean;
    private VoiceRoomMicSeatInfoBaen voiceRoomMicSeatInfoBaen;
    private VoiceRoomGameInfoBean voiceRoomGameInfoBean;
    private VoiceRoomGameOpBean voiceRoomGameOpBean;
    private String fromUid;
    private String fromUser;

    private String groupNameCard;
    private long level;
    private UserRoomResponse vcFindUserBean;
    /**
     * The field name starts with a capital letter. The setter assigns it without this., which
     * works only because the parameter name differs in case.
     */
    private BBsHeadResponse.LastPostBean ChatDynomicBean;

    /**
     * Log tag used for the local-storage deletion error line.
     */
    private final String tag = "MessageInfo";
    /**
     * The backing SDK message, null until setTimMessage runs. isSameMsgId, the local custom int
     * accessors and deleteLocalMessage all read it.
     */
    private V2TIMMessage timMessage;

    /**
     * id and msgId get two separate random UUIDs, so they differ from each other and from any SDK
     * message ID until a setter replaces them.
     */
    public MessageInfo() {
        this.id = UUID.randomUUID().toString();
        uniqueId = 0;
        status = 0;
        msgId = UUID.randomUUID().toString();
        followShow = true;
    }

    public LevelBean getCharmLv() {
        return charmLv;
    }

    public void setCharmLv(LevelBean charmLv) {
        this.charmLv = charmLv;
    }

    public long getLevel() {
        return level;
    }

    public void setLevel(long level) {
        this.level = level;
    }

    public UserRoomResponse getVcFindUserBean() {
        return vcFindUserBean;
    }

    public void setVcFindUserBean(UserRoomResponse vcFindUserBean) {
        this.vcFindUserBean = vcFindUserBean;
    }

    public void setMsgBody(String msgBody) {
        this.msgBody = msgBody;
    }

    public String getVipBadge() {
        return vipBadge;
    }

    public void setVipBadge(String vipBadge) {
        this.vipBadge = vipBadge;
    }

    /**
     * Replaces the random UUID from the constructor. isSameMsgId never reads this field.
     */
    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }


    /**
     * A null or empty ID returns false before timMessage is touched. Otherwise the argument is
     * compared with the SDK message's own ID, not with the msgId field. A non-empty argument
     * therefore needs setTimMessage to have run first.
     */
    public boolean isSameMsgId(String msgID) {
        if (TextUtils.isEmpty(msgID)) {
            return false;
        }
        return timMessage.getMsgID().equals(msgID);
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setMsgTime(long msgTimestamp) {
        this.msgTime = msgTimestamp;
    }

    /**
     * Returns 0 when no SDK message is attached, which looks the same as an attached message whose
     * stored value is 0.
     */
    public int getLocalCustomInt() {
        if (timMessage == null) {
            return 0;
        }
        return timMessage.getLocalCustomInt();
    }

    /**
     * With no SDK message attached, the value is dropped without any signal. Otherwise it is
     * written into the SDK message itself, not kept in a field here.
     */
    public void setLocalCustomInt(int value) {
        if (timMessage == null) {
            return;
        }
        timMessage.setLocalCustomInt(value);
    }

    /**
     * Stores whatever code is passed, whatever the parameter name says; it is not checked against
     * the TYPE_ constants.
     */
    public void setMsgType(int messageTypeNormal) {
        this.msgType = messageTypeNormal;
    }

    public VoiceRoomGameInfoBean getVoiceRoomGameInfo() {
        return voiceRoomGameInfoBean;
    }

    public void setNamingTitle(String namingTitle) {
        this.namingTitle = namingTitle;
    }

    public VoiceRoomGameOpBean getVoiceRoomGameOp() {
        return voiceRoomGameOpBean;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public VoiceRoomLogoInfoBean getVoiceRoomLogoInfo() {
        return voiceRoomLogoInfoBean;
    }

    public void setNmPlate(String nmPlate) {
        this.nmPlate = nmPlate;
    }

    public VoiceRoomLogoInfoBean getVoiceRoomLogoVipInfo() {
        return voiceRoomLogoVipInfoBean;
    }

    public void setOpenRedPacketStatus(int openRedPacketStatus) {
        this.openRedPacketStatus = openRedPacketStatus;
    }

    public VoiceRoomMicSeatInfoBaen getVoiceRoomMicSeatInfo() {
        return voiceRoomMicSeatInfoBaen;
    }

    public void setPeerRead(boolean peerRead) {
        this.peerRead = peerRead;
    }

    public boolean isPeerRead() {
        return peerRead;
    }

    public VoiceRoomMsgInfoBean getVoiceRoomMsgInfo() {
        return voiceRoomMsgInfoBean;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public LevelBean getWle() {
        return wle;
    }

    public void setRedpacketId(String redpacketId) {
        this.redpacketId = redpacketId;
    }

    public boolean isAminPlayed() {
        return aminPlayed;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public boolean isBlock() {
        return block;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public boolean isSelf() {
        return self;
    }

    public String getContent() {
        return content;
    }

    public void setSelfId(String selfId) {
        this.selfId = selfId;
    }

    public String getSelfId() {
        return selfId;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public boolean isFollowShow() {
        return followShow;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public Object getExtra() {
        return extra;
    }

    /**
     * Attaching, replacing or clearing the SDK message changes what isSameMsgId, the custom int
     * accessors and deleteLocalMessage act on. Passing null sends the accessors and
     * deleteLocalMessage back to their no-message results.
     */
    public void setTimMessage(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    /**
     * Returns false only when no SDK message is attached. A true result means the delete request
     * was handed to the SDK, not that it finished; the outcome arrives later through the callback.
     */
    public boolean deleteLocalMessage() {
        if (timMessage == null) {
            return false;
        }
        // This object keeps its timMessage reference after the call. Calling again sends another
        // delete request for the same message.
        V2TIMManager.getMessageManager().deleteMessageFromLocalStorage(timMessage, new V2TIMCallback() {
            // Success needs no local action; no field here changes on either outcome.
            @Override
            public void onSuccess() {
            }

            // Failure is only logged, with the SDK code and description. By then the caller has
            // already received true.
            @Override
            public void onError(int code, String desc) {
                LoggerFacade.logErrorMessage(tag, "deleteMessageFromLocalStorage error code = " + code + ", desc = " + desc);
            }
        });
        return true;
    }

    public Uri getDataUri() {
        return dataUri;
    }

    public void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
    }

    public long getUniqueId() {
        return uniqueId;
    }

    public boolean isFromLocal() {
        return fromLocal;
    }

    public void setVcAnnounce(String vcAnnounce) {
        this.vcAnnounce = vcAnnounce;
    }

    public String getVcAnnounce() {
        return vcAnnounce;
    }

    public boolean isGroup() {
        return group;
    }

    public void setVoiceRoomMsgInfo(VoiceRoomMsgInfoBean voiceRoomMsgInfoBean) {
        this.voiceRoomMsgInfoBean = voiceRoomMsgInfoBean;
    }

    public int getIsVipValue() {
        return isVipValue;
    }

    public void setIsVipValue(int isVipValue) {
        this.isVipValue = isVipValue;
    }

    public void setAminPlayed(boolean aminPlayed) {
        this.aminPlayed = aminPlayed;
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setGroupNameCard(String groupNameCard) {
        this.groupNameCard = groupNameCard;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setWelcomeShow(boolean welcomeShow) {
        this.welcomeShow = welcomeShow;
    }

    public String getId() {
        return id;
    }

    /**
     * Replaces the random id from the constructor.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setBlock(boolean block) {
        this.block = block;
    }

    public void setWle(LevelBean wle) {
        this.wle = wle;
    }

    public String getMsgBody() {
        return msgBody;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    /**
     * Returns the value stored by setCustomObject. The getter name carries a Value suffix that the
     * setter lacks.
     */
    public Object getCustomObjectValue() {
        return customObject;
    }

    public void setDataUri(Uri dataUri) {
        this.dataUri = dataUri;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public void setFollowShow(boolean followShow) {
        this.followShow = followShow;
    }

    public void setFromLocal(boolean fromLocal) {
        this.fromLocal = fromLocal;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public String getFromUid() {
        return fromUid;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public int getRole() {
        return role;
    }

    public void setGroupHeadUrl(String groupHeadUrl) {
        this.groupHeadUrl = groupHeadUrl;
    }

    public String getGroupHeadUrl() {
        return groupHeadUrl;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setCustomObject(Object customObject) {
        this.customObject = customObject;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getNamingTitle() {
        return namingTitle;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNmPlate() {
        return nmPlate;
    }

    public int getOpenRedPacketStatus() {
        return openRedPacketStatus;
    }

    public String getRedpacketId() {
        return redpacketId;
    }

    public void setVoiceRoomGameInfo(VoiceRoomGameInfoBean voiceRoomGameInfo) {
        this.voiceRoomGameInfoBean = voiceRoomGameInfo;
    }

    public void setVoiceRoomGameOp(VoiceRoomGameOpBean voiceRoomGameOp) {
        this.voiceRoomGameOpBean = voiceRoomGameOp;
    }

    public void setVoiceRoomLogoInfo(VoiceRoomLogoInfoBean voiceRoomLogoInfo) {
        this.voiceRoomLogoInfoBean = voiceRoomLogoInfo;
    }

    public void setVoiceRoomLogoVipInfo(VoiceRoomLogoInfoBean voiceRoomLogoVipInfo) {
        this.voiceRoomLogoVipInfoBean = voiceRoomLogoVipInfo;
    }

    public void setVoiceRoomMicSeatInfo(VoiceRoomMicSeatInfoBaen voiceRoomMicSeatInfo) {
        this.voiceRoomMicSeatInfoBaen = voiceRoomMicSeatInfo;
    }

    public boolean isRead() {
        return read;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public boolean isWelcomeShow() {
        return welcomeShow;
    }

    public String getGroupNameCard() {
        return groupNameCard;
    }

    /**
     * This also changes getNotifyContent, which returns the same field.
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The line a notification shows for this message: its display text.
     */
    public String getNotifyContent() {
        // Returns exactly content, so it is null until setContent runs and follows every later
        // change.
        return content;
    }

    @Override
    public String toString() {
        // The label reads MessageInfo1. super.toString() then appends Object's class name and
        // identity hash after the closing brace, so two messages with equal fields still print
        // differently. id, status, msgType, msgTime, self, read, group and timMessage are not
        // printed.
        return "MessageInfo1{" +
                "vcAnnounce='" + vcAnnounce + '\'' +
                ", msgId='" + msgId + '\'' +
                ", groupHeadUrl='" + groupHeadUrl + '\'' +
                ", fromNickName='" + fromNickName + '\'' +
                ", level=" + level +
                ", role=" + role +
                ", isAminPlayed=" + aminPlayed +
                ", openRedPacketStatus=" + openRedPacketStatus +
                ", redpacketId='" + redpacketId + '\'' +
                ", ChatDynomicBean=" + ChatDynomicBean +
                ", vcFindUserBean=" + vcFindUserBean +
                ", vipBadge='" + vipBadge + '\'' +
                ", vipLevel=" + vipLevel +
                ", isVipValue=" + isVipValue +
                ", fromUid='" + fromUid + '\'' +
                ", image='" + image + '\'' +
                ", nickName='" + nickName + '\'' +
                ", senderAvatar='" + senderAvatar + '\'' +
                ", content='" + content + '\'' +
                ", msgBody='" + msgBody + '\'' +
                ", wle=" + wle +
                ", charmLv=" + charmLv +
                ", namingTitle='" + namingTitle + '\'' +
                ", nmPlate='" + nmPlate + '\'' +
                ", isWelcomeShow=" + welcomeShow +
                ", isFollowShow=" + followShow +
                ", isBlock=" + block +
                ", voiceRoomMsgInfoBean=" + voiceRoomMsgInfoBean +
                ", voiceRoomLogoInfoBean=" + voiceRoomLogoInfoBean +
                ", voiceRoomLogoVipInfoBean=" + voiceRoomLogoVipInfoBean +
                ", voiceRoomMicSeatInfoBaen=" + voiceRoomMicSeatInfoBaen +
                ", voiceRoomGameInfoBean=" + voiceRoomGameInfoBean +
                ", voiceRoomGameOpBean=" + voiceRoomGameOpBean +
                '}' +
                super.toString();
    }

    public BBsHeadResponse.LastPostBean getChatDynomicBean() {
        return ChatDynomicBean;
    }

    /**
     * Replaces any earlier post bean outright; nothing else here reads it except
     * getChatDynomicBean and toString.
     */
    public void setChatDynomicBean(BBsHeadResponse.LastPostBean chatDynomicBean) {
        ChatDynomicBean = chatDynomicBean;
    }
}
