/*
 * Forwards the map to sendGift and returns its SendGiftResponse, which may be null.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.SendGiftResponse

suspend fun sendGift(map: Map<String, Any>): SendGiftResponse? {
    return HttpApiProvider.get().sendGift(map)
}
