/*
 * Module-internal suspending wrapper that forwards the map unchanged to getFunGameCode.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

internal suspend fun FunGameCodeRequest(map: Map<String,Any>) =
    HttpApiProvider.get().getFunGameCode(map)
