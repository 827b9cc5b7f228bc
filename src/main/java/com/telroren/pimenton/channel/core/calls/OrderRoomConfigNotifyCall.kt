/*
 * Suspend wrapper that forwards the caller's map to orderRoomConfigNotify and returns the reply
 * string as it comes.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

class OrderRoomConfigNotifyCall(private val map: Map<String, @JvmSuppressWildcards Any>) {
    suspend operator fun invoke(): String = HttpApiProvider.get().orderRoomConfigNotify(map)
}
