/*
 * Takes no arguments; awaits findCallTogetherCnt on HttpApiProvider and returns its response
 * object as is.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.FindCallTogetherCntResponse

suspend fun findCallTogetherCnt(): FindCallTogetherCntResponse {
    return HttpApiProvider.get().findCallTogetherCnt()
}
