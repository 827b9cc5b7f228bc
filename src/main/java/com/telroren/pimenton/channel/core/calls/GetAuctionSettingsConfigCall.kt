/*
 * Awaits getAuctionSettingsConfig for the room id and returns its AuctionSettingsConfigBean; there
 * is no error handling here.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.voiceBean.auction.AuctionSettingsConfigBean

suspend fun getAuctionSettingsConfig(roomId: String): AuctionSettingsConfigBean {
    return HttpApiProvider.get().getAuctionSettingsConfig(roomId)
}
