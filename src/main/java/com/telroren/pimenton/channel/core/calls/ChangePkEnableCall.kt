/*
 * Passes the stored parameter map to the room API's changePkEnable, returning its string.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.channel.core.api.RoomApiProvider

class ChangePkEnableCall(private val map: Map<String, Any>) {

    suspend operator fun invoke(): String = RoomApiProvider.get().changePkEnable(map)
}
