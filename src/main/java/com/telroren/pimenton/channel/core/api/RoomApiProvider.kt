package com.telroren.pimenton.channel.core.api

import com.telroren.pimenton.channel.core.network.IRoomApi

/**
 * The room-template calls (IRoomApi), served by the same Retrofit service as RoomApi.
 */
object RoomApiProvider {
    fun get(): IRoomApi = RoomApi.get()
}
