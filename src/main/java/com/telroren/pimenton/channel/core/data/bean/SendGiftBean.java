/*
 * Records who sent which gift, with display name, image, icon, price and how many were sent, on
 * top of the count, index and time kept by BaseGiftItem. It maps the GiftItem gid accessors onto
 * giftId, and the constructors fill stay time from their time argument.
 */
package com.telroren.pimenton.channel.core.data.bean;

public class SendGiftBean extends BaseGiftItem {

    // 送礼的用户id
    private String userId;
    // 礼物id
    private int giftId;
    // 送礼的用户昵称
    private String userName;
    // 礼物名称
    private String giftName;
    // 礼物图片地址
    private String giftImg;
    //礼物icon
    private String icon;
    // 礼物停留时间
    private long stayTime;
    // 礼物发送数量
    private int sendSize = 1;
    /**
     * Set only by the nine-argument constructor or by setPrice; otherwise 0.
     */
    private int price;

    public String getGiftImg() {
        return giftImg;
    }

    public int getPrice() {
        return price;
    }

    @Override
    public int getGid() {
        return giftId;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIcon() {
        return icon;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getUserName() {
        return userName;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    @Override
    public void setGid(int gid) {
        this.giftId = gid;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public void setSendSize(int size) {
        this.sendSize = size;
    }

    @Override
    public long getStayTime() {
        return stayTime;
    }

    @Override
    public void setStayTime(long stayTime) {
        this.stayTime = stayTime;
    }

    @Override
    public String toString() {
        // Leaves out icon, price and the inherited count, index and time.
        return "SendGiftBean{" +
                "userId=" + userId +
                ", giftId=" + giftId +
                ", userName='" + userName + '\'' +
                ", giftName='" + giftName + '\'' +
                ", giftImg='" + giftImg + '\'' +
                ", giftStayTime=" + stayTime +
                ", giftSendSize=" + sendSize +
                '}';
    }

    @Override
    public int getSendSize() {
        return sendSize;
    }

    /**
     * The time argument goes into stayTime, not into the inherited time field. That field stays 0
     * until setTime is called, so compareTo treats such items as equal.
     */
    public SendGiftBean(String userId, int giftId, String userName, String giftName, String giftImg, int sendSize, String icon, long time,int price) {
        this.userId = userId;
        this.giftId = giftId;
        this.userName = userName;
        this.giftName = giftName;
        this.giftImg = giftImg;
        this.sendSize = sendSize;
        this.stayTime = time;
        this.icon = icon;
        this.price = price;
    }

    /**
     * Same as the full constructor minus icon and price, which stay null and 0.
     */
    public SendGiftBean(String userId, int giftId, String userName, String giftName, String giftImg, int sendSize, long time) {
        this.userId = userId;
        this.giftId = giftId;
        this.userName = userName;
        this.giftName = giftName;
        this.giftImg = giftImg;
        this.sendSize = sendSize;
        this.stayTime = time;
    }

    /**
     * Leaves every field at its default except sendSize, which starts at 1.
     */
    public SendGiftBean() {

    }
}
