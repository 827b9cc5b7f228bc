/*
 * Groups gift and room event payload classes, such as ConnectStateEvent, which AbsTransmitter
 * receives over the event bus. Nested classes in an interface are implicitly public and static, so
 * each is created without an outer instance. Classes with no fields carry meaning by their type
 * alone, and the others carry data set in their constructors.
 */
package com.telroren.pimenton.channel.core.event;

import com.telroren.pimenton.channel.core.data.bean.SendGiftBean;
import com.telroren.pimenton.oldbean.SendGiftResponse;
import com.telroren.pimenton.oldbean.VcGiftInfoBean;
import com.telroren.pimenton.oldbean.gift.DiyGiftDetail;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;

import java.util.List;

public interface GiftEvents {

    /**
     * Carries a size and a position as plain ints, with no range check.
     */
    class GiftPositionEvent {
        public int size;
        public int position;

        public GiftPositionEvent(int size, int position) {
            this.size = size;
            this.position = position;
        }
    }

    class GiftQueueEvent {

    }

    class DiyGiftEvent {
        /**
         * Final, unlike most fields here, so subscribers cannot swap the detail after posting.
         */
        public final DiyGiftDetail detail;

        public DiyGiftEvent(DiyGiftDetail detail) {
            this.detail = detail;
        }
    }

    class ImageUrlEvent {
        public String url;

        public ImageUrlEvent(String url) {
            this.url = url;
        }
    }

    class GiftSelectEvent {
        public VcGiftInfoBean.GiftListBean.ListBean bean;
        public GiftSelectEvent(VcGiftInfoBean.GiftListBean.ListBean bean) {
            this.bean = bean;
        }
    }

    class GiftClickEvent {
        public final VcGiftInfoBean.GiftListBean.ListBean bean;
        public GiftClickEvent(VcGiftInfoBean.GiftListBean.ListBean bean) {
            this.bean = bean;
        }
    }

    class GiftListEvent {
        /**
         * Holds the caller's list reference, so later changes to that list stay visible to
         * subscribers.
         */
        public List<SendGiftBean> sendGiftBeans;

        public GiftListEvent(List<SendGiftBean> sendGiftBeans) {
            this.sendGiftBeans = sendGiftBeans;
        }
    }

    /**
     * Bundles the send response with the recipients and the selected gift entry in one payload.
     */
    class SendGiftEvent {
        public SendGiftResponse response;
        public List<VoiceRoomMcInfoBean> targetUsers;
        public VcGiftInfoBean.GiftListBean.ListBean giftBean;

        public SendGiftEvent(SendGiftResponse response, List<VoiceRoomMcInfoBean> targetUsers, VcGiftInfoBean.GiftListBean.ListBean giftBean) {
            this.response = response;
            this.targetUsers = targetUsers;
            this.giftBean = giftBean;
        }
    }

    class GiftAckEvent {

    }

    class GiftCancelEvent {

    }

    class GiftDismissEvent {

    }

    class GiftSourceEvent {
        public int sourceId;
        public String url;

        /**
         * Each constructor sets only one field, and the other stays 0 or null; that is how a
         * receiver can tell a URL source from an id source.
         */
        public GiftSourceEvent(String url) {
            this.url = url;
        }

        public GiftSourceEvent(int id) {
            this.sourceId = id;
        }
    }

    class RoomBackgroundEvent {
        public String bgUrl;
        public String bgVideoUrl;
        public int micType;

        public RoomBackgroundEvent(String bgUrl, String bgVideoUrl, int micType) {
            this.bgUrl = bgUrl;
            this.bgVideoUrl = bgVideoUrl;
            this.micType = micType;
        }
    }

    /**
     * Subscribed to by AbsTransmitter.onNetworkEvent on the main thread.
     */
    class ConnectStateEvent {
        public boolean connect;

        public ConnectStateEvent(boolean connect) {
            this.connect = connect;
        }
    }
}
