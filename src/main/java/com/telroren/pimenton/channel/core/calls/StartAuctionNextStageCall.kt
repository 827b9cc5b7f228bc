/*
 * Suspends while forwarding the map unchanged to the provider's startAuctionNextStage, returning
 * its string.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

suspend fun startAuctionNextStage(map: Map<String, Any>): String = HttpApiProvider.get().startAuctionNextStage(map)
