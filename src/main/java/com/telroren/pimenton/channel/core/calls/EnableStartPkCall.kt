/*
 * Uses RoomApiProvider, not HttpApiProvider, to call enableStartPk for the room id and return its
 * response.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.channel.core.api.RoomApiProvider
import com.telroren.pimenton.oldlib.bean.request.EnableStartPkResponse

suspend fun enableStartPkCall(roomId:String):EnableStartPkResponse{
    return RoomApiProvider.get().enableStartPk(roomId)
}
