package com.telroren.pimenton.oldlib.bean.response;

import java.util.List;

/**
 * Answer of getOwnedGifts: the gifts a user has received, one entry per kind.
 */
public class ReceiveGiftBean {
    private List<GiftsBean> gifts;

    public List<GiftsBean> getGifts() {
        return gifts;
    }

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
