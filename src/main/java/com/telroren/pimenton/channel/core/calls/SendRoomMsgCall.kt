/*
 * Suspend wrapper that sends the caller's map through sendRoomMsg and returns the reply string.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

class SendRoomMsgCall(private val map: Map<String, @JvmSuppressWildcards Any>) {
    suspend operator fun invoke(): String = HttpApiProvider.get().sendRoomMsg(map)
}
