/*
 * Invoking sends the stored map to the room API's switchLove, returning its string.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.channel.core.api.RoomApiProvider

class SwitchLoveCall(private val map: Map<String, Any>) {

    suspend operator fun invoke(): String = RoomApiProvider.get().switchLove(map)
}
