package com.telroren.pimenton.oldlib.imcommon.bean;

/**
 * The gift picked in the chat gift panel, with what sending it costs.
 */
public class ChatGiftInfoEvent {
    private int chatGiftType;
    private String giftId;
    private int giftCount;
    private int gugudou;
    private String sendType;
    private String channel;
    private String giftProperty;

    public ChatGiftInfoEvent(int chatGiftType, String giftId, int giftCount, int gugudou, String sendType,
                             String channel, String giftProperty) {
        this.chatGiftType = chatGiftType;
        this.giftId = giftId;
        this.giftCount = giftCount;
        this.gugudou = gugudou;
        this.sendType = sendType;
        this.channel = channel;
        this.giftProperty = giftProperty;
    }

    public int getChatGiftType() {
        return chatGiftType;
    }

    public String getGiftId() {
        return giftId;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public int getGugudou() {
        return gugudou;
    }

    public String getSendType() {
        return sendType;
    }

    public String getChannel() {
        return channel;
    }

    public String getGiftProperty() {
        return giftProperty;
    }
}
