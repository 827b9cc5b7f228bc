/*
 * Module-internal; it is the only call here whose map allows null values, and it passes that map
 * to orderRoomConfigGetList for a VoiceRoomConfig.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.voiceBean.VoiceRoomConfig

internal suspend fun orderRoomConfigGetListCall(map: Map<String, Any?>): VoiceRoomConfig {
    return HttpApiProvider.get().orderRoomConfigGetList(map)
}
