package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.VoiceRoomHotResponse

/**
 * Delegates to getVoiRoomHot, passing the map unchanged and returning its result.
 */
internal suspend fun getVoiRoomHotCall(map: Map<String, Any>):VoiceRoomHotResponse{
    return  HttpApiProvider.get().getVoiRoomHot(map)
}
