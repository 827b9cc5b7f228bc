/*
 * Awaits getAuctionRoomInfo for the given room id and returns the AuctionRoomInfoBean; exceptions
 * propagate.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.voiceBean.auction.AuctionRoomInfoBean

suspend fun getAuctionRoomInfo(roomId: String): AuctionRoomInfoBean {
    return HttpApiProvider.get().getAuctionRoomInfo(roomId)
}
