package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer of getOwnedGifts: the gifts a user has received.
 */
public class ReceiveGiftBean {

    public static class GiftsBean {
        private String giftName;
        private String iconUrl;
        private int giftCount;

        public String getGiftName() {
            return giftName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public int getGiftCount() {
            return giftCount;
        }
    }
}
