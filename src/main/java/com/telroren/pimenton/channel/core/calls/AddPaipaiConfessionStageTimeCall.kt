/*
 * Uses RoomApiProvider, not HttpApiProvider, passing the map to addPaipaiConfessionStageTime and
 * returning its typed ConfessionStageTimeRsp; exceptions reach the caller.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.channel.core.api.RoomApiProvider
import com.telroren.pimenton.protocol.idl.room.marry.ConfessionStageTimeRsp

suspend fun addPaipaiConfessionStageTimeCall(map: Map<String, Any>): ConfessionStageTimeRsp {
    return RoomApiProvider.get().addPaipaiConfessionStageTime(map)
}
