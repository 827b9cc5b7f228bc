/*
 * Carries a WebFetchGiftsBean as an event payload. The bean may be null, because
 * WebFetchGiftsBean.convert returns null for invalid JSON and this class stores whatever it is
 * given without checking.
 */
package com.telroren.pimenton.protocol.eventbus;

import com.telroren.pimenton.protocol.bean.WebFetchGiftsBean;

/**
 * Posted when a web page reports the room gift pack claimed.
 */
public class FetchOpenGiftPackageEvent {
    private WebFetchGiftsBean webFetchGiftsBean;

    public FetchOpenGiftPackageEvent() {
    }

    public FetchOpenGiftPackageEvent(WebFetchGiftsBean webFetchGiftsBean) {
        this.webFetchGiftsBean = webFetchGiftsBean;
    }

    public WebFetchGiftsBean getWebFetchGiftsBean() {
        return webFetchGiftsBean;
    }

    public void setWebFetchGiftsBean(WebFetchGiftsBean webFetchGiftsBean) {
        this.webFetchGiftsBean = webFetchGiftsBean;
    }
}
