/*
 * Module-internal: forwards the map to userInGameStatus and returns its GameStatusResponse; errors
 * propagate.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.GameStatusResponse

internal suspend fun userInGameStatusCall(map: Map<String, Any>): GameStatusResponse {
    return HttpApiProvider.get().userInGameStatus(map)
}
