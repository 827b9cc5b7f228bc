/*
 * Fetches the act page as a VoiceActPageResponse; the operator invoke lets callers write
 * ActPageCall()().
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.VoiceActPageResponse

internal class ActPageCall {
    suspend operator fun invoke(): VoiceActPageResponse = HttpApiProvider.get().getActPage()
}
