/*
 * Forwards the map to RoomApiProvider's updateMvpSetting; the result is typed Any? and may be
 * null.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.channel.core.api.RoomApiProvider

suspend fun updateMvpSetting(map: Map<String, Any>): Any? {
    return RoomApiProvider.get().updateMvpSetting(map)
}
