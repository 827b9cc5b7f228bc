/*
 * Unlike the HTTP-based calls beside it, sends the typed SetRelationReq through RoomApiProvider
 * and returns the settlement info response that call yields.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.channel.core.api.RoomApiProvider
import com.telroren.pimenton.protocol.idl.room.marry.GetSettlementInfoRsp
import com.telroren.pimenton.protocol.idl.room.marry.SetRelationReq

suspend fun SetRelationCall(request: SetRelationReq): GetSettlementInfoRsp {
    return RoomApiProvider.get().setRelation(request)
}
