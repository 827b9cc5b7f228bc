/*
 * Forwards the constructor map to changeRoomType on each invoke and returns its String result.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

internal class ChangeRoomTypeCall(private val map: Map<String, Any>) {
    suspend operator fun invoke(): String = HttpApiProvider.get().changeRoomType(map)
}
