/*
 * Passes the Int user id to getHeadlineRoomId and returns its string.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

suspend fun headlineRoomIdCall(userId:Int):String{
    return HttpApiProvider.get().getHeadlineRoomId(userId)
}
