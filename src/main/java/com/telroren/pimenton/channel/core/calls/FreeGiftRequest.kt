/*
 * Suspending wrapper that forwards the parameter map unchanged to getFreeGift and returns its
 * result.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

suspend fun FreeGiftRequest(map: Map<String, Any>) =
    HttpApiProvider.get().getFreeGift(map)
