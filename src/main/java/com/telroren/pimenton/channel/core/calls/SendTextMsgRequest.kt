/*
 * Suspending wrapper that forwards the parameter map unchanged to sendTextMsg and returns its
 * result.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

suspend fun SendTextMsgRequest(map: Map<String, Any>) =
    HttpApiProvider.get().sendTextMsg(map)
