/*
 * Suspend wrapper that forwards the caller's map to voiCallBackMobileOs and returns the reply
 * string unchanged.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

class VoiceCallBackMobileOsCall(private val map: Map<String, @JvmSuppressWildcards Any>) {
    suspend operator fun invoke(): String = HttpApiProvider.get().voiCallBackMobileOs(map)
}
