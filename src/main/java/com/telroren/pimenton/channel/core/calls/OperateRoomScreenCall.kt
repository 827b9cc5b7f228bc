/*
 * Forwards the map to operateRoomScreen; the string result may be null.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

suspend fun operateRoomScreen(map: Map<String, Any>): String? {
    return HttpApiProvider.get().operateRoomScreen(map)
}
