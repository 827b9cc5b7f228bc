/*
 * Suspend wrapper that forwards the caller's map to watchGame and returns the reply string.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

class WatchGameCall(private val map: Map<String, @JvmSuppressWildcards Any>) {
    suspend operator fun invoke(): String = HttpApiProvider.get().watchGame(map)
}
