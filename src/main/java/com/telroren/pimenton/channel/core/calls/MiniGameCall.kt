/*
 * Passes the stored map to miniGame when invoked, returning a String.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

internal class MiniGameCall(private val map: Map<String, Any>) {
    suspend operator fun invoke(): String = HttpApiProvider.get().miniGame(map)
}
