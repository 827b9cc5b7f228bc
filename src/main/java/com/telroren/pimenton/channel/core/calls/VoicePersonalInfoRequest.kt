/*
 * Suspending wrapper that passes the parameter map unchanged to getVoicePersonalInfo and returns
 * its PersonnalInfoResponse.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.httpresbean.PersonnalInfoResponse

suspend fun VoicePersonalInfoRequest(map:Map<String, Any>): PersonnalInfoResponse {
    return HttpApiProvider.get().getVoicePersonalInfo(map)
}
