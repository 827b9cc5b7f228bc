package com.telroren.pimenton.oldbean.voiceBean.auction;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class AuctionSettingsConfigBean implements Serializable {
}
