/*
 * Module-internal: forwards the map to sendRedPacket and returns its string.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

internal suspend fun sendRedPacketCall(map: Map<String, Any>): String {
    return HttpApiProvider.get().sendRedPacket(map)
}
