/*
 * Suspending wrapper that forwards the parameter map unchanged to sendVoiMsgV1 and returns its
 * result.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

suspend fun SendVoiMsgV1Request(map: Map<String, Any>) =
    HttpApiProvider.get().sendVoiMsgV1(map)
