/*
 * Module-internal: forwards the map to collectRoom and returns its string unchanged.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

internal suspend fun collectRoomCall(map: Map<String, Any>): String {
    return HttpApiProvider.get().collectRoom(map)
}
