/*
 * Forwards the map to orderRoomConfigGet and returns its VoiceRoomConfigShow, which may be null.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.voiceBean.VoiceRoomConfigShow

suspend fun orderRoomConfigGet(map: Map<String, Any>): VoiceRoomConfigShow? {
    return HttpApiProvider.get().orderRoomConfigGet(map)
}
