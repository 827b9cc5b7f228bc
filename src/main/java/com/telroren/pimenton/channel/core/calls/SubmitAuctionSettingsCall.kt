/*
 * Forwards the map to submitAuctionSettings and returns its string reply.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

suspend fun submitAuctionSettings(map: Map<String, Any>): String {
    return HttpApiProvider.get().submitAuctionSettings(map)
}
