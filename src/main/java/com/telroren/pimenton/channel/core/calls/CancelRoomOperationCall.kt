/*
 * Forwards the map to cancelRoomOperation and returns its string; errors reach the caller.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

suspend fun cancelRoomOperationCall(map:Map<String,Any>):String{
    return HttpApiProvider.get().cancelRoomOperation(map)
}
