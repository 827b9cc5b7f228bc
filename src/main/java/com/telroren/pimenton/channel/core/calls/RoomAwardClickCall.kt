/*
 * Forwards the stored map to roomAwardClick when invoked and returns the String result.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

internal class RoomAwardClickCall(private val map: Map<String, Any>) {
    suspend operator fun invoke(): String = HttpApiProvider.get().roomAwardClick(map)
}
