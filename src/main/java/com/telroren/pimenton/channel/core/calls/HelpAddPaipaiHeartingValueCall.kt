/*
 * Forwards the map to RoomApiProvider's helpAddPaipaiHeartingValue and returns its result, typed
 * only as Any.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.channel.core.api.RoomApiProvider

suspend fun helpAddPaipaiHeartingValueCall(map:Map<String,Any>):Any{
    return RoomApiProvider.get().helpAddPaipaiHeartingValue(map)
}
