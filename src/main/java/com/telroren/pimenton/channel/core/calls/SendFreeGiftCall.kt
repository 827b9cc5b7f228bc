/*
 * Forwards the map to sendFreeGift and returns the PopularityFreeGiftBean it yields; exceptions
 * propagate.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.PopularityFreeGiftBean

suspend fun sendFreeGift(map: Map<String, Any>): PopularityFreeGiftBean {
    return HttpApiProvider.get().sendFreeGift(map)
}
