/*
 * Holds one chat conversation for list display: identity, unread count, title and icon, profile
 * fields, pin and selection flags, and the last message with its time. Instances are filled
 * through setters. The id alone drives equality, hashing and the system-account check. compareTo
 * puts the system account first, pinned conversations next, and all others by newest last message,
 * so sorting a list gives display order.
 */
package com.telroren.pimenton.im.bean;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ConversationInfo implements Serializable, Comparable<ConversationInfo> {

    public static final int TYPE_C2C = 1;
    public static final int TYPE_GROUP = 2;

    /**
     * The type is set freely; TYPE_C2C and TYPE_GROUP are the named values, but nothing here
     * checks that one of them is used.
     */
    private int type;
    private int unRead;
    private String conversationId;
    /**
     * equals, hashCode and isSystemAccount read id, not conversationId; the two are set
     * separately.
     */
    private String id;

    private String title;
    private Bitmap icon;

    private String faceUrl; //头像
    private String gender; //性别
    private String nickName; //实际昵称
    private String remark; // 备注

    private String cpId;

    /**
     * 文本@信息 拼接文本
     */
    private String atInfoText;

    private boolean isGroup;
    private boolean top;
    private String newLabel;

    /**
     * This is the sort key in compareTo, compared as a signed long within each rank.
     */
    private long lastMessageTime;
    private MessageInfo lastMessage;
    private boolean isSelect;
    private boolean isManage;
    /**
     * The list starts empty so that toString can report its size before any setter is called.
     */
    private List<Object> iconUrlList = new ArrayList<>();
    private String accType;
    private String sessionType;

    public String getAccType() {
        return accType;
    }

    /**
     * isGroup is stored apart from type and is not derived from TYPE_GROUP.
     */
    public void setGroup(boolean group) {
        isGroup = group;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    //系统账号置顶，其次置顶会话，其余按最后消息时间倒序
    @Override
    public int compareTo(@NonNull ConversationInfo o) {
        // The times are boxed so that Long.compareTo can be used. Comparing o's time against this
        // one reverses the order to newest first. For example, with this=100 and o=200, both
        // unpinned and not the system account, 200 compared to 100 gives 1, so this sorts after o.
        Long  lastTime = this.lastMessageTime;
        Long lastTime2 = o.lastMessageTime;
        // Within the same rank, equal times give 0 even when the ids differ, so this ordering does
        // not match equals.
        if (this.isSystemAccount()) {
            if (o.isSystemAccount()) {
                return lastTime2.compareTo(lastTime);
            } else {
                return -1;
            }
        } else {
            if (o.isSystemAccount()) {
                return 1;
            } else {
                // Pinned status is only looked at once neither side is the system account.
                if (isTop()) {
                    if (o.isTop()) {
                        return lastTime2.compareTo(lastTime);
                    } else {
                        return -1;
                    }
                } else {
                    if (o.isTop()) {
                        return 1;
                    } else {
                        return lastTime2.compareTo(lastTime);
                    }
                }
            }
        }
    }

    public void setIconUrlList(List<Object> iconUrlList) {
        this.iconUrlList = iconUrlList;
    }

    public String getCpId() {
        return cpId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastMessage(MessageInfo lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getId() {
        return id;
    }

    public void setManage(boolean manage) {
        isManage = manage;
    }

    public List<Object> getIconUrlList() {
        return iconUrlList;
    }

    public Bitmap getIcon() {
        return icon;
    }


    public void setNewLabel(String newLabel) {
        this.newLabel = newLabel;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getGender() {
        return gender;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAtInfoText() {
        return atInfoText;
    }

    public MessageInfo getLastMessage() {
        return lastMessage;
    }

    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getNewLabel() {
        return newLabel;
    }

    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    /**
     * Two conversations are equal when their ids are equal, including when both ids are null;
     * every other field is ignored, which matches hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ConversationInfo other = (ConversationInfo) o;
        return Objects.equals(id, other.id);
    }

    public String getNickName() {
        return nickName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public String getSessionType() {
        return sessionType;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    public String getTitle() {
        return title;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public int getType() {
        return type;
    }

    public int getUnRead() {
        return unRead;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public boolean isManage() {
        return isManage;
    }

    /**
     * This is package-private. Only the exact id "10000" counts, and calling equals on the literal
     * makes a null id return false.
     */
    boolean isSystemAccount() {
        return "10000".equals(id);
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isTop() {
        return top;
    }

    public ConversationInfo() {
    }

    public void setAccType(String accType) {
        this.accType = accType;
    }

    public void setAtInfoText(String atInfoText) {
        this.atInfoText = atInfoText;
    }

    /**
     * The icon URL list is reported by its size. The profile fields, cpId, atInfoText, newLabel,
     * accType, sessionType and the select and manage flags are left out.
     */
    @Override
    public String toString() {
        return "ConversationInfo{" +
                "type=" + type +
                ", unRead=" + unRead +
                ", conversationId='" + conversationId + '\'' +
                ", id='" + id + '\'' +
                ", iconUrl='" + iconUrlList.size() + '\'' +
                ", title='" + title + '\'' +
                ", icon=" + icon +
                ", isGroup=" + isGroup +
                ", top=" + top +
                ", lastMessageTime=" + lastMessageTime +
                ", lastMessage=" + lastMessage +
                '}';
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setCpId(String cpId) {
        this.cpId = cpId;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
