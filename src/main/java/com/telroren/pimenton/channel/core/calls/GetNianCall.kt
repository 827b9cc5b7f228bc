/*
 * Forwards the target map to getNian and returns its VoiceNianResponse; nothing is caught.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.VoiceNianResponse

suspend fun getNian(target: Map<String, Any>): VoiceNianResponse {
    return HttpApiProvider.get().getNian(target)
}
