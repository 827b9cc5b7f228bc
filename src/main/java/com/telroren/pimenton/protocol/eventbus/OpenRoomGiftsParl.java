/*
 * Wraps the gift id and tab parsed by WebOpenRoomGiftsBean.convert into one event object. The
 * wrapped bean can be null when that parse failed, so readers should check it before calling
 * getGiftId or getTab.
 */
package com.telroren.pimenton.protocol.eventbus;

import com.telroren.pimenton.protocol.bean.WebOpenRoomGiftsBean;

/**
 * Posted when a web page asks to open the room gift panel.
 */
public class OpenRoomGiftsParl {
    private WebOpenRoomGiftsBean webOpenRoomGiftsBean;

    public OpenRoomGiftsParl() {
    }

    public OpenRoomGiftsParl(WebOpenRoomGiftsBean webOpenRoomGiftsBean) {
        this.webOpenRoomGiftsBean = webOpenRoomGiftsBean;
    }

    public WebOpenRoomGiftsBean getWebOpenRoomGiftsBean() {
        return webOpenRoomGiftsBean;
    }

    public void setWebOpenRoomGiftsBean(WebOpenRoomGiftsBean webOpenRoomGiftsBean) {
        this.webOpenRoomGiftsBean = webOpenRoomGiftsBean;
    }
}
