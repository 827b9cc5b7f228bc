/*
 * Module-internal and argument-free: awaits sendReadyPacket and returns its RedPcaketResponse.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.RedPcaketResponse

internal suspend fun sendReadyPacketCall():RedPcaketResponse{
    return HttpApiProvider.get().sendReadyPacket()
}
