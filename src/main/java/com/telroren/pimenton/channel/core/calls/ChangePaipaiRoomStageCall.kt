/*
 * Wraps one suspend room API request, passing the constructor's parameter map to
 * changePaipaiRoomStage when invoked.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.channel.core.api.RoomApiProvider

internal class ChangePaipaiRoomStageCall(private val map: Map<String, Any>) {

    suspend operator fun invoke(): Any =
        RoomApiProvider.get()
            .changePaipaiRoomStage(map)
}
