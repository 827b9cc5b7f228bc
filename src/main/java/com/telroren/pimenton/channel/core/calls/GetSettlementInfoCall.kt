/*
 * Uses RoomApiProvider's getSettlementInfo with the map and returns the GetSettlementInfoRsp
 * protocol response unchanged.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.channel.core.api.RoomApiProvider
import com.telroren.pimenton.protocol.idl.room.marry.GetSettlementInfoRsp

suspend fun getSettlementInfo(map: Map<String, Any>): GetSettlementInfoRsp {
    return RoomApiProvider.get().getSettlementInfo(map)
}
