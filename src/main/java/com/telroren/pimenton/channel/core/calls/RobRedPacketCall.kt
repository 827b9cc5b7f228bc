/*
 * Invoking forwards the constructor map to the HTTP API's robRedPacket and returns that call's
 * response.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.RobPacketResponse

/**
 * 房间内抢红包接口
 */
class RobRedPacketCall(private val map: Map<String, Any>) {

    suspend operator fun invoke(): RobPacketResponse = HttpApiProvider.get().robRedPacket(map)
}
