/*
 * One gift record in the love rank list, which RealLoveListRsp holds. It names the sender and the
 * receiver, each as a LoveUser, and gives the gift icon, the send time and the count.
 */
package com.telroren.pimenton.protocol.idl.room.marry;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class LoveRankGiftRec implements Serializable {
    private LoveUser sendUserInfo;
    private LoveUser acceptUserInfo;
    private String giftIcon;
    /**
     * A long with no unit stated in this code; it is 0 until set.
     */
    private long sendTime;
    /**
     * An int count for this one record, 0 until set; any totals across records have to be summed
     * by the caller.
     */
    private int giftCount;

    public LoveUser getSendUserInfo() {
        return sendUserInfo;
    }

    public void setSendUserInfo(LoveUser sendUserInfo) {
        this.sendUserInfo = sendUserInfo;
    }

    public LoveUser getAcceptUserInfo() {
        return acceptUserInfo;
    }

    public void setAcceptUserInfo(LoveUser acceptUserInfo) {
        this.acceptUserInfo = acceptUserInfo;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    /**
     * The display data for one side of a gift: a name, an avatar and two small icons. It holds no
     * user id, so two records cannot be matched to the same user through it.
     */
    public static class LoveUser implements Serializable {
        private String userName;
        private String avatarUrl;
        private String smallIcon;
        private String charmSmallIcon;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getSmallIcon() {
            return smallIcon;
        }

        public void setSmallIcon(String smallIcon) {
            this.smallIcon = smallIcon;
        }

        public String getCharmSmallIcon() {
            return charmSmallIcon;
        }

        public void setCharmSmallIcon(String charmSmallIcon) {
            this.charmSmallIcon = charmSmallIcon;
        }
    }
}
