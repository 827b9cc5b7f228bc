package com.telroren.pimenton.channel.core.S

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.VoiceRoomHotResponse

/**
 * Delegates to getVoiceHot, passing the map unchanged and returning its result.
 */
internal suspend fun getVoiRoomHotContinuation(map: Map<String, Any>):VoiceRoomHotResponse{
    return  HttpApiProvider.get().getVoiceHot(map)
}
