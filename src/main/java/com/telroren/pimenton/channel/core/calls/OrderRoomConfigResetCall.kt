/*
 * Suspend wrapper that forwards the caller's map to orderRoomConfigReSet; the map is held by
 * reference until invoke runs.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

class OrderRoomConfigResetCall(private val map: Map<String, @JvmSuppressWildcards Any>) {
    suspend operator fun invoke(): String = HttpApiProvider.get().orderRoomConfigReSet(map)
}
