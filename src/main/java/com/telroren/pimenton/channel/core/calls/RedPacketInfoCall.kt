/*
 * Forwards the map to redPacketInfo and returns its RobPacketResponse; nothing is caught here.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.RobPacketResponse

suspend fun redPacketInfoCall(map:Map<String,Any>):RobPacketResponse{
    return HttpApiProvider.get().redPacketInfo(map)
}
