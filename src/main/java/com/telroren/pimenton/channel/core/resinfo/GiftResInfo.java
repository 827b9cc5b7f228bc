/*
 * Wraps a gift mp4 URL as a ResItem stored under /giftRes, keyed by the bean's gift id or, when
 * built from a bare URL, by an empty id.
 */
package com.telroren.pimenton.channel.core.resinfo;

import com.telroren.pimenton.oldbean.GiftPlayResBean;
import com.telroren.pimenton.resinfo.ResItem;

public class GiftResInfo extends ResItem {
    private static final String RES_PATH = "/giftRes";

    public GiftResInfo(GiftPlayResBean bean) {
        super(bean.getGiftId(), bean.getMp4Url(), RES_PATH);
    }

    public GiftResInfo(String resUrl) {
        super("", resUrl, RES_PATH);
    }
}
