/*
 * A flat holder for every field any system-message body can carry, plus the order nested in order
 * messages; getSysMsgBean turns one JSON string into it with Gson. SystemMsgBean.MessageBean calls
 * it on each getMsgJsonBean call, so each call parses again and returns a new object. Fields
 * missing from the JSON stay null, 0 or 0L.
 */
package com.telroren.pimenton.oldlib.bean.response;

import com.google.gson.Gson;

/**
 * The JSON body of a system message, as the server writes it into the message; which fields are set
 * depends on the message's chattype.
 */
public class SystemMsgJsonBean {
    private String image;
    private String rank;
    private String title;
    private String content;
    private String clickText;
    private String nickname;
    private String jump;
    private int chattype;
    private String text;
    private String text1;
    private String text2;
    private String wx;
    /**
     * An int flag kept apart from the jump string; no values are defined here.
     */
    private int isJump;
    private String guideName;
    /**
     * Held as a long, unlike the string times in OrderBean; its unit is not set here.
     */
    private long expireTime;
    private int type;
    private String typeParam;
    private String header;
    private OrderBean order;

    public String getImage() {
        return image;
    }

    public String getRank() {
        return rank;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getClickText() {
        return clickText;
    }

    public String getNickname() {
        return nickname;
    }

    public String getJump() {
        return jump;
    }

    public int getChattype() {
        return chattype;
    }

    public String getText() {
        return text;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public String getWx() {
        return wx;
    }

    public int getIsJump() {
        return isJump;
    }

    public String getGuideName() {
        return guideName;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public int getType() {
        return type;
    }

    public String getTypeParam() {
        return typeParam;
    }

    public String getHeader() {
        return header;
    }

    public OrderBean getOrder() {
        return order;
    }

    /** The bean of a JSON text, or null when the text is not such JSON. */
    public static SystemMsgJsonBean getSysMsgBean(String json) {
        // A new Gson for each call, so nothing is carried over from one parse to the next.
        try {
            // Gson returns null, not an exception, for null or empty input, so the caller gets
            // null then too.
            return new Gson().fromJson(json, SystemMsgJsonBean.class);
        } catch (RuntimeException e) {
            // Catching RuntimeException also catches JsonSyntaxException from bad syntax or a type
            // mismatch (say, text where chattype needs a number). One bad body then yields null
            // instead of throwing to the caller.
            return null;
        }
    }

    /** The order an order message tells of. */
    public static class OrderBean {
        private String title;
        private String orderTime;
        private String orderDesc;
        private String remake;
        private String endTime;
        private String orderCommodityId;
        /**
         * The amount is kept as text and is not parsed into a number here.
         */
        private String refundMoney;
        private String sellerName;

        public String getTitle() {
            return title;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getOrderDesc() {
            return orderDesc;
        }

        public String getRemake() {
            return remake;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getOrderCommodityId() {
            return orderCommodityId;
        }

        public String getRefundMoney() {
            return refundMoney;
        }

        public String getSellerName() {
            return sellerName;
        }

    }
}
