/*
 * Forwards the map to kickOff and returns its string; errors propagate.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

suspend fun kickOff(map: Map<String, Any>): String {
    return HttpApiProvider.get().kickOff(map)
}
