/*
 * Forwards its parameter map to the room API's getPaipaiInfo, suspending until the typed response
 * arrives.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.channel.core.api.RoomApiProvider
import com.telroren.pimenton.protocol.idl.room.marry.GetPaipaiInfoRsp

class GetPaipaiInfoCall(private val map: Map<String, Any>) {

    suspend operator fun invoke(): GetPaipaiInfoRsp =
        RoomApiProvider.get()
            .getPaipaiInfo(map)
}
