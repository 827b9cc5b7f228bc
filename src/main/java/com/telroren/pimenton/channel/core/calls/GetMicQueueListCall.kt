/*
 * Forwards the map to getMicQueueList and returns the ArrayList of VoiceRoomMcInfoBean it yields,
 * unchanged.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean

suspend fun getMicQueueList(map: Map<String, Any>): ArrayList<VoiceRoomMcInfoBean> {
    return HttpApiProvider.get().getMicQueueList(map)
}
