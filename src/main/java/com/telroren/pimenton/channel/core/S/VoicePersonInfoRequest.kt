package com.telroren.pimenton.channel.core.S

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.httpresbean.PersonnalInfoResponse

/**
 * Same call as VoicePersonalInfoRequest; both pass the map straight to getVoicePersonalInfo.
 */
suspend fun VoicePersonInfoRequest(map:Map<String, Any>): PersonnalInfoResponse {
    return HttpApiProvider.get().getVoicePersonalInfo(map)
}
