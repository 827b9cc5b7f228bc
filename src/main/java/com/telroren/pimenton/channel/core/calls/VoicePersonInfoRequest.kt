/*
 * Suspending call that forwards the map unchanged to getVoicePersonInfo and returns a
 * PersonnalInfoResponse.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.httpresbean.PersonnalInfoResponse

suspend fun VoicePersonInfoRequest(map:Map<String, Any>): PersonnalInfoResponse {
    // This calls getVoicePersonInfo, not the getVoicePersonalInfo used by
    // VoicePersonalInfoRequest.
    return HttpApiProvider.get().getVoicePersonInfo(map)
}
