package com.telroren.pimenton.http

import com.telroren.pimenton.channel.core.api.RoomApi

/**
 * The one-call room wrappers (channel.core.calls) reach the backend through this: the room service
 * on the app's Retrofit.
 */
object HttpApiProvider {
    fun get(): RoomApi = RoomApi.get()
}
