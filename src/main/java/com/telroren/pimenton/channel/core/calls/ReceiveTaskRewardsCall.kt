/*
 * Forwards the map to receiveTaskRewardsInRoom and returns the VoiTaskProssBean it sends back.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.VoiTaskProssBean

suspend fun receiveTaskRewardsCall(map:Map<String,Any>):VoiTaskProssBean{
    return HttpApiProvider.get().receiveTaskRewardsInRoom(map)
}
